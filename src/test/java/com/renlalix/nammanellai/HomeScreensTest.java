/*
 * Drives the app's entry and home screens end to end under Robolectric against the backend held in
 * SERVER. Covered are first-run sign-up with OTP, a stored-profile start, update prompts,
 * dashboard tiles and drawer, CMS-driven content, template routing, hub screens and suggestions.
 * Tests use the Screens helpers, which open each started Intent as a real activity and idle the
 * main looper around clicks. Asynchronous results are awaited with StandIn.waitFor before
 * asserting. A signed-in state comes from signIn writing a profile to SettingsPreferences before
 * any screen opens. The splash flows rely on splash() running the looper past its delay.
 */
package com.renlalix.nammanellai;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlalix.cmslibrary.OmniKonnectService;
import com.renlalix.nammanellai.activities.DashBoardActivity;
import com.renlalix.nammanellai.activities.GalleryActivity;
import com.renlalix.nammanellai.activities.LoginActivity;
import com.renlalix.nammanellai.activities.NewsDetailActivity;
import com.renlalix.nammanellai.activities.NewsMediaActivity;
import com.renlalix.nammanellai.activities.POIDetailScreenActivity;
import com.renlalix.nammanellai.activities.ReportAtGlanceActivity;
import com.renlalix.nammanellai.activities.SplashScreenActivity;
import com.renlalix.nammanellai.activities.SuggestionsActivity;
import com.renlalix.nammanellai.activities.SwachchataActivity;
import com.renlalix.nammanellai.activities.Template3Activity;
import com.renlalix.nammanellai.activities.ToursListActivity;
import com.renlalix.nammanellai.adapter.Template1Activity;
import com.renlalix.nammanellai.helper.TemplateConstants;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.ShadowFusedLocationProviderClient;

import static com.renlalix.nammanellai.Screens.click;
import static com.renlalix.nammanellai.Screens.count;
import static com.renlalix.nammanellai.Screens.open;
import static com.renlalix.nammanellai.Screens.row;
import static com.renlalix.nammanellai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Replaces the fused location client with a shadow for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocationProviderClient.class)
public class HomeScreensTest {
    /**
     * One backend for the whole class; tests read what it recorded (devices, OTPs, suggestions),
     * and one test edits its release list.
     */
    private static final stubs.StandInServer SERVER = StandIn.SERVER;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Each test runs with the same device id, set before any screen reads it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e7b3d4c60");
    }

    private void signIn() {
        // A saved profile with a positive account id; tests that call this start already signed in
        // and skip the login screen.
        LoginResponse user = new LoginResponse();
        user.setUserAccountID(88);
        user.setUserName("Kala");
        user.setMobileNo("9876500088");
        SettingsPreferences.saveUser(app, user);
    }

    /** Opens the splash screen and lets its two seconds pass. */
    private SplashScreenActivity splash() {
        SplashScreenActivity splash = open(SplashScreenActivity.class);
        // 2100 ms runs the main looper slightly past the two seconds, so the delayed step has
        // fired before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return splash;
    }

    @Test
    public void aFirstStartRegistersWithTheIssuedOtpAndLandsOnTheDashboard() {
        // The push token is stored before the splash, so the registration that follows can be
        // found in the backend under it.
        SettingsPreferences.setGCMRegID(app, "push-token-1");
        SplashScreenActivity splash = splash();
        StandIn.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // With no stored profile, the splash goes to login.
        LoginActivity login = Screens.next(splash);
        assertTrue(SERVER.backend.devices().containsKey("push-token-1"));

        View form = login.getWindow().getDecorView();
        // Submitting the empty form is rejected with the name prompt.
        click(form.findViewById(R.id.btn_submit));
        assertEquals("Please enter Name", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_username)).setText("Kala");
        ((EditText) form.findViewById(R.id.et_mobile_number)).setText("9876500089");
        click(form.findViewById(R.id.btn_submit));
        // The OTP step is reached once the verify button turns visible; the wait covers the
        // asynchronous request.
        StandIn.waitFor(() -> form.findViewById(R.id.btn_verify_otp).getVisibility() == View.VISIBLE);

        // The next line types a code sure to differ from the issued one: "1111" if the issued code
        // is "0000", else "0000".
        String otp = SERVER.backend.otpFor("9876500089");
        ((EditText) form.findViewById(R.id.et_verification)).setText(otp.equals("0000") ? "1111" : "0000");
        click(form.findViewById(R.id.btn_verify_otp));
        StandIn.waitFor(() -> app.getString(R.string.failed_to_verify_otp).equals(ShadowToast.getTextOfLatestToast()));
        // A failed check must leave no profile saved.
        assertNull(SettingsPreferences.getUser(app));
        ((EditText) form.findViewById(R.id.et_verification)).setText(otp);
        click(form.findViewById(R.id.btn_verify_otp));
        // Success finishes login, starts the dashboard, and stores the new number with an account
        // id above zero.
        StandIn.waitFor(login::isFinishing);
        assertEquals(DashBoardActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("9876500089", SettingsPreferences.getUser(app).getMobileNo());
        assertTrue(SettingsPreferences.getUser(app).getUserAccountID() > 0);
    }

    @Test
    public void aStoredProfileGoesStraightToTheDashboard() {
        signIn();
        SplashScreenActivity splash = splash();
        StandIn.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // With a saved profile, the splash skips login and starts the dashboard.
        assertEquals(DashBoardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerReleasesAskForAnUpdate() {
        Map<String, Object> mandatory = new LinkedHashMap<>();
        // UpdateType "yes" is the case treated here as mandatory: the positive button ends the
        // splash and opens the store listing.
        mandatory.put("Version", "12");
        mandatory.put("UpdateType", "yes");
        mandatory.put("ReleaseNotes", "Grievance photos.");
        mandatory.put("MobileApplicationID", "30036");
        // Inserted at index 0 of the shared release list, and removed again in the finally block
        // so other tests see the list unchanged.
        SERVER.backend.releases.add(0, mandatory);
        try {
            SplashScreenActivity splash = splash();
            StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Namma Nellai Update", shadowOf(dialog).getTitle().toString());
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            // Choosing to update finishes the splash instead of going on to login.
            assertTrue(splash.isFinishing());
            assertEquals("market://details?id=com.renlalix.nammanellai", shadowOf(splash).getNextStartedActivity().getDataString());

            // The same map is edited in place, so the next splash reads the changed entry:
            // optional, with no release notes.
            mandatory.put("UpdateType", "no");
            mandatory.remove("ReleaseNotes");
            SplashScreenActivity optional = splash();
            StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
            String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
            // Absent notes must not appear as the word null in the message.
            assertFalse(message, message.contains("null"));
            // No button is pressed; after eleven simulated seconds, the splash goes on to login by
            // itself.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertEquals(LoginActivity.class.getName(), shadowOf(optional).getNextStartedActivity().getComponent().getClassName());

            // With the dotted version string "2.0.1", the splash must still end on the login
            // screen.
            mandatory.put("Version", "2.0.1");
            SplashScreenActivity dotted = splash();
            StandIn.waitFor(() -> shadowOf(dotted).peekNextStartedActivity() != null);
            assertEquals(LoginActivity.class.getName(), shadowOf(dotted).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // List.remove uses equals, and this is the same map object that was added, so the
            // edits above do not stop its removal.
            SERVER.backend.releases.remove(mandatory);
        }
    }

    @Test
    public void everyDashboardTileOpensItsScreen() {
        signIn();
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        View home = dashboard.getWindow().getDecorView();
        // Pairs of tile id and expected class, relative to the app package. Several tiles share a
        // screen, such as the three that open VolunteerIntroActivity.
        Object[][] tiles = {
                {R.id.dashboard_grievances, "fragments.LodgeNewComplaint"}, {R.id.dashboard_welfare, "activities.WelfareSchemesActivity"},
                {R.id.dashboard_swathata, "activities.SwachchataActivity"}, {R.id.dashboard_volunteer_registration, "activities.VolunteerIntroActivity"},
                {R.id.dashboard_queue_pass, "activities.VolunteerIntroActivity"}, {R.id.dashboard_quarantine, "activities.VolunteerIntroActivity"},
                {R.id.dashboard_suggestions, "activities.SuggestionsActivity"}, {R.id.dashboard_news_media, "activities.NewsMediaActivity"},
                {R.id.dashboard_collectors_desk, "activities.CollectorDeskActivity"}, {R.id.dashboard_utilities, "activities.PublicUtilitiesActivity"},
                {R.id.dashboard_contacts, "activities.ContactsActivity"}, {R.id.dashboard_tourism, "activities.ToursListActivity"},
                {R.id.dashboard_press_release, "activities.PressReleasesActivity"}, {R.id.dashboard_unique_programs, "activities.UniqueProgramsActivity"},
                {R.id.dashboard_made_in_nellai, "activities.MadeInNellaiActivity"}, {R.id.dashboard_maps, "activities.DistrictMapsActivity"},
                {R.id.dashboard_profile, "activities.DistrictProfileActivity"}, {R.id.dashboard_spot_report_plastic, "fragments.LodgeNewComplaint"},
                {R.id.dashboard_public_representives, "activities.PeopleRepresentativesActivity"},
                {R.id.dashboard_project_spark, "activities.UniqueProgramDetailActivity"}, {R.id.dashboard_gallery, "activities.GalleryActivity"}};
        for (Object[] tile : tiles) {
            click(home.findViewById((Integer) tile[0]));
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals("com.renlalix.nammanellai." + tile[1], next.getComponent().getClassName());
            // Each started screen is also built, so a tile whose screen fails on creation fails
            // the test.
            open(next);
        }
        click(home.findViewById(R.id.iv_fb));
        // The social icon's web link is awaited before its data string is checked.
        StandIn.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals("https://www.facebook.com/", shadowOf(dashboard).getNextStartedActivity().getDataString());
    }

    @Test
    public void theDrawerOpensTheScreensNoTileLeadsTo() {
        signIn();
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        RecyclerView menu = dashboard.findViewById(R.id.nav_list);
        // Drawer entries in row order; the null entry marks the row that shows a fragment instead
        // of starting a screen.
        String[] screens = {"activities.BookingsActivity", "fragments.GrievanceActivity", null,
                "activities.ProjectSparksActivity", "activities.SwatchataActivity", "activities.AppInfoActivity"};
        for (int i = 0; i < screens.length; i++) {
            // Rows are clicked from position 1, so screens[i] belongs to row i + 1 and row 0 is
            // never clicked.
            click(row(menu, i + 1));
            if (screens[i] == null) {
                // That row adds the fragment tagged notification_preferences to the dashboard
                // instead of starting an activity.
                assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("notification_preferences").isAdded());
                continue;
            }
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals("com.renlalix.nammanellai." + screens[i], next.getComponent().getClassName());
            open(next);
        }
    }

    @Test
    public void theDashboardShowsCmsBannersDynamicTilesAndSpotlight() {
        signIn();
        DashBoardActivity dashboard = open(DashBoardActivity.class);
        ViewPager banners = dashboard.findViewById(R.id.pager);
        // Before any CMS sync, the pager holds a single page.
        assertEquals(1, banners.getAdapter().getCount());
        // handleIntent runs the CMS service's work once, synchronously; afterwards the dashboard
        // must show two banner pages.
        Robolectric.buildIntentService(OmniKonnectService.class, new Intent()).handleIntent();
        StandIn.waitFor(() -> banners.getAdapter().getCount() == 2);

        LinearLayout tiles = dashboard.findViewById(R.id.ll_dynamic_dashboard);
        // Dynamic tiles come from the synced content. Two are expected, the first titled Heritage,
        // which opens Template3Activity.
        StandIn.waitFor(() -> tiles.getChildCount() == 2);
        assertEquals("Heritage", text(tiles.getChildAt(0), R.id.txt_item2));
        click(tiles.getChildAt(0).findViewById(R.id.txt_item2));
        Template3Activity heritage = Screens.next(dashboard);
        ViewPager tabs = heritage.findViewById(R.id.viewpager);
        // The adapter may be absent at first, so the wait checks for null before counting pages.
        StandIn.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2);
        assertEquals("Heritage", heritage.getSupportActionBar().getTitle());
        // Turned, the screen is made again with the tabs it had.
        ActivityController<Template3Activity> turned = Robolectric.buildActivity(Template3Activity.class, heritage.getIntent()).setup();
        StandIn.waitFor(() -> turned.get().findViewById(R.id.rv_amenities) != null && count(turned.get().findViewById(R.id.rv_amenities)) > 0);
        // recreate runs the destroy and create cycle of a configuration change on the same
        // controller.
        turned.recreate();
        StandIn.waitFor(() -> count(turned.get().findViewById(R.id.rv_amenities)) > 0);
        assertEquals(4, ((LinearLayout) turned.get().findViewById(R.id.ll_dynamic_dashboard)).getChildCount());

        View spotlight = dashboard.findViewById(R.id.ll_spotlight);
        // The spotlight is shown once its content arrives, and the social feed pager then has two
        // pages.
        StandIn.waitFor(() -> spotlight.getVisibility() == View.VISIBLE);
        assertEquals(2, ((ViewPager) dashboard.findViewById(R.id.social_feed)).getAdapter().getCount());
    }

    @Test
    public void everyTemplateRouteOpensItsScreen() {
        // A Template1Activity opened with a template JSON serves as the context that openTemplate
        // starts screens from.
        Template1Activity host = open(new Intent(app, Template1Activity.class).putExtra("template_type_json", "covid_news.json"));
        // Route names paired with expected screens. DETAILS_TEMPLATE2 in capitals must still
        // route, and template1 and template2 share one screen.
        String[][] routes = {{"details_template1", "adapter.Template1Activity"}, {"DETAILS_TEMPLATE2", "adapter.Template1Activity"},
                {"details_template3", "activities.Template3Activity"}, {"details_template4", "activities.UniqueProgramDetailActivity"},
                {"details_template5", "activities.DistrictProfileActivity"}, {"volunteer_registration", "activities.VolunteerIntroActivity"}};
        for (String[] route : routes) {
            assertTrue(route[0], TemplateConstants.openTemplate(host, "Heritage", route[0], "heritage.json"));
            assertEquals("com.renlalix.nammanellai." + route[1], shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // The link route starts an intent whose data is the given address.
        TemplateConstants.openTemplate(host, "TN Government", "link", "https://www.tn.gov.in/");
        assertEquals("https://www.tn.gov.in/", shadowOf(host).getNextStartedActivity().getDataString());
        // An unknown route name returns false.
        assertFalse(TemplateConstants.openTemplate(host, "Heritage", "details_template9", "heritage.json"));
    }

    @Test
    public void templateListsOpenTheirDetails() {
        // Title, JSON file and detail route arrive as extras; rows open the screen for
        // details_template1.
        Template1Activity news = open(new Intent(app, Template1Activity.class)
                .putExtra("template_type_json", "covid_news.json").putExtra("template_title", "COVID-19 News")
                .putExtra("template_type", "details_template1"));
        RecyclerView list = news.findViewById(R.id.rv_amenities);
        StandIn.waitFor(() -> count(list) == 2);
        // Clicking row 0 opens NewsDetailActivity showing that item's title and description.
        row(list, 0).performClick();
        NewsDetailActivity detail = Screens.next(news);
        assertEquals("Containment zones", text(detail.getWindow().getDecorView(), R.id.txt_title));
        assertEquals("Two new containment zones.", text(detail.getWindow().getDecorView(), R.id.txt_desc));
    }

    @Test
    public void hubsShowTheirContent() {
        signIn();
        // CMS content is synced first; the hub assertions below depend on what it stores.
        Robolectric.buildIntentService(OmniKonnectService.class, new Intent()).handleIntent();
        SwachchataActivity swachh = open(SwachchataActivity.class);
        // Swachchata shows two pager pages and two report-at-a-glance rows, and its button opens
        // the full report.
        assertEquals(2, ((ViewPager) swachh.findViewById(R.id.viewpager)).getAdapter().getCount());
        LinearLayout glance = swachh.findViewById(R.id.ll_report_glance);
        assertEquals(2, glance.getChildCount());
        click(swachh.findViewById(R.id.btn_report_at_glance));
        ReportAtGlanceActivity report = Screens.next(swachh);
        assertEquals("Toilets built", text(((LinearLayout) report.findViewById(R.id.container)).getChildAt(1), R.id.txt_title));

        ToursListActivity tours = open(ToursListActivity.class);
        // Idles once so that work posted at creation runs before the list is awaited.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView temples = tours.findViewById(R.id.rv_poi);
        StandIn.waitFor(() -> count(temples) == 2);
        assertEquals("Nellaiappar Temple", text(row(temples, 0), R.id.txt_poi_name));
        // Row 1 is the second place; its detail screen takes that place's name as its title.
        row(temples, 1).performClick();
        POIDetailScreenActivity place = Screens.next(tours);
        assertEquals("Papanasam Temple", place.getSupportActionBar().getTitle());

        GalleryActivity gallery = open(GalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.grid);
        StandIn.waitFor(() -> count(grid) == 2);

        NewsMediaActivity media = open(NewsMediaActivity.class);
        RecyclerView feed = media.findViewById(R.id.rv_amenities);
        // Four feed entries are expected, checked by position at rows 0 and 2.
        StandIn.waitFor(() -> count(feed) == 4);
        assertEquals("Free rations for May", text(row(feed, 0), R.id.txt_title));
        assertEquals("Food kits distributed in Palayamkottai.", text(row(feed, 2), R.id.txt_title));
    }

    @Test
    public void aSuggestionIsSubmitted() {
        signIn();
        SuggestionsActivity suggestions = open(SuggestionsActivity.class);
        // An empty submit is rejected with a prompt.
        click(suggestions.findViewById(R.id.btn_submit));
        assertEquals("Please enter your suggestion", ShadowToast.getTextOfLatestToast());
        ((EditText) suggestions.findViewById(R.id.et_suggestion)).setText("More buses to Papanasam");
        click(suggestions.findViewById(R.id.btn_submit));
        // Success finishes the screen, and the backend's first recorded suggestion carries the
        // typed text.
        StandIn.waitFor(suggestions::isFinishing);
        assertEquals("More buses to Papanasam", SERVER.backend.suggestions().get(0).get("suggestion"));
    }
}
