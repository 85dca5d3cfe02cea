/*
 * Drives the service screens end to end under Robolectric. Each test walks a form from its
 * validation prompts to a submission that the backend records and other screens then show. Covered
 * are spotted amenities, volunteer registration, queue passes with OTP, quarantine records,
 * grievances with photos and uploads, and public utilities. Before each test, setup clears
 * FileProvider's static root cache and the SelectionHelper singleton, then saves a signed-in
 * profile. It also grants camera, storage and location permissions and feeds the location manager
 * a fixed position. Photos arrive through CameraApp.takePhoto after a capture button is clicked,
 * and asynchronous results are awaited with StandIn.waitFor before each assertion.
 */
package com.renlalix.nammanellai;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.nammanellai.activities.AmenityDetailsActivity;
import com.renlalix.nammanellai.activities.AttachmentActivity;
import com.renlalix.nammanellai.activities.BaseActivity;
import com.renlalix.nammanellai.activities.ComplaintDetailsActivity;
import com.renlalix.nammanellai.activities.DashBoardActivity;
import com.renlalix.nammanellai.activities.PublicUtilitiesActivity;
import com.renlalix.nammanellai.activities.BookingsActivity;
import com.renlalix.nammanellai.activities.QuarantineActivity;
import com.renlalix.nammanellai.activities.QueuePassActivity;
import com.renlalix.nammanellai.activities.SpotAmenitiesActivity;
import com.renlalix.nammanellai.activities.TopContributorsActivity;
import com.renlalix.nammanellai.activities.VerifiedActivity;
import com.renlalix.nammanellai.activities.VerifyOtpActivity;
import com.renlalix.nammanellai.activities.VolunteerIntroActivity;
import com.renlalix.nammanellai.activities.VolunteerRegistrationActivity;
import com.renlalix.nammanellai.fragments.GrievanceActivity;
import com.renlalix.nammanellai.fragments.LodgeNewComplaint;
import com.renlalix.nammanellai.model.ComplaintCategory;
import com.renlalix.nammanellai.model.Jurisdiction;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.service.FileUploadService;
import com.renlalix.nammanellai.utils.SelectionHelper;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import stubs.CameraApp;
import uk.co.senab.photoview.ViewPagerActivity;
import stubs.ShadowFusedLocationProviderClient;

import static com.renlalix.nammanellai.Screens.click;
import static com.renlalix.nammanellai.Screens.count;
import static com.renlalix.nammanellai.Screens.open;
import static com.renlalix.nammanellai.Screens.row;
import static com.renlalix.nammanellai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fused location client is shadowed for all tests in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFusedLocationProviderClient.class)
public class ServicesScreensTest {
    /**
     * The backend whose recorded submissions, OTPs and uploads folder the tests inspect.
     */
    private static final stubs.StandInServer SERVER = StandIn.SERVER;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInWithCameraAndLocation() throws Exception {
        // FileProvider keeps the storage root of the first test; each test has a storage of its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so access is opened and it is read with a null receiver
        // before its map is cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        LoginResponse user = new LoginResponse();
        // Account id 77 is what later assertions expect as the stored UserID.
        user.setUserAccountID(77);
        user.setUserName("Kala");
        user.setMobileNo("9876500077");
        SettingsPreferences.saveUser(app, user);
        // Clears the singleton's selections so none remain from an earlier test.
        SelectionHelper.getInstace().clear();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e7b3d4c60");
        // Granted up front; the amenity test then withdraws location to cover a partial grant.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(8.71);
        fix.setLongitude(77.75);
        // This fix is the position later stored with a spotted amenity, which is why latitude is
        // asserted as "8.71". The fix carries the current time.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void photo(BaseActivity screen, int button, LinearLayout shownIn) throws Exception {
        // Click, then a photo from CameraApp, then a wait for the target layout to show one child.
        // The layout must be empty beforehand, since the wait checks for exactly one.
        click(screen.findViewById(button));
        CameraApp.takePhoto(screen);
        StandIn.waitFor(() -> shownIn.getChildCount() == 1);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aSpottedAmenityIsStoredWithItsPhotoAndPosition() throws Exception {
        // The amenity types offered arrive as the data extra.
        Intent intent = new Intent(app, SpotAmenitiesActivity.class)
                .putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("PARKS", "HOSPITAL")));
        // Denied before the screen opens. The result passed below, with request code 120, reports
        // fine denied and coarse granted.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SpotAmenitiesActivity spot = open(intent);
        // The user allows approximate location only.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        spot.onRequestPermissionsResult(120, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        View form = spot.getWindow().getDecorView();
        // Validation order: the amenity type is checked before the photo.
        click(form.findViewById(R.id.btn_submit));
        assertEquals("Please Select Amenity Type", toast());
        ((Spinner) form.findViewById(R.id.sp_amenities)).setSelection(1);
        // Spinner position 1 is chosen just above. The stored type is "PARKS", the first entry of
        // the data extra.
        type(form, R.id.et_amenities_name, "Children's park");
        type(form, R.id.et_area, "Palayamkottai");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("Please Capture Photo", toast());

        photo(spot, R.id.iv_attachments, spot.findViewById(R.id.container));
        click(form.findViewById(R.id.btn_submit));
        StandIn.waitFor(spot::isFinishing);
        assertEquals("Request Submitted Successfully", toast());
        Map<String, Object> stored = SERVER.backend.spottedAmenities().get(0);
        assertEquals("PARKS", stored.get("AminityType"));
        // Latitude and user id come from the fix and profile set up before the test, and are
        // stored as text.
        assertEquals("8.71", stored.get("lat"));
        assertEquals("77", stored.get("UserID"));
        // PhotoPath is relative to the backend's uploads folder, and the file there must be
        // non-empty.
        assertTrue(new File(SERVER.backend.uploads.toFile(), (String) stored.get("PhotoPath")).length() > 0);
    }

    @Test
    public void aVolunteerRegistrationCountsAmongTheTopContributors() {
        // Type 1 makes the intro screen a volunteer registration, as its subtitle shows.
        VolunteerIntroActivity intro = open(VolunteerIntroActivity.newInstance(app, "Register for Volunteering",
                app.getString(R.string.intro_volunteer_text), "", 1));
        StandIn.waitFor(() -> text(intro.getWindow().getDecorView(), R.id.et_sub_title).equals("Volunteer Registration"));
        click(intro.findViewById(R.id.btn_submit));
        VolunteerRegistrationActivity form = Screens.next(intro);
        View root = form.getWindow().getDecorView();
        type(root, R.id.et_entity_name, "Nellai Youth Club");
        type(root, R.id.et_mobile_number, "9876500078");
        click(root.findViewById(R.id.btn_submit));
        // With name and number filled, the missing from date is the first complaint.
        assertEquals("Please Enter From Date", toast());

        // Dates are typed as year-month-day text rather than picked.
        type(root, R.id.et_vol_date_from, "2020-05-10");
        type(root, R.id.et_vol_date_to, "2020-05-20");
        click(root.findViewById(R.id.btn_submit));
        StandIn.waitFor(form::isFinishing);
        assertEquals("Request Submitted Successfully.", toast());

        TopContributorsActivity top = open(TopContributorsActivity.class);
        RecyclerView list = top.findViewById(R.id.rv_amenities);
        // Three contributors are listed after the registration; the new one is row 2, with a count
        // of 1.
        StandIn.waitFor(() -> count(list) == 3);
        assertEquals("Nellai Youth Club", text(row(list, 2), R.id.txt_name));
        assertEquals("1", text(row(list, 2), R.id.txt_count));
    }

    @Test
    public void aQueuePassVerifiedWithItsOtpShowsItsDetailsAndIsBooked() throws Exception {
        // A first start whose service categories fail to load asks for a category on submit.
        Field kept = QueuePassActivity.class.getDeclaredField("serviceCategoryList");
        kept.setAccessible(true);
        kept.set(null, null);
        StandIn.without("backend/service_categories.json", () -> {
            QueuePassActivity first = open(new Intent(app, QueuePassActivity.class));
            applicant(first.getWindow().getDecorView());
            click(first.findViewById(R.id.btn_submit));
            assertEquals("Please Select Service Category.", toast());
        });

        // Type 2 makes the same intro screen the queue-pass entry.
        VolunteerIntroActivity intro = open(VolunteerIntroActivity.newInstance(app, "COVID-19 PASS APPLICATION",
                app.getString(R.string.intro_qpass_text), "", 2));
        StandIn.waitFor(() -> text(intro.getWindow().getDecorView(), R.id.et_sub_title).equals("Queue Pass"));
        click(intro.findViewById(R.id.btn_submit));
        QueuePassActivity pass = Screens.next(intro);
        View form = pass.getWindow().getDecorView();
        Spinner categories = form.findViewById(R.id.sp_service_category);
        // Three categories once loaded; position 1 is one that shows the applicant-relation row.
        StandIn.waitFor(() -> categories.getCount() == 3);
        categories.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_applicant_relation).getVisibility());
        type(form, R.id.et_relation, "Son");

        LinearLayout persons = form.findViewById(R.id.ll_additional_persons);
        // Two person rows are added, then the first is deleted. The remaining row keeps the second
        // name, so deletion removes the tapped row, not the last one.
        click(form.findViewById(R.id.txt_add));
        click(form.findViewById(R.id.txt_add));
        type(persons.getChildAt(0), R.id.et_name, "Ravi");
        type(persons.getChildAt(1), R.id.et_name, "Meena");
        click(persons.getChildAt(0).findViewById(R.id.iv_delete));
        assertEquals(1, persons.getChildCount());
        assertEquals("Meena", text(persons.getChildAt(0), R.id.et_name));

        applicant(form);
        click(form.findViewById(R.id.btn_submit));
        // With the form complete but no attachments, the ID card and photo are asked for.
        assertEquals("Please attach IDCard and Photo.", toast());

        photo(pass, R.id.iv_attachments, form.findViewById(R.id.ll_photo_container));
        // Photo and identity proof land in separate containers, each awaited on its own.
        photo(pass, R.id.iv_fileid, form.findViewById(R.id.ll_identity_container));
        click(form.findViewById(R.id.btn_submit));
        StandIn.waitFor(() -> shadowOf(pass).peekNextStartedActivity() != null);
        VerifyOtpActivity verify = Screens.next(pass);
        // The verify screen receives a token. The backend keys the OTP by it, and the booking
        // reference is QP followed by it.
        String token = verify.getIntent().getStringExtra("token");

        String otp = SERVER.backend.otpFor(token);
        // A code sure to differ from the issued one: "1111" if that is "0000", else "0000".
        type(verify.getWindow().getDecorView(), R.id.et_otp, otp.equals("0000") ? "1111" : "0000");
        click(verify.findViewById(R.id.btn_signup));
        StandIn.waitFor(() -> "Invalid OTP.".equals(toast()));
        type(verify.getWindow().getDecorView(), R.id.et_otp, otp);
        click(verify.findViewById(R.id.btn_signup));
        StandIn.waitFor(verify::isFinishing);
        // The verified pass opens its details, which fill in later, so the reference is awaited
        // first.
        VerifiedActivity details = Screens.next(verify);
        View shown = details.getWindow().getDecorView();
        StandIn.waitFor(() -> text(shown, R.id.txt_token_refno).equals("QP" + token));
        assertEquals("Marriage", text(shown, R.id.txt_category));
        assertEquals("Aadhaar Card", text(shown, R.id.txt_proof));
        assertEquals("Town Marriage Hall", text(shown, R.id.txt_spname));
        assertEquals("12, North Car Street, Tirunelveli Town, Car Street, Tirunelveli Town", text(shown, R.id.txt_sp_address));
        // A newly booked pass shows its approval status in yellow.
        assertEquals(Color.YELLOW, ((TextView) shown.findViewById(R.id.txt_approval_status)).getCurrentTextColor());

        BookingsActivity bookings = open(BookingsActivity.class);
        RecyclerView list = bookings.findViewById(R.id.rv_bookings);
        StandIn.waitFor(() -> count(list) == 1);
        // The bookings list shows the one pass under the same reference.
        assertEquals("QP" + token, text(row(list, 0), R.id.txt_token_refno));
    }

    /**
     * Fields shared by the failed first open and the real submission.
     */
    private static void applicant(View form) {
        type(form, R.id.et_name, "Kala");
        type(form, R.id.et_doorno, "12");
        type(form, R.id.et_street, "North Car Street");
        type(form, R.id.et_app_locality, "Tirunelveli Town");
        type(form, R.id.et_postal, "627006");
        type(form, R.id.et_identity_no, "1234 5678 9012");
        type(form, R.id.et_from, "Tirunelveli");
        type(form, R.id.et_purpose, "Marriage");
    }

    @Test
    public void aQuarantineRecordIsCreatedThenLoadedAndUpdated() {
        // A device in French: the dates still travel in the server's English form.
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            quarantine();
        } finally {
            Locale.setDefault(device);
        }
    }

    private void quarantine() {
        QuarantineActivity form = open(QuarantineActivity.class);
        View root = form.getWindow().getDecorView();
        // Typing 1 yields two member rows, and both are filled below.
        type(root, R.id.et_no_members, "1");
        LinearLayout members = root.findViewById(R.id.ll_members);
        assertEquals(2, members.getChildCount());
        String[] names = {"Kala", "Mani"};
        for (int i = 0; i < 2; i++) {
            View member = members.getChildAt(i);
            type(member, R.id.et_name, names[i]);
            type(member, R.id.et_age, "40");
            // Radio buttons are clicked directly; conditions and symptoms are set as
            // comma-separated text.
            member.findViewById(R.id.rb_female).performClick();
            ((TextView) member.findViewById(R.id.et_pre_conditions)).setText("Diabetes");
            ((TextView) member.findViewById(R.id.et_symptoms)).setText("Fever,Cough");
        }
        type(root, R.id.et_doorno, "12");
        type(root, R.id.et_street, "North Car Street");
        type(root, R.id.et_locality, "Town");
        type(root, R.id.et_postal, "627006");
        // Everything but the city is filled, so this submit checks that the city alone blocks it.
        click(root.findViewById(R.id.btn_submit));
        assertEquals("Please enter all the fields.", toast());
        type(root, R.id.et_city, "Tirunelveli");
        click(root.findViewById(R.id.btn_submit));
        StandIn.waitFor(form::isFinishing);
        assertEquals("Quarantine Registration Success.", toast());

        QuarantineActivity again = open(QuarantineActivity.class);
        View loaded = again.getWindow().getDecorView();
        LinearLayout rows = loaded.findViewById(R.id.ll_members);
        // Reopening loads the saved record; the wait needs both rows and the second member's name,
        // not just the count.
        StandIn.waitFor(() -> rows.getChildCount() == 2 && text(rows.getChildAt(1), R.id.et_name).equals("Mani"));
        // The from date follows a day, capitalised three-letter month, year pattern even under the
        // French default.
        assertTrue(text(loaded, R.id.et_from_date).matches("\\d{2}-[A-Z][a-z]{2}-\\d{4}"));
        // With a record loaded, submit updates it rather than creating another, as the toast
        // shows.
        type(loaded, R.id.et_help, "Need medicines");
        click(loaded.findViewById(R.id.btn_submit));
        StandIn.waitFor(again::isFinishing);
        assertEquals("Quarantine Details updated Successfully.", toast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBlockAndAMunicipalGrievanceShowTheirPlaceEscalationAndPhotos() throws Exception {
        // The spot type opens the lodge screen for plastic reports, with the Plastic usage
        // category preselected.
        LodgeNewComplaint spot = open(new Intent(app, LodgeNewComplaint.class)
                .putExtra("title", "Spot & Report Plastic").putExtra("type", "spot"));
        Spinner spotCategories = spot.findViewById(R.id.sp_complaint_category);
        Spinner places = spot.findViewById(R.id.sp_jurisdiction);
        // Both spinners fill later; four categories and two places are needed before selecting.
        StandIn.waitFor(() -> spotCategories.getCount() == 4 && places.getCount() == 2);
        assertEquals("Plastic usage", ((ComplaintCategory) spotCategories.getSelectedItem()).getComplaint());
        ((Spinner) spot.findViewById(R.id.sp_jurisdiction_type)).setSelection(2);
        // Jurisdiction type position 2 switches the place list; the wait ends once place id 301 is
        // selected.
        StandIn.waitFor(() -> ((Jurisdiction) places.getSelectedItem()).getJurisDictionId().equals("301"));
        type(spot.getWindow().getDecorView(), R.id.et_complaint_desc, "Plastic bags sold at the market");
        click(spot.findViewById(R.id.btn_submit));
        StandIn.waitFor(spot::isFinishing);

        DashBoardActivity dashboard = open(DashBoardActivity.class);
        // Opened from the grievances tile instead, the screen hides its top section.
        click(dashboard.findViewById(R.id.dashboard_grievances));
        LodgeNewComplaint lodge = Screens.next(dashboard);
        View form = lodge.getWindow().getDecorView();
        Spinner jurisdictions = form.findViewById(R.id.sp_jurisdiction);
        StandIn.waitFor(() -> jurisdictions.getCount() == 2);
        assertEquals(View.GONE, form.findViewById(R.id.ll_top).getVisibility());
        ((Spinner) form.findViewById(R.id.sp_complaint_category)).setSelection(1);
        // With a category chosen but the description empty, the description prompt appears.
        click(form.findViewById(R.id.btn_submit));
        assertEquals("Please Enter Complaint Description", toast());
        type(form, R.id.et_complaint_desc, "Street light not working for a week");

        LinearLayout attached = form.findViewById(R.id.container);
        for (int photos = 1; photos <= 2; photos++) {
            click(form.findViewById(R.id.iv_attachments));
            // Each tap asks for a photo source; item 0 is taken before CameraApp delivers the
            // photo.
            ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            sources.performItemClick(sources.getChildAt(0), 0, 0);
            CameraApp.takePhoto(lodge);
            // Copied into an effectively final local so the lambda can read the loop counter.
            int rows = photos;
            StandIn.waitFor(() -> attached.getChildCount() == rows);
        }
        click(form.findViewById(R.id.btn_submit));
        StandIn.waitFor(lodge::isFinishing);

        // Submitting only starts the upload service, so its intent is taken and handled
        // synchronously here.
        Intent upload = shadowOf(lodge).getNextStartedService();
        Robolectric.buildIntentService(FileUploadService.class, upload).handleIntent();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The upload creates a notification channel with id upload and ends with a finished
        // notification.
        assertTrue(shadowOf(notifications).getNotificationChannels().stream().anyMatch(c -> "upload".equals(c.getId())));
        assertEquals("Uploading Finished", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
        GrievanceActivity grievances = open(GrievanceActivity.class);
        RecyclerView mine = grievances.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(mine) == 2);
        // Status 2 leaves no rows and status 1 brings both back; the expected count is status == 1
        // ? 2 : 0.
        for (int status : new int[]{2, 1}) {
            shadowOf(grievances).clickMenuItem(R.id.menu_filter);
            ListView statuses = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // An item click on the dialog's list picks the status by its position.
            statuses.performItemClick(statuses.getChildAt(status), status, status);
            assertEquals(status == 1 ? 2 : 0, count(mine));
        }
        // Filtered, the list stays newest first: the block complaint last.
        assertEquals("Street Light", text(row(mine, 0), R.id.title));
        // The description is shown with each word capitalised.
        assertEquals("Street Light Not Working For A Week", text(row(mine, 0), R.id.txt_representation));
        // Expected place and first escalation row for each complaint, block complaint first; it
        // sits at the last position.
        String[][] shown = {{"Manur", "M. Raja (Block Development Officer) - 9444100003"},
                {"Ward 1", "S. Kumar (Sanitary Inspector) - 9444100001"}};
        ComplaintDetailsActivity details = null;
        for (int i = 0; i < shown.length; i++) {
            // Reverses the index: i = 0 checks row 1 (the block complaint), and i = 1 checks row 0
            // (the municipal one).
            int position = shown.length - 1 - i;
            assertEquals(shown[i][0], text(row(mine, position), R.id.txt_mandal));
            row(mine, position).performClick();
            // Rows open details for a result, so the intent is read from the for-result record.
            details = open(shadowOf(grievances).getNextStartedActivityForResult().intent);
            LinearLayout escalation = details.findViewById(R.id.ll_escalation_container);
            LinearLayout remarks = details.findViewById(R.id.ll_remarks);
            // Escalation and remarks load after creation; both need two rows before checking.
            StandIn.waitFor(() -> escalation.getChildCount() == 2 && remarks.getChildCount() == 2);
            assertEquals(shown[i][0], text(details.getWindow().getDecorView(), R.id.txt_mandal));
            assertEquals(shown[i][1], text(escalation.getChildAt(0), R.id.txt_designation));
            assertTrue(text(remarks.getChildAt(1), R.id.txt_remarks).startsWith("Complaint registered"));
            // The remark time shows day, month abbreviation, year and a twelve-hour clock with AM
            // or PM.
            assertTrue(text(remarks.getChildAt(1), R.id.txt_date).matches("\\d{2}-[A-Z][a-z]{2}-\\d{4} \\d{2}:\\d{2} [AP]M"));
        }

        // details holds the last screen opened: the municipal complaint at row 0, which carries
        // the two photos.
        click(details.findViewById(R.id.txt_enclosures));
        AttachmentActivity enclosures = Screens.next(details);
        RecyclerView grid = enclosures.findViewById(R.id.recyclerView);
        assertEquals(2, count(grid));
        // Tapping the first enclosure opens the photo pager, with the URLs in its data extra.
        row(grid, 0).performClick();
        ViewPagerActivity photos = Screens.next(enclosures);
        for (String url : photos.getIntent().getStringArrayListExtra("data")) {
            // Each URL is cut at Uploads/Complaints/, and that tail is resolved under the
            // backend's uploads folder; the file must exist with content.
            assertTrue(url, new File(SERVER.backend.uploads.toFile(), url.substring(url.indexOf("Uploads/Complaints/"))).length() > 0);
        }
    }

    @Test
    public void publicUtilitiesCountTheirCategoriesAndOpenThem() {
        PublicUtilitiesActivity utilities = open(PublicUtilitiesActivity.class);
        View tiles = utilities.getWindow().getDecorView();
        // Counts fill in once the utilities load; after waiting on rural toilets reaching 2, parks
        // must show 1 and postal 0.
        StandIn.waitFor(() -> text(tiles, R.id.txt_rural_pt).equals("2"));
        assertEquals("1", text(tiles, R.id.txt_parks));
        assertEquals("0", text(tiles, R.id.txt_postal));
        assertEquals(View.VISIBLE, tiles.findViewById(R.id.btn_user_spotted_amenities).getVisibility());

        click(tiles.findViewById(R.id.ll_rural_pt));
        AmenityDetailsActivity toilets = Screens.next(utilities);
        assertEquals("Rural Public Toilets", toilets.getSupportActionBar().getTitle());
        RecyclerView list = toilets.findViewById(R.id.rv_amenities);
        // Row 1 of the toilet list is the second entry for this category.
        assertEquals("Village Sanitary Complex, Alangulam", text(row(list, 1), R.id.title));

        // The around-me menu opens the same detail screen, listing six amenities.
        shadowOf(utilities).clickMenuItem(R.id.menu_aroundme);
        AmenityDetailsActivity aroundMe = Screens.next(utilities);
        assertEquals(6, count(aroundMe.findViewById(R.id.rv_amenities)));

        click(tiles.findViewById(R.id.btn_user_spotted_amenities));
        SpotAmenitiesActivity spot = Screens.next(utilities);
        // Opened from utilities, the spot screen's type spinner offers six entries.
        assertEquals(6, ((Spinner) spot.findViewById(R.id.sp_amenities)).getCount());
    }
}
