/*
 * Sets up the home screen: a drawer menu of six fixed entries with a profile header above them,
 * and the dashboard fragment in the main container. Menu taps come back to this activity, which
 * closes the drawer and then starts the matching screen or shows the notification preferences
 * dialog. Back closes an open drawer before it leaves the screen.
 */
package com.renlalix.nammanellai.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.HomeMenuAdapter;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.fragments.DashBoardFragment;
import com.renlalix.nammanellai.fragments.GrievanceActivity;
import com.renlalix.nammanellai.fragments.NotificationPreferencesFragment;
import com.renlalix.nammanellai.model.HomeNavData;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import java.util.Arrays;

/**
 * The home screen: hosts the dashboard under the toolbar, and the drawer that opens the screens
 * no tile leads to.
 */
public class DashBoardActivity extends BaseActivity implements OnItemClickListener {
    private DrawerLayout drawer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Kept in a field because getDrawer hands it out and the tap and back handlers close it.
        drawer = findViewById(R.id.drawer_layout);

        RecyclerView menu = findViewById(R.id.nav_list);
        menu.setLayoutManager(new LinearLayoutManager(this));
        HomeMenuAdapter adapter = new HomeMenuAdapter(this, this);
        // The titles double as keys, because onItemClicked switches on these exact strings.
        // Renaming an entry here needs the same change in the switch, or the tap falls to the
        // default case and does nothing.
        adapter.addItems(Arrays.asList(
                new HomeNavData("My Bookings", R.drawable.nav_bookings),
                new HomeNavData("Grievances", R.drawable.nav_grievance),
                new HomeNavData("Notification Preferences", R.drawable.nav_notifications),
                new HomeNavData("Project Spark", R.drawable.nav_project_spark),
                new HomeNavData("Swachh Bharat News", R.drawable.nav_news),
                new HomeNavData("App Info", R.drawable.nav_app_info)));
        adapter.addHeader(getLayoutInflater().inflate(R.layout.profile_header, menu, false));
        // The stored user is read once here, so a later change to it shows only when the activity
        // is created again.
        adapter.addProfile(SettingsPreferences.getUser(this));
        menu.setAdapter(adapter);

        // Skipped on recreation, when the fragment manager has already restored the dashboard.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.dashboard_container, new DashBoardFragment()).commit();
        }
    }

    @Override
    public DrawerLayout getDrawer() {
        return drawer;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
        // The drawer closes first on every tap, even for a title the switch does not know.
        drawer.closeDrawer(Gravity.START);
        switch (((HomeNavData) item).getTitle()) {
            case "My Bookings":
                startActivity(new Intent(this, BookingsActivity.class));
                break;
            case "Grievances":
                startActivity(new Intent(this, GrievanceActivity.class));
                break;
            case "Notification Preferences":
                // Shown as a dialog over the dashboard rather than as a new screen, under a tag
                // the fragment manager can find it by.
                new NotificationPreferencesFragment().show(getSupportFragmentManager(), "notification_preferences");
                break;
            case "Project Spark":
                startActivity(new Intent(this, ProjectSparksActivity.class));
                break;
            case "Swachh Bharat News":
                startActivity(new Intent(this, SwatchataActivity.class));
                break;
            case "App Info":
                startActivity(new Intent(this, AppInfoActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
