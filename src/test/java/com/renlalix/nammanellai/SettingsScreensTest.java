/*
 * Drives settings-related screens under Robolectric against the server held in SERVER. The tests
 * cover four flows: a push message becoming a notification, a new push token being registered,
 * notification-topic switches being saved and reloaded, and the app-info screen starting a
 * location simulation. Each test begins with the user saved by signIn. Tests that wait for network
 * replies call StandIn.waitFor, which idles the main looper until the condition holds or ten
 * seconds pass.
 */
package com.renlalix.nammanellai;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.renlalix.cmslibrary.OmniKonnectService;
import com.renlalix.nammanellai.activities.AppInfoActivity;
import com.renlalix.nammanellai.activities.DashBoardActivity;
import com.renlalix.nammanellai.fcm.MyFirebaseMessagingService;
import com.renlalix.nammanellai.fragments.NotificationPreferencesFragment;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.service.LocationUpdateService;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.ShadowFusedLocationProviderClient;

import static com.renlalix.nammanellai.Screens.click;
import static com.renlalix.nammanellai.Screens.open;
import static com.renlalix.nammanellai.Screens.row;
import static com.renlalix.nammanellai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocationProviderClient.class)
public class SettingsScreensTest {
    /**
     * Reading StandIn.SERVER in a static field runs StandIn's initializer before any test. That
     * initializer copies the data folder and sets the stubs.data property before any app class
     * reads its base URLs.
     */
    private static final stubs.StandInServer SERVER = StandIn.SERVER;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // A fixed ANDROID_ID makes device registration send a known DeviceID, which
        // aPushTokenIsStoredAndTheDeviceRegistered checks as "settings-device-1".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "settings-device-1");
        LoginResponse user = new LoginResponse();
        user.setUserAccountID(99);
        user.setMobileNo("9876500099");
        SettingsPreferences.saveUser(app, user);
    }

    /**
     * Only the "type" data value varies between the pushes built here; the title and body are
     * fixed, so assertions can match them exactly.
     */
    private static RemoteMessage push(String type) {
        return new RemoteMessage.Builder("district@fcm.googleapis.com").addData("source", "nammanellai")
                .addData("title", "Water supply").addData("body", "No supply on Sunday").addData("type", type).build();
    }

    private List<String> startedServices() {
        List<String> services = new ArrayList<>();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) services.add(service.getComponent().getClassName());
        return services;
    }

    @Test
    public void aPushToASignedInUserPostsANotificationThatOpensTheDashboard() throws Exception {
        MyFirebaseMessagingService messaging = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        messaging.onMessageReceived(push("text"));
        // The notification is posted asynchronously, so the test polls until exactly one exists
        // rather than reading the list at once.
        StandIn.waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Water supply", shadowOf(posted).getContentTitle());
        assertEquals("No supply on Sunday", shadowOf(posted).getContentText());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(DashBoardActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("text", tap.getStringExtra("type"));
        // A "text" push posts a notification without starting OmniKonnectService; the
        // "news_details" push below is expected to start it.
        assertFalse(startedServices().contains(OmniKonnectService.class.getName()));

        List<String> started = new ArrayList<>();
        messaging.onMessageReceived(push("news_details"));
        StandIn.waitFor(() -> {
            // startedServices consumes what it reads, so each poll's results are accumulated in
            // started; otherwise a start seen on one poll would be gone by the next.
            started.addAll(startedServices());
            return started.contains(OmniKonnectService.class.getName());
        });
        List<Notification> both = shadowOf(notifications).getAllNotifications();
        // The most recent notification is the one for the "news_details" push, and its tap intent
        // carries that type.
        assertEquals("news_details", shadowOf(both.get(both.size() - 1).contentIntent).getSavedIntent().getStringExtra("type"));

        // This removes the saved "profile" entry before the third push. That push has no body, and
        // its title "Dropped" must never appear among the posted notifications.
        app.getSharedPreferences("namma_nellai_settings", Context.MODE_PRIVATE).edit().remove("profile").commit();
        messaging.onMessageReceived(new RemoteMessage.Builder("district@fcm.googleapis.com").addData("source", "nammanellai")
                .addData("title", "Dropped").addData("type", "text").build());
        // An absence cannot be polled for, so the test gives background work a fixed half second
        // and then drains the main looper before checking.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only the two earlier notifications may exist, and both have the title "Water supply".
        for (Notification each : shadowOf(notifications).getAllNotifications()) {
            assertEquals("Water supply", shadowOf(each).getContentTitle());
        }
    }

    @Test
    public void aNewPushTokenIsStoredAndTheDeviceRegistered() {
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-token-2");
        assertEquals("push-token-2", SettingsPreferences.getRegId(app));
        StandIn.waitFor(() -> SERVER.backend.devices().containsKey("push-token-2"));
        // The registered device record is keyed by the new token, and its DeviceID is the
        // ANDROID_ID set in signIn.
        assertEquals("settings-device-1", SERVER.backend.devices().get("push-token-2").get("DeviceID"));
    }

    private ListView preferences(DashBoardActivity dashboard) {
        // Row 3 of the navigation list opens the preferences dialog. The dialog is found by its
        // tag, and the helper waits until its list holds three topics.
        click(row(dashboard.findViewById(R.id.nav_list), 3));
        NotificationPreferencesFragment dialog = (NotificationPreferencesFragment) dashboard.getSupportFragmentManager()
                .findFragmentByTag("notification_preferences");
        ListView topics = dialog.getView().findViewById(R.id.listView);
        StandIn.waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getCount() == 3);
        return topics;
    }

    private static SwitchCompat topic(ListView topics, int position) {
        // A null convertView makes the adapter build a new row on each call, so a switch's state
        // comes from the adapter's current data.
        return topics.getAdapter().getView(position, null, topics).findViewById(R.id._switch);
    }

    @Test
    public void savedNotificationSwitchesAreWhatTheCmsReturns() {
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        ListView topics = preferences(dashboard);
        assertTrue(topic(topics, 0).isChecked());
        // Topic 0 is on and cannot be toggled. In Backend.topics, a topic whose IsMandate is "Yes"
        // always reports SubscriptionStatus "Yes".
        assertFalse(topic(topics, 0).isClickable());
        assertFalse(topic(topics, 2).isChecked());
        topic(topics, 2).setChecked(true);
        // The save button sits two levels above the list, in the dialog's layout.
        click(((View) topics.getParent().getParent()).findViewById(R.id.btn_save));
        StandIn.waitFor(() -> "Preferences saved.".equals(ShadowToast.getTextOfLatestToast()));

        // Each preferences call reopens the dialog and reloads the topics from the server. The
        // switch for topic 2 stays on after the save, and topic 1, never changed, stays off.
        assertTrue(topic(preferences(dashboard), 2).isChecked());
        assertFalse(topic(preferences(dashboard), 1).isChecked());
    }

    @Test
    public void preferencesClosedBeforeAFailedLoadStayClosed() throws Exception {
        // While topics.json is moved aside, the server fails when reading it, so the topics load
        // in the dialog fails.
        StandIn.without("backend/topics.json", () -> {
            DashBoardActivity dashboard = open(DashBoardActivity.class);
            row(dashboard.findViewById(R.id.nav_list), 3).performClick();
            // Pending fragment transactions are run so the dialog's view exists before getView is
            // called.
            dashboard.getSupportFragmentManager().executePendingTransactions();
            View dialog = ((NotificationPreferencesFragment) dashboard.getSupportFragmentManager()
                    .findFragmentByTag("notification_preferences")).getView();
            dialog.findViewById(R.id.btn_cancel).performClick();
            dashboard.getSupportFragmentManager().executePendingTransactions();
            // The dialog view captured before cancelling is still checked after the failure
            // arrives: its progress bar must end up GONE.
            StandIn.waitFor(() -> dialog.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        });
    }

    @Test
    public void appInfoShowsItsRowsAndASimulationStandsInForTheLocation() {
        AppInfoActivity info = open(AppInfoActivity.class);
        View root = info.getWindow().getDecorView();
        LinearLayout rows = root.findViewById(R.id.container);
        // The info screen shows five rows; row 1's value text is ": 1.0.15".
        assertEquals(5, rows.getChildCount());
        assertEquals(": 1.0.15", text(rows.getChildAt(1), R.id.txt_value));

        ListView places = root.findViewById(R.id.listView);
        // Two places must load into the list before one can be chosen.
        StandIn.waitFor(() -> places.getAdapter() != null && places.getAdapter().getCount() == 2);
        // Choosing the second place and pressing simulation saves is_simulation as true and GF_ID
        // as "2".
        places.getAdapter().getView(1, null, places).performClick();
        click(root.findViewById(R.id.btn_simulation));
        assertTrue(SettingsPreferences.getBoolean(app, "is_simulation"));
        assertEquals("2", SettingsPreferences.getString(app, "GF_ID"));
        Intent tracking = shadowOf(app).getNextStartedService();
        // Robolectric only records the service start, so the recorded intent is fed to a built
        // LocationUpdateService to run its start command.
        Robolectric.buildService(LocationUpdateService.class, tracking).create().startCommand(0, 1);
        assertEquals(8.7, LocationUpdateService.getLocation().getLatitude(), 1e-9);
        assertEquals(77.72, LocationUpdateService.getLocation().getLongitude(), 1e-9);

        // A second press turns simulation off and leaves simulation_lat empty.
        click(root.findViewById(R.id.btn_simulation));
        assertFalse(SettingsPreferences.getBoolean(app, "is_simulation"));
        assertEquals("", SettingsPreferences.getString(app, "simulation_lat"));
    }
}
