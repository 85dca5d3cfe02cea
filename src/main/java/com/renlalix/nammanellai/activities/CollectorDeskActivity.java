/*
 * Shows the Collector's Desk profile: name, designation, description, city, a horizontally paged
 * banner strip and a list of past positions with organisation logos, plus Facebook and Twitter
 * buttons. onCreate renders the copy cached in SettingsPreferences under "collectors_desk" first,
 * then callApi fetches a fresh copy, saves it under the same key and renders it again. Because of
 * this, setData and its helpers may run twice on one screen and must replace what is shown rather
 * than append to it. The field deskBean holds whichever copy was rendered last, and the click
 * handlers read their links from it.
 */
package com.renlalix.nammanellai.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.ImageSlideAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.CollectorDeskBean;
import com.renlalix.nammanellai.model.LstPastPositions;
import com.renlalix.nammanellai.utils.SettingsPreferences;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the details of the Collector's Desk.
 */
public class CollectorDeskActivity extends BaseActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_desc)
    TextView txt_desc;
    @BindView(R.id.txt_city)
    TextView txt_city;
    @BindView(R.id.txt_designation)
    TextView txt_designation;
    @BindView(R.id.ll_past_positions)
    LinearLayout ll_past_positions;
    @BindView(R.id.rv_lead_banners)
    RecyclerViewEmptySupport rv_lead_banners;

    /**
     * Last bean passed to setData with a non-null value; stays null when there was no cached copy
     * and no successful response, which turns the social buttons into no-ops.
     */
    private CollectorDeskBean deskBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collectors_desk);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Collector's Desk");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Cached copy from an earlier successful call, so the screen has content before the
        // network answers.
        deskBean = SettingsPreferences.getObject(this, "collectors_desk", CollectorDeskBean.class);

        setData(deskBean);

        // Runs after the cached render; a successful response then overwrites both the cache and
        // the views.
        callApi();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void callApi() {
        // Asynchronous request to the URL from ApiHelper.getCollectorsdesk(); the Retrofit
        // callbacks run after onCreate has returned.
        RestApi.getInstance().getService().getCollectorDeskBean(ApiHelper.getCollectorsdesk()).enqueue(new Callback<CollectorDeskBean>() {
            @Override
            public void onResponse(Call<CollectorDeskBean> call, Response<CollectorDeskBean> response) {
                if (response.isSuccessful()) {
                    // Saved before rendering, so the next launch starts from this response.
                    SettingsPreferences.saveObject(CollectorDeskActivity.this, "collectors_desk", response.body());
                    setData(response.body());
                }
            }

            @Override
            public void onFailure(Call<CollectorDeskBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the views from one bean; a null bean leaves the current content unchanged.
     */
    private void setData(CollectorDeskBean deskBean) {

        if (deskBean == null) {
            return;
        }

        this.deskBean = deskBean;

        txt_name.setText(deskBean.getName());
        txt_designation.setText(deskBean.getDesignation());
        txt_desc.setText(deskBean.getProfileDescription());
        // An empty city keeps whatever text txt_city already holds instead of blanking it.
        if (!TextUtils.isEmpty(deskBean.getCity())) {
            txt_city.setText(deskBean.getCity());
        }
        // An exception while building past-position rows is swallowed so the banners below still
        // get rendered.
        try {
            setPreviousPositions(deskBean.getLstPastPositions());
        } catch (Exception e) {

        }

        createLeadImages(deskBean.getLstBanners());
    }

    private void createLeadImages(List<String> banners) {
        // A new adapter and item list are built on each call, so a second render replaces the
        // banners instead of adding to them.
        ImageSlideAdapter adapter = new ImageSlideAdapter(this);
        List<String> leadImages = new ArrayList<>();

        for (String value : banners) {
            // Each banner entry is turned into a full image URL by ApiHelper, e.g. one entry in
            // gives one URL out, in the same order.
            leadImages.add(ApiHelper.getCollectorsDeskLeadImages(value));
        }

        adapter.addItems(leadImages);

        rv_lead_banners.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_lead_banners.setLayoutManager(linearLayoutManager);
        rv_lead_banners.setAdapter(adapter);

        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has a fling listener. That happens on the second render, so the exception is
        // caught and the first helper stays attached.
        try {
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rv_lead_banners);
        } catch (Exception e) {

        }
    }


    private void setPreviousPositions(List<LstPastPositions> list) {
        // Clears rows from an earlier render so the cached and fresh lists don't stack.
        ll_past_positions.removeAllViews();
        for (LstPastPositions positions : list) {
            // Inflated without a parent and added below; the row's own layout params are then not
            // taken from a parent.
            View view = LayoutInflater.from(this).inflate(R.layout.row_past_positions, null);
            TextView txtDesignation = view.findViewById(R.id.txt_designation);
            TextView txtOrganization = view.findViewById(R.id.txt_organization);
            TextView txtDate = view.findViewById(R.id.txt_date);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);


            txtDesignation.setText(positions.getDesignation());
            txtOrganization.setText(positions.getOrganization());
            txtDate.setText(positions.getDuration());

            String url = ApiHelper.getCollectorsDeskPastPositionLogo(positions.getOrg_ID());
            // Loads the logo at its original size, fitted into the view; the app icon shows while
            // loading and on error.
            Glide.with(this)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .placeholder(R.drawable.app_icon)
                    .error(R.drawable.app_icon)
                    .into(iv_logo);

            ll_past_positions.addView(view);

        }

    }

    @OnClick(R.id.iv_fb)
    public void onFBClick() {
        // Does nothing until some bean with a non-empty Facebook URL has been rendered.
        if (deskBean != null && !TextUtils.isEmpty(deskBean.getFb_url())) {
            // startActivity can throw, for example ActivityNotFoundException when no app handles
            // the URL; the exception is only logged.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deskBean.getFb_url()));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.iv_twitter)
    public void onTwitterClick() {
        // Same guard and error handling as onFBClick, using the Twitter URL.
        if (deskBean != null && !TextUtils.isEmpty(deskBean.getTwitter_url())) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deskBean.getTwitter_url()));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
