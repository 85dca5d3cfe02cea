/*
 * Drives the content screens under Robolectric against the StandIn server. Each test opens a
 * screen through Screens.open, waits with StandIn.waitFor until the asynchronous reply has filled
 * its views, then checks the rendered text, the row counts and the intents that clicks start. Some
 * tests destroy a screen before its reply arrives, or make a request fail, to check that the
 * screen closes, drops its dialog or shows its empty view.
 */
package com.renlalix.nammanellai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.nammanellai.activities.CollectorDeskActivity;
import com.renlalix.nammanellai.activities.ContactsActivity;
import com.renlalix.nammanellai.activities.DashBoardActivity;
import com.renlalix.nammanellai.activities.DistrictMapsActivity;
import com.renlalix.nammanellai.activities.DistrictProfileActivity;
import com.renlalix.nammanellai.activities.MadeInNellaiActivity;
import com.renlalix.nammanellai.activities.PeopleRepresentativesActivity;
import com.renlalix.nammanellai.activities.PressReleasesActivity;
import com.renlalix.nammanellai.activities.ProjectSparksActivity;
import com.renlalix.nammanellai.activities.RuralSanitaryActivity;
import com.renlalix.nammanellai.activities.SwachchataNewsDetailsActivity;
import com.renlalix.nammanellai.activities.SwatchataActivity;
import com.renlalix.nammanellai.activities.TopContributorsActivity;
import com.renlalix.nammanellai.activities.UniqueProgramDetailActivity;
import com.renlalix.nammanellai.activities.UniqueProgramsActivity;
import com.renlalix.nammanellai.activities.WallPaintingsActivity;
import com.renlalix.nammanellai.activities.WebViewActivity;
import com.renlalix.nammanellai.activities.WelfareSchemesActivity;
import com.renlalix.nammanellai.fragments.FilterDailogFragment;
import com.renlalix.nammanellai.model.CollectorDeskBean;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import uk.co.senab.photoview.ViewPagerActivity;

import static com.renlalix.nammanellai.Screens.click;
import static com.renlalix.nammanellai.Screens.count;
import static com.renlalix.nammanellai.Screens.open;
import static com.renlalix.nammanellai.Screens.row;
import static com.renlalix.nammanellai.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    /**
     * Every expected content URL is built from this base, so the tests follow the port
     * StandIn.SERVER reports.
     */
    private static final String ROOT = "http://127.0.0.1:" + StandIn.SERVER.port();
    private static final String CMS = ROOT + "/CMSApp/30036";

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rv_amenities);
    }

    /**
     * Blocks until the list shows at least one row, since rows arrive after the request returns;
     * the list is returned for further checks.
     */
    private static RecyclerView loaded(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        StandIn.waitFor(() -> count(list) > 0);
        return list;
    }

    @Test
    public void collectorsDeskShowsTheProfileKeepsItAndOpensTheLinks() {
        CollectorDeskActivity desk = open(CollectorDeskActivity.class);
        // The name appears only once the profile reply is bound, so it serves as the wait
        // condition.
        StandIn.waitFor(() -> text(desk.getWindow().getDecorView(), R.id.txt_name).equals("Shilpa Prabhakar"));
        assertEquals("Tirunelveli", text(desk.getWindow().getDecorView(), R.id.txt_city));
        assertEquals(2, ((LinearLayout) desk.findViewById(R.id.ll_past_positions)).getChildCount());
        assertEquals(2, count(desk.findViewById(R.id.rv_lead_banners)));
        // The loaded profile is also kept in settings under "collectors_desk" and reads back as a
        // CollectorDeskBean.
        assertEquals("District Collector", SettingsPreferences.getObject(desk, "collectors_desk", CollectorDeskBean.class).getDesignation());

        // The Facebook icon starts a view intent whose data is the link.
        Screens.click(desk.findViewById(R.id.iv_fb));
        assertEquals("https://www.facebook.com/", shadowOf(desk).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactsNarrowBySearchAndByDepartment() {
        ContactsActivity contacts = open(ContactsActivity.class);
        RecyclerView list = loaded(contacts, R.id.recyclerView);
        // Four contacts with no filter, and the first department label is visible.
        assertEquals(4, count(list));
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.txt_dept).getVisibility());

        ((android.widget.EditText) contacts.findViewById(R.id.et_search)).setText("health");
        // Typing in the search field filters the list at once: "health" leaves one contact, whose
        // department is Health.
        assertEquals(1, count(list));
        assertEquals("Deputy Director of Health", text(row(list, 0), R.id.txt_name));
        assertEquals("Health", text(row(list, 0), R.id.txt_dept));
        ((android.widget.EditText) contacts.findViewById(R.id.et_search)).setText("");

        Screens.click(contacts.findViewById(R.id.filter));
        // The filter dialog is looked up by its tag "filter"; choosing the department option and
        // then Done narrows the list.
        FilterDailogFragment dialog = (FilterDailogFragment) contacts.getSupportFragmentManager().findFragmentByTag("filter");
        View content = dialog.getView();
        content.findViewById(R.id.rb_department).performClick();
        Spinner departments = content.findViewById(R.id.spinner);
        // The index comes from the order the spinner is expected to list departments in, so
        // "Revenue" is position 2; a different order in the data changes which department is
        // picked.
        departments.setSelection(Arrays.asList("Health", "Municipal Administration", "Revenue").indexOf("Revenue"));
        Screens.click(content.findViewById(R.id.btn_done));
        assertEquals(2, count(list));
        assertEquals("Revenue", text(contacts.getWindow().getDecorView(), R.id.txt_sel_dept));

        // Calling onUpdated with "All" clears the department filter: all four rows return and the
        // selected-department label is hidden.
        contacts.onUpdated("All");
        assertEquals(4, count(list));
        assertEquals(View.GONE, contacts.findViewById(R.id.txt_sel_dept).getVisibility());
    }

    @Test
    public void districtProfileShowsNumberedSegmentsAndClosesOnAnError() {
        DistrictProfileActivity profile = open(DistrictProfileActivity.class);
        LinearLayout container = profile.findViewById(R.id.container);
        // The profile has two segments. Titles are numbered from 1, so the second reads "2.
        // People".
        StandIn.waitFor(() -> container.getChildCount() == 2);
        assertEquals("2. People", text(container.getChildAt(1), R.id.txt_title));
        assertEquals(2, ((LinearLayout) container.getChildAt(1).findViewById(R.id.stats_container)).getChildCount());

        // The same screen, given a JSON file and a title in its extras, loads that file instead
        // and titles its action bar from the extra.
        DistrictProfileActivity template = open(new Intent(profile, DistrictProfileActivity.class)
                .putExtra("template_type_json", "statistics.json").putExtra("template_title", "Statistics"));
        LinearLayout rows = template.findViewById(R.id.container);
        StandIn.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("1. Agriculture", text(rows.getChildAt(0), R.id.txt_title));
        assertEquals("Statistics", template.getSupportActionBar().getTitle());

        // Left before its reply: the reply builds no rows for the closed screen.
        ActivityController<DistrictProfileActivity> left = Robolectric.buildActivity(DistrictProfileActivity.class).create();
        // destroy() follows create() straight away, so the screen is gone before its request
        // returns; the wait checks that it reports finishing.
        left.destroy();
        StandIn.waitFor(left.get()::isFinishing);

        Intent missing = new Intent(profile, DistrictProfileActivity.class).putExtra("template_type_json", "missing.json");
        // A file the server lacks makes the request fail, and the screen finishes itself.
        DistrictProfileActivity failed = open(missing);
        StandIn.waitFor(failed::isFinishing);
    }

    @Test
    public void listScreensShowTheirRows() {
        // Each row gives a screen class, a view id inside the first list row and the text expected
        // in that view.
        Object[][] screens = {
                {PeopleRepresentativesActivity.class, R.id.address, "MP, Tirunelveli\nMobile: 9444300001\nEmail: mp@example.org"},
                {WelfareSchemesActivity.class, R.id.title, "1. Old Age Pension"},
                {MadeInNellaiActivity.class, R.id.title, "What"},
                {UniqueProgramsActivity.class, R.id.title, "Mission Clean Nellai"},
                {ProjectSparksActivity.class, R.id.title, "Smart classrooms"},
                {SwatchataActivity.class, R.id.title, "Clean village drive"},
                {RuralSanitaryActivity.class, R.id.txt_title, "Village Sanitary Complex, Manur"},
                {WallPaintingsActivity.class, R.id.txt_title, "Wash your hands"},
                {TopContributorsActivity.class, R.id.txt_name, "Red Cross Tirunelveli"},
                {DistrictMapsActivity.class, R.id.title, "District map"},
                {PressReleasesActivity.class, R.id.title, "Lockdown relaxations"}};
        for (Object[] screen : screens) {
            Activity activity = open((Class<Activity>) screen[0]);
            RecyclerView list = loaded(activity, R.id.rv_amenities);
            // The class name is the assertion message, so a failure names the screen.
            assertEquals(screen[0].toString(), screen[2], text(row(list, 0), (Integer) screen[1]));
        }
    }

    @Test
    public void aFailedListShowsItsEmptyView() throws Exception {
        // StandIn.without makes that one path fail for the duration of the block, so the press
        // list loads nothing.
        StandIn.without("CMSApp/30036/Press Releases Details/Press_Releases.json", () -> {
            PressReleasesActivity releases = open(PressReleasesActivity.class);
            View empty = releases.findViewById(R.id.emptyView);
            StandIn.waitFor(() -> empty.getVisibility() == View.VISIBLE);
            // When the failed load ends, the progress bar is hidden as well as the empty view
            // shown.
            assertEquals(View.GONE, releases.findViewById(R.id.progressBar).getVisibility());
        });
    }

    @Test
    public void rowsOpenTheirDocumentsMapsAndImages() {
        PressReleasesActivity releases = open(PressReleasesActivity.class);
        // A press release row opens its PDF in WebViewActivity; the URL keeps the spaces of the
        // folder name as they are.
        row(loaded(releases, R.id.rv_amenities), 0).performClick();
        Intent document = shadowOf(releases).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), document.getComponent().getClassName());
        assertEquals(CMS + "/Press Releases Details/release_1.pdf", document.getStringExtra("url"));
        // Opening the captured intent shows that WebViewActivity starts with that extra.
        open(document);

        WallPaintingsActivity paintings = open(WallPaintingsActivity.class);
        View painting = row(loaded(paintings, R.id.rv_amenities), 0);
        // The marker opens a geo: URI built from the painting's latitude and longitude.
        painting.findViewById(R.id.iv_marker).performClick();
        assertTrue(shadowOf(paintings).getNextStartedActivity().getDataString().startsWith("geo:8.7139,77.7567"));
        painting.performClick();
        // Screens.next returns the activity the row click started: here the image viewer, holding
        // both image URLs of the painting.
        ViewPagerActivity viewer = Screens.next(paintings);
        assertEquals(new ArrayList<>(Arrays.asList(CMS + "/WallPaintings/wall_1.png", CMS + "/WallPaintings/wall_2.png")),
                viewer.getIntent().getStringArrayListExtra("data"));
        // The viewer title appends the position and count: the first of two gives "(1/2)".
        assertEquals("Wash your hands (1/2)", text(viewer.getWindow().getDecorView(), R.id.actionbar_title));
        // A title containing '%' must be shown literally, so the title is not used as a format
        // pattern.
        ViewPagerActivity percent = open(new Intent(viewer.getIntent()).putExtra("title", "50% done"));
        assertEquals("50% done (1/2)", text(percent.getWindow().getDecorView(), R.id.actionbar_title));
        // The third row is checked without waiting because the list was already loaded above.
        assertEquals("Painted over", text(row(paintings.findViewById(R.id.rv_amenities), 2), R.id.txt_title));

        RuralSanitaryActivity sanitary = open(RuralSanitaryActivity.class);
        row(loaded(sanitary, R.id.rv_amenities), 1).findViewById(R.id.iv_marker).performClick();
        // The second sanitary complex opens its own coordinates, not the first row's.
        assertTrue(shadowOf(sanitary).getNextStartedActivity().getDataString().startsWith("geo:8.865,77.499"));

        DistrictMapsActivity maps = open(DistrictMapsActivity.class);
        row(loaded(maps, R.id.rv_amenities), 1).performClick();
        ViewPagerActivity map = Screens.next(maps);
        // The second map row opens the viewer with that map's image first.
        assertEquals(CMS + "/District Maps/roads.jpg", map.getIntent().getStringArrayListExtra("data").get(0));
    }

    @Test
    public void programsOpenTheirDetailWithContentAndGallery() {
        MadeInNellaiActivity made = open(MadeInNellaiActivity.class);
        row(loaded(made, R.id.rv_amenities), 1).performClick();
        UniqueProgramDetailActivity detail = Screens.next(made);
        // The second Made in Nellai row opens the detail screen titled with the program's name,
        // with two content blocks.
        assertEquals("Handloom sarees", detail.getSupportActionBar().getTitle());
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.content_container)).getChildCount());
        RecyclerView gallery = detail.findViewById(R.id.rv_gallery);
        assertEquals(CMS + "/MadeInNellai/m2_made_gallery_image_2.jpg",
                ((com.renlalix.nammanellai.adapter.ImageSlideAdapter) gallery.getAdapter()).getAllItems().get(1));
        row(gallery, 1).performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        // Clicking the second gallery image passes its index, 1, to the viewer.
        assertEquals(1, viewer.getIntExtra("IMAGE_POSITION", -1));

        UniqueProgramsActivity unique = open(UniqueProgramsActivity.class);
        row(loaded(unique, R.id.rv_amenities), 0).performClick();
        UniqueProgramDetailActivity uniqueDetail = Screens.next(unique);
        // Lead image URLs are percent-encoded: the space in "Unique Programs" becomes "%20",
        // unlike the press release URL above.
        assertEquals(CMS + "/Unique Programs/u1_up_lead_image_1.jpg".replace(" ", "%20"),
                ((com.renlalix.nammanellai.adapter.ImageSlideAdapter) ((RecyclerView) uniqueDetail.findViewById(R.id.rv_lead_banners)).getAdapter()).getAllItems().get(0));

        DashBoardActivity dashboard = open(DashBoardActivity.class);
        // The dashboard tile opens the same detail screen, which here fetches its blocks itself;
        // the test waits until both appear.
        click(dashboard.findViewById(R.id.dashboard_project_spark));
        UniqueProgramDetailActivity wings = Screens.next(dashboard);
        LinearLayout blocks = wings.findViewById(R.id.content_container);
        StandIn.waitFor(() -> blocks.getChildCount() == 2);
        assertEquals("Smart classrooms", text(blocks.getChildAt(0), R.id.txt_title));
        assertEquals(2, count(wings.findViewById(R.id.rv_gallery)));
        // A second copy of that screen is created and destroyed before its reply; afterwards the
        // most recent dialog must no longer be showing.
        ActivityController<UniqueProgramDetailActivity> left = Robolectric.buildActivity(UniqueProgramDetailActivity.class, wings.getIntent()).create();
        left.destroy();
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void swachhNewsShowsItsEventAndClosesWithoutOne() {
        SwatchataActivity news = open(SwatchataActivity.class);
        RecyclerView list = loaded(news, R.id.rv_amenities);
        // The second news item from the loaded adapter is passed as the "data" extra.
        Intent intent = new Intent(news, SwachchataNewsDetailsActivity.class)
                .putExtra("data", ((com.renlalix.nammanellai.adapter.SwatchataAdapter) list.getAdapter()).getItem(1));
        SwachchataNewsDetailsActivity details = open(intent);
        assertEquals("No plastic week", text(details.getWindow().getDecorView(), R.id.txt_title));

        // With no "data" extra, the details screen finishes as soon as it is created.
        SwachchataNewsDetailsActivity empty = open(new Intent(RuntimeEnvironment.getApplication(), SwachchataNewsDetailsActivity.class));
        assertTrue(empty.isFinishing());
    }
}
