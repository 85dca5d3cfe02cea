/*
 * Shows a program detail page with three parts: a snapping lead-image strip, an optional
 * horizontal gallery that opens a full-screen image pager, and a list of sections with heading,
 * text and image. When the intent flag "template" is set, the data is fetched from a template JSON
 * url and image names go through getDashboardIconUrl. Otherwise a parcelled MadeInNellaiBean comes
 * with the intent, and image urls are built from its program id and a 1-based index; the "type"
 * extra chooses between getUniquePrograms… and getMadeInNellai… urls. Both paths call the same
 * three builders in the same order.
 */
package com.renlalix.nammanellai.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.ImageSlideAdapter;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.helper.TemplateConstants;
import com.renlalix.nammanellai.model.Content;
import com.renlalix.nammanellai.model.MadeInNellaiBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.senab.photoview.ViewPagerActivity;

public class UniqueProgramDetailActivity extends BaseActivity {

    @BindView(R.id.rv_lead_banners)
    RecyclerViewEmptySupport rv_lead_banners;
    @BindView(R.id.rv_gallery)
    RecyclerViewEmptySupport rv_gallery;
    @BindView(R.id.content_container)
    LinearLayout content_container;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.ll_gallery_container)
    View ll_gallery_container;


    /**
     * Read from the intent in onCreate. It decides between fetching and the parcel, and it also
     * makes every builder use the data's image names instead of id-and-index urls.
     */
    boolean isTemplateView = false;
    /**
     * The template request, cancelled in onDestroy so that no sections are built for a closed
     * screen.
     */
    private Call<MadeInNellaiBean> call;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unique_programs_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Defaults to false, so an intent without the flag must carry the "data" parcel.
        isTemplateView = getIntent().getBooleanExtra("template", false);
        if (isTemplateView)
            callApi();
        else {
            MadeInNellaiBean data = getIntent().getParcelableExtra("data");
            String type = getIntent().getStringExtra("type");
            createLeadImages(data, type);
            createGallery(data, type);
            createContent(data, type);
            // On this path the title comes only from the parcel; the template path shows the
            // intent title first and replaces it on response.
            getSupportActionBar().setTitle(data.getProgram_name());
        }
    }


    private void callApi() {
        showProgress();
        // The intent title shows until the response supplies the program name.
        getSupportActionBar().setTitle(getIntent().getStringExtra(TemplateConstants.TEMPLATE_TITLE));
        call = RestApi.getInstance().getService().getTemplate4(ApiHelper.getTemplateJSONUrl(getIntent().getStringExtra(TemplateConstants.TEMPLATE_TYPE_JSON)));
        call.enqueue(new retrofit2.Callback<MadeInNellaiBean>() {
            @Override
            public void onResponse(Call<MadeInNellaiBean> call, Response<MadeInNellaiBean> response) {
                dismissDialog();
                // Only a successful response builds the page; any other outcome just dismisses the
                // progress and leaves the screen empty.
                if (response.isSuccessful()) {
                    MadeInNellaiBean data = response.body();
                    getSupportActionBar().setTitle(data.getProgram_name());
                    // The type is still read here, but with isTemplateView true the builders
                    // ignore it for image urls.
                    String type = getIntent().getStringExtra("type");
                    createLeadImages(data, type);
                    createGallery(data, type);
                    createContent(data, type);
                }
            }

            @Override
            public void onFailure(Call<MadeInNellaiBean> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // call stays null on the parcel path, which never makes a request.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Clears the container first, so calling this again replaces the sections instead of appending
     * to them.
     */
    private void createContent(MadeInNellaiBean data, String type) {
        content_container.removeAllViews();
        // 1-based section index used in the per-program image url, so the first section asks for
        // image 1.
        int count = 1;
        for (Content c : data.getContent()) {
            View view = LayoutInflater.from(this).inflate(R.layout.content_stub, null);
            TextView txt_title = view.findViewById(R.id.txt_title);
            TextView txt_desc = view.findViewById(R.id.txt_desc);
            ImageView iv_content_image = view.findViewById(R.id.iv_content_image);
            txt_title.setText(c.getHeading());
            txt_desc.setText(c.getText());
            String image_url = ApiHelper.getMadeInNellaiContentImage(data.getProgram_id(), count);
            // The case-insensitive check means "UNIQUE_PROGRAMS" also matches; any other type, or
            // null, keeps the getMadeInNellai… url.
            if ("unique_programs".equalsIgnoreCase(type)) {
                image_url = ApiHelper.getUniqueProgramsContentImage(data.getProgram_id(), count);
            }
            // Counts every section, including those whose url the template path replaces below.
            count++;
            if (isTemplateView)
                image_url = ApiHelper.getDashboardIconUrl(c.getImage());

            // Loads at original size, fits it to the view, and uses the placeholder both while
            // loading and on error.
            Glide.with(this)
                    .load(image_url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .placeholder(R.drawable.placeholder_h)
                    .error(R.drawable.placeholder_h)
                    .into(iv_content_image);
            content_container.addView(view);
        }
    }

    /**
     * Example: three image names with a non-template unique-program type give urls for indices 1,
     * 2 and 3 of that program id.
     */
    private void createLeadImages(MadeInNellaiBean data, String type) {
        ImageSlideAdapter adapter = new ImageSlideAdapter(UniqueProgramDetailActivity.this);
        List<String> leadImages = new ArrayList<>();
        int count = 1;
        for (String image : data.getLead_images()) {
            if (isTemplateView) {
                leadImages.add(ApiHelper.getDashboardIconUrl(image));
            } else if ("unique_programs".equalsIgnoreCase(type)) {
                leadImages.add(ApiHelper.getUniqueProgramsImage(data.getProgram_id(), count++));
            } else
                leadImages.add(ApiHelper.getMadeInNellaiImage(data.getProgram_id(), count++));
        }
        // With no lead images, one empty-string entry keeps the strip at one item instead of none.
        if (leadImages.isEmpty()) leadImages.add("");

        adapter.addItems(leadImages);

        rv_lead_banners.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_lead_banners.setLayoutManager(linearLayoutManager);
        rv_lead_banners.setAdapter(adapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_lead_banners);
    }

    private void createGallery(MadeInNellaiBean data, String type) {
        // An empty gallery hides the whole gallery block and skips building the adapter.
        if (data.getGallery().isEmpty()) {
            ll_gallery_container.setVisibility(View.GONE);
            return;
        }
        // Same adapter, but each item is inflated from the content_gallery layout.
        ImageSlideAdapter adapter = new ImageSlideAdapter(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.content_gallery;
            }
        };
        List<String> galleryImages = new ArrayList<>();
        int count = 1;
        for (String image : data.getGallery()) {
            if (isTemplateView) {
                galleryImages.add(ApiHelper.getDashboardIconUrl(image));
            } else if ("unique_programs".equalsIgnoreCase(type)) {
                galleryImages.add(ApiHelper.getUniqueProgramsGalleryImage(data.getProgram_id(), count++));
            } else
                galleryImages.add(ApiHelper.getMadeInNellaiGalleryImage(data.getProgram_id(), count++));
        }

        adapter.addItems(galleryImages);

        // The empty and loading views are attached only to the gallery list, not to the lead
        // strip.
        rv_gallery.setEmptyView(emptyView);
        rv_gallery.setLoadingView(progressBar);
        rv_gallery.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_gallery.setLayoutManager(linearLayoutManager);
        rv_gallery.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
                ArrayList<String> images = new ArrayList<>();
                Intent intent = new Intent(UniqueProgramDetailActivity.this, ViewPagerActivity.class);
                images.addAll(adapter.getAllItems());
                intent.putExtra("data", images);
                intent.putExtra("title", data.getProgram_name());
                intent.putExtra("IMAGE_POSITION", adapter.getAllItems().indexOf(item.toString()));
                startActivity(intent);
            }
        });
    }
}
