/*
 * Shows two tabs of the same POI fragment, one created for "temples" and one for "poi", in a pager
 * linked to a tab strip. An up arrow goes back. It reuses the amenity details layout, which
 * supplies the tabs and viewpager views bound here.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.fragments.POIFragment;
import com.renlalix.nammanellai.fragments.ViewPagerAdapter;

/**
 * Tourism: the district's temples and its places of interest, one tab each.
 */
public class ToursListActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reused layout must contain R.id.tabs and R.id.viewpager, or the required bindings
        // throw.
        setContentView(R.layout.activity_amenity_details);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Tourism");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The string given to newInstance chooses what the fragment lists; the second argument is
        // the tab title.
        adapter.addFrag(POIFragment.newInstance("temples"), "Temples");
        adapter.addFrag(POIFragment.newInstance("poi"), "Places");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
