/*
 * Shows one amenity category in two tabs, a list and a map, and sends the category data to the
 * tabs through EventBus rather than fragment arguments. The post is delayed so that the pager has
 * time to create and attach the fragments before the event goes out.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.fragments.AmenitiesListFragment;
import com.renlalix.nammanellai.fragments.AmentiesMapFragment;
import com.renlalix.nammanellai.fragments.ViewPagerAdapter;
import com.renlalix.nammanellai.model.AmenitiesWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * The amenities of one category (the "data" wrapper) as a list and on a map, titled by "title".
 */
public class AmenityDetailsActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amenity_details);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Tabs follow the order in which fragments are added: List first, then Map.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new AmenitiesListFragment(), "List");
        adapter.addFrag(new AmentiesMapFragment(), "Map");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // The map fragment subscribes once it is resumed, as on the utilities screen.
        new Handler().postDelayed(() -> {
            // The wrapper is read only when the delay fires, half a second after onCreate. A plain
            // post is not sticky, so a subscriber that registers after that moment misses it.
            AmenitiesWrapper wrapper = getIntent().getParcelableExtra("data");
            EventBus.getDefault().post(wrapper);
        }, 500);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back and leaves the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
