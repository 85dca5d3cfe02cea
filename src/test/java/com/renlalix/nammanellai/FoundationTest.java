/*
 * Tests four building blocks in isolation under Robolectric: an adapter built on
 * BaseRecycleAdapter, the RecyclerViewEmptySupport list with its empty and loading views,
 * OmniKonnectDbHelper's content table, and ProgressRequestBody's streamed upload. Each test builds
 * its own objects from the application context. The adapter test first drives items through
 * addItems and filter. It then attaches the adapter to a real RecyclerView, so a laid-out row can
 * be clicked.
 */
package com.renlalix.nammanellai;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.nammanellai.adapter.BaseRecycleAdapter;
import com.renlalix.nammanellai.service.ProgressRequestBody;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A list adapter in the form of the app's own: rows hold the item's text. */
    static class NameAdapter extends BaseRecycleAdapter<String> {
        NameAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are bare FrameLayouts; the test checks only which item a click reports, not
            // what a row shows.
            return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
            };
        }

        @Override
        protected boolean hasFilter(String item, String filterText) {
            // Case-sensitive substring match. With filter "Collector", "Collector" and
            // "Collectorate" pass while "Tahsildar" and "Police" fail. Every string contains "",
            // so an empty filter lets every item through.
            return item.contains(filterText);
        }
    }

    @Test
    public void adapterReplacesItemsFiltersAndReportsClicks() {
        NameAdapter adapter = new NameAdapter(context);
        adapter.addItems(Arrays.asList("Collector", "Tahsildar", "Collectorate"));
        // The second call with four items leaves a count of four, not seven, so addItems replaces
        // the list rather than appending to it.
        adapter.addItems(Arrays.asList("Collector", "Tahsildar", "Collectorate", "Police"));
        assertEquals(4, adapter.getItemCount());

        adapter.filter("Collector");
        assertEquals(Arrays.asList("Collector", "Collectorate"), adapter.getAllItems());
        // Clearing the filter must bring back all four items, so filtering cannot discard the list
        // it narrows.
        adapter.filter("");
        assertEquals(4, adapter.getItemCount());

        // Null is taken as an empty list rather than failing, and the count drops to zero.
        adapter.addItems(null);
        assertEquals(0, adapter.getItemCount());

        adapter.addItems(Arrays.asList("a", "b"));
        List<Object> clicked = new ArrayList<>();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((holder, item) -> clicked.add(item));
        // Rows exist only after measure and layout. At 400 by 400 pixels, getChildAt can reach the
        // second row.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 400);
        // Child 1 is the row for "b", so the listener set on the adapter must hand back that item.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("b"), clicked);
    }

    @Test
    public void emptyAndLoadingViewsFollowTheList() {
        RecyclerViewEmptySupport list = new RecyclerViewEmptySupport(context);
        View empty = new View(context);
        View loading = new View(context);
        list.setEmptyView(empty);
        list.setLoadingView(loading);
        NameAdapter adapter = new NameAdapter(context);
        list.setAdapter(adapter);
        list.setLoading(true);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        list.setLoading(false);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());

        adapter.addItems(Arrays.asList("one"));
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void contentRowsAreKeptPerContentNameAndReplacedOnSync() {
        OmniKonnectDbHelper db = new OmniKonnectDbHelper(context);
        // A new database returns no rows for this content name.
        assertTrue(db.getContentDetailsContentName("Gallery").isEmpty());

        // Three rows under two content names are saved in one call, and the two banner rows are
        // not adjacent in the list.
        db.saveContentDetails(Arrays.asList(
                new ContentDetails("MobileLeadBanners", "Banner 1", "Uploads/banner 1.jpg", "First", "2020-05-01"),
                new ContentDetails("Gallery", "Photo", "Uploads/photo.jpg", "A photo", "2020-05-02"),
                new ContentDetails("MobileLeadBanners", "Banner 2", "Uploads/banner2.jpg", "Second", "2020-05-03")));
        // Only rows with a matching content name come back, in insertion order: index 0 is the
        // first banner, index 1 the third row saved.
        List<ContentDetails> banners = db.getContentDetailsContentName("MobileLeadBanners");
        assertEquals(2, banners.size());
        assertEquals("Uploads/banner 1.jpg", banners.get(0).getPropertyValue());
        assertEquals("2020-05-03", banners.get(1).getLastDateOfUpdation());

        // Saving a new list wipes every earlier row, even those under other content names, so each
        // sync replaces the whole table.
        db.saveContentDetails(Arrays.asList(new ContentDetails("SBM", "Drive", "Uploads/sbm.jpg", "", "2020-06-01")));
        assertTrue(db.getContentDetailsContentName("MobileLeadBanners").isEmpty());
        assertEquals(1, db.getContentDetailsContentName("SBM").size());
    }

    @Test
    public void uploadBodyStreamsTheWholeFileAndReportsProgress() throws Exception {
        File file = File.createTempFile("upload", ".jpg");
        // 5000 bytes of one value, so the sink's size shows whether every byte was written.
        byte[] data = new byte[5000];
        Arrays.fill(data, (byte) 7);
        Files.write(file.toPath(), data);
        List<String> events = new ArrayList<>();
        ProgressRequestBody body = new ProgressRequestBody(file, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                // Percentages are stored as text so that progress and the other callbacks land in
                // one ordered list.
                events.add("" + percentage);
            }

            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        Buffer sink = new Buffer();
        body.writeTo(sink);
        // Runs anything the body posted to the main looper, so callbacks delivered there are in
        // the list before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(5000, sink.size());
        // The expected events are three rising percentages ending at 100, then one finish and no
        // error.
        assertEquals(Arrays.asList("40", "81", "100", "finish"), events);
    }
}
