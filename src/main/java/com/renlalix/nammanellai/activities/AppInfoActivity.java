/*
 * A screen with two tabs. The first tab shows diagnostic build and runtime details, and the second
 * holds a location simulation page. onCreate inflates the layout, binds the pager and tabs, and
 * sets up an action bar with an up arrow. It then fills the pager with the two fragments and links
 * the tab strip to it. prepareBuild is public so that a caller can add the key/value rows to any
 * LinearLayout, each row inflated from a shared row layout. Pressing up goes back.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.tabs.TabLayout;
import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.nammanellai.BuildConfig;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.fragments.AppInfoFragment;
import com.renlalix.nammanellai.fragments.LocationSimulationFragment;
import com.renlalix.nammanellai.fragments.ViewPagerAdapter;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.SettingsPreferences;

public class AppInfoActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;

    private FusedLocationProviderClient mFusedLocationClient;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info_tabs);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("App Info");
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The adapter must be set before setupWithViewPager, so that the tab strip builds one tab
        // per page with the titles given to addFrag.
        setupViewPager(viewPager);

        tabLayout.setupWithViewPager(viewPager);
    }



    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFrag calls sets the tab order: App Info is tab 0 and Location is tab 1.
        adapter.addFrag(new AppInfoFragment(), "App Info");
        adapter.addFrag(new LocationSimulationFragment(), "Location");
        viewPager.setAdapter(adapter);
    }

    /**
     * Adds the diagnostic key/value rows to the given container (the App Info tab): IP address,
     * version name, push token and the two service base URLs.
     */
    public void prepareBuild(LinearLayout container) {

        createAndAddRow(container, "IPAddress", ": " + Helper.getIPAddress(true));
        createAndAddRow(container, "Version", ": " + BuildConfig.VERSION_NAME);
        createAndAddRow(container, "GCM Token", ":" + SettingsPreferences.getRegId(this));
        createAndAddRow(container, "URL", ": " + RestApi.BASE_URL);
        createAndAddRow(container, "Omni-URL", ": " + CMSApi.BASE_URL);


    }

    private void createAndAddRow(LinearLayout container, String key, String value) {
        // Inflating with a null parent means the row root's layout_ attributes are not applied;
        // addView then gives the row the container's default layout parameters.
        View view = LayoutInflater.from(this).inflate(R.layout.app_info_row, null);
        TextView txtKey = view.findViewById(R.id.txt_key);
        TextView txtValue = view.findViewById(R.id.txt_value);
        txtKey.setText(key);
        txtValue.setText(value);
        container.addView(view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After handling up as back, this still falls through to super and returns its result,
        // rather than returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
