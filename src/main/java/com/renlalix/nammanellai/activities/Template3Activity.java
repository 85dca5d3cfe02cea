/*
 * Shows a template screen whose content comes from a JSON url built from the intent's template
 * type: a horizontal strip of lead banners that snaps page by page, above two tabs. onCreate binds
 * the views, sets up the toolbar with the intent title, then starts the request. The callback
 * stores the body in template3Response, and setData reads that field to build the banners and,
 * through initViews and setupViewPager, the tab pages. A network failure or an unsuccessful
 * response closes the activity. Both callbacks dismiss the progress shown before the request.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.ImageSlideAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.fragments.Template3Tab1Fragment;
import com.renlalix.nammanellai.fragments.Template3Tab2Fragment;
import com.renlalix.nammanellai.fragments.ViewPagerAdapter;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.helper.TemplateConstants;
import com.renlalix.nammanellai.model.templates.Template3Response;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Template3Activity extends BaseActivity {

    /**
     * Set only in onResponse, and read by setData and setupViewPager, so those two must run after
     * a successful response.
     */
    Template3Response template3Response;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Template type from the intent; callApi turns it into the request url through
     * ApiHelper.getTemplateJSONUrl.
     */
    private String templateTypeJson;
    @BindView(R.id.rv_lead_banners)
    RecyclerViewEmptySupport rv_lead_banners;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swachchata);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar_1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        this.templateTypeJson = getIntent().getStringExtra(TemplateConstants.TEMPLATE_TYPE_JSON);
        // The intent title shows until setData replaces it with the response's screen title.
        String title = getIntent().getStringExtra(TemplateConstants.TEMPLATE_TITLE);
        getSupportActionBar().setTitle(title);
        callApi();
    }


    private void callApi() {
        String url = ApiHelper.getTemplateJSONUrl(templateTypeJson);
        showProgress();
        RestApi.getInstance().getService().getTemplates3(url).enqueue(new retrofit2.Callback<Template3Response>() {
            @Override
            public void onResponse(Call<Template3Response> call, Response<Template3Response> response) {
                dismissDialog();
                // A non-2xx response closes the screen, the same as a network failure.
                if (response.isSuccessful()) {
                    Template3Activity.this.template3Response = response.body();
                    // An exception while building the views is printed and swallowed, so the
                    // screen stays open with whatever was set up before it.
                    try {
                        setData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Template3Response> call, Throwable t) {
                dismissDialog();
                finish();
            }
        });
    }

    private void setData() {

        initViews();

        getSupportActionBar().setTitle(template3Response.getTotal_screen_title());
        ImageSlideAdapter adapter = new ImageSlideAdapter(this);
        List<String> leadImages = new ArrayList<>();
        // Each image name is turned into a full url with getDashboardIconUrl before the adapter
        // gets the list.
        for (String image : template3Response.getLead_images()) {
            leadImages.add(ApiHelper.getDashboardIconUrl(image));
        }
        adapter.addItems(leadImages);

        rv_lead_banners.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_lead_banners.setLayoutManager(linearLayoutManager);
        rv_lead_banners.setAdapter(adapter);
        try {
            // Makes each swipe settle on one whole banner; any exception from attaching it is
            // ignored.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rv_lead_banners);
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * setupViewPager runs first so that setupWithViewPager finds the adapter and makes one tab per
     * page title.
     */
    public void initViews() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }


    private void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            // Tab 1 gets the whole first tab object, tab 2 only the second tab's target. A
            // response with fewer than two tabs makes get throw, and the catch leaves the pager
            // without an adapter.
            adapter.addFrag(new Template3Tab1Fragment(template3Response.getTabs().get(0)), template3Response.getTabs().get(0).getTitle());
            adapter.addFrag(new Template3Tab2Fragment(template3Response.getTabs().get(1).getTarget()), template3Response.getTabs().get(1).getTitle());
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
        }
    }
}
