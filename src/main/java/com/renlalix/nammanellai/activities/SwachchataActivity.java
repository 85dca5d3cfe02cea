/*
 * Builds the Swachh Bharat screen from a toolbar, a pager with two fragment tabs, and a horizontal
 * banner carousel filled from the network. The events list is fetched once in onCreate. An image
 * URL is built from each event's ID, and the whole list goes to the banner adapter at once. A
 * failed or unsuccessful request leaves the carousel empty and shows no message. The up arrow goes
 * back.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.ImageSlideAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.fragments.SwachchataListFragment;
import com.renlalix.nammanellai.fragments.SwachhataFragment;
import com.renlalix.nammanellai.fragments.ViewPagerAdapter;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.SwatchataBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Swachh Bharat hub: a carousel of the events' images over two tabs, the hub's actions and
 * the news and events list.
 */
public class SwachchataActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rv_lead_banners)
    RecyclerViewEmptySupport rv_lead_banners;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swachchata);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar_1);
        // The layout supplies its own toolbar, so it must become the action bar before
        // getSupportActionBar is used below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.swachata_title);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Zero elevation removes the action bar's shadow.
        getSupportActionBar().setElevation(0);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order they are added here; setupWithViewPager takes their titles from
        // the adapter.
        adapter.addFrag(new SwachhataFragment(), "Swachh Bharat");
        adapter.addFrag(new SwachchataListFragment(), "News & Events");
        viewPager.setAdapter(adapter);
        // This must follow setAdapter, because TabLayout builds its tabs from the pager's current
        // adapter.
        tabLayout.setupWithViewPager(viewPager);

        ImageSlideAdapter banners = new ImageSlideAdapter(this);
        rv_lead_banners.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_lead_banners.setAdapter(banners);
        // The snap helper makes each fling settle on one whole slide, like a pager.
        new PagerSnapHelper().attachToRecyclerView(rv_lead_banners);
        // ApiHelper.getSwachatha is used twice: with no argument it gives this list request's URL,
        // and with an event ID it gives that event's slide image address.
        RestApi.getInstance().getService().getSwatchata(ApiHelper.getSwachatha()).enqueue(new Callback<List<SwatchataBean>>() {
            @Override
            public void onResponse(Call<List<SwatchataBean>> call, Response<List<SwatchataBean>> response) {
                // Only a 2xx reply with a body fills the carousel; an empty list gives no slides.
                if (response.isSuccessful() && response.body() != null) {
                    List<String> images = new ArrayList<>();
                    for (SwatchataBean event : response.body()) {
                        images.add(ApiHelper.getSwachatha(event.getEvent_id()));
                    }
                    // addItems replaces the adapter's items and refreshes the carousel in a single
                    // step.
                    banners.addItems(images);
                }
            }

            // A network failure is ignored: the carousel stays empty and the tabs still work.
            @Override
            public void onFailure(Call<List<SwatchataBean>> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
