/*
 * Shows a grid of public-utility category tiles with counts and a map tab, all fed by one network
 * fetch. onCreate first registers each tile through initData and create into a map keyed by the
 * server's category name. It then reads the last known location into the static mLocation, or asks
 * for permission, starts loadAmenities, sets up the tabs and adds the map fragment on first
 * creation. When the response arrives, separateList fills each registered wrapper, writes the tile
 * counts and collects allList and mList, and dataAvaialble makes the "Around Me" menu item
 * visible. Selecting the second tab posts allList to the map once through EventBus; tapping a
 * tile, the menu item or the spotted button opens another activity with the gathered data.
 */
package com.renlalix.nammanellai.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.fragments.AmentiesMapFragment;
import com.renlalix.nammanellai.fragments.FakeFragment;
import com.renlalix.nammanellai.fragments.ViewPagerAdapter;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.AmenitiesBean;
import com.renlalix.nammanellai.model.AmenitiesWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicUtilitiesActivity extends BaseActivity {
    @BindView(R.id.map_container)
    View map_container;
    /**
     * Static, so the value is shared by every instance and outlives this activity; it is assigned
     * only when a non-null last location arrives and is read through getLocation.
     */
    public static Location mLocation;

    /**
     * Keyed by the exact category string the server sends (for example "PARKS"); each wrapper
     * holds its tile's layout and text ids and the list a tap hands to the details screen.
     */
    private Map<String, AmenitiesWrapper> map = new HashMap<>();
    /**
     * Every category name found in the response, including ones with no tile; it is passed to
     * SpotAmenitiesActivity.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Beans from categories that have a tile only; it feeds the map and the "Around Me" screen.
     */
    private List<AmenitiesBean> allList = new ArrayList<>();

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.utilities)
    View utilities;
    @BindView(R.id.btn_user_spotted_amenities)
    View btn_user_spotted_amenities;
    /**
     * Keeps the list from being posted to the map more than once per activity instance.
     */
    private boolean isAlreadyZoomed;

    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Set true on a successful response and read by onPrepareOptionsMenu to show the "Around Me"
     * item.
     */
    public boolean dataAvaialble;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_utilites);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Public Utilities");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        // Must run after setContentView and bind, because create calls findViewById on each tile
        // layout.
        initData();

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Permission is requested only when neither fine nor coarse location is granted, and only
        // fine is asked for; code 100 is matched in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissionString = {Manifest.permission.ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(PublicUtilitiesActivity.this, permissionString, 100);
        } else {
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // The last known location may be null
                            if (location != null) {
                                mLocation = location;
                            }
                        }
                    });
        }
        // The request is asynchronous, so initViews and the map fragment are set up before any
        // data exists.
        loadAmenities();
        initViews();

        // On recreation the fragment manager restores the existing map fragment, so adding here
        // again would stack a second one in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.map_container, new AmentiesMapFragment())
                    .commitAllowingStateLoss();
        }

    }

    public void initViews() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the tile grid; any other position shows the map container
                // instead.
                if (tab.getPosition() == 0) {
                    utilities.setVisibility(View.VISIBLE);
                    map_container.setVisibility(View.GONE);
                } else {
                    utilities.setVisibility(View.GONE);
                    map_container.setVisibility(View.VISIBLE);
                    // The check runs 500 ms later on the main thread; if no data has arrived by
                    // then, allList is empty, nothing is posted and isAlreadyZoomed stays false,
                    // so selecting the tab again retries.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAlreadyZoomed && !allList.isEmpty()) {
                                isAlreadyZoomed = true;
                                AmenitiesWrapper wrapper = new AmenitiesWrapper();
                                wrapper.setList(allList);
                                EventBus.getDefault().post(wrapper);
                            }
                        }
                    }, 500);

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Both pages are empty FakeFragments; the pager only drives the tab strip, while the visible
     * content is the utilities and map_container views swapped by the tab listener.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new FakeFragment(), "Amenities");
        adapter.addFrag(new FakeFragment(), "Around Me");
        viewPager.setAdapter(adapter);
    }

    /**
     * Each call pairs a tile layout and count text with a server category key and a screen title;
     * the ids need not match the category, for example the ll_parking_lots tile is keyed "GOVT
     * BUILDINGS".
     */
    private void initData() {

        create(R.id.ll_parking_lots, R.id.txt_parking_lots, "GOVT BUILDINGS", "Govt Buildings");

        create(R.id.ll_play_grounds, R.id.txt_play_grounds, "MARRIAGE HALL", "Marriage Halls");

        create(R.id.ll_parks, R.id.txt_parks, "PARKS", "Parks");

        create(R.id.ll_burial_grounds, R.id.txt_burial_grounds, "POLICE STATION", "Police Stations");

        create(R.id.ll_dumping_yards, R.id.txt_dumping_yards, "FIRE AND RESCUE SERVICE", "Fire Stations");

        create(R.id.ll_hospitals, R.id.txt_hospitals, "HOSPITAL", "Hospitals");

        create(R.id.ll_schools, R.id.txt_schools, "SCHOOL", "Schools");

        create(R.id.ll_colleges, R.id.txt_college, "UNIVERSITY/COLLEGE", "University/College");

        create(R.id.ll_theatres, R.id.txt_theaters, "THEATRES", "Theatres");

        create(R.id.ll_rural_pt, R.id.txt_rural_pt, "RURAL PUBLIC TOILETS", "Rural Public Toilets");

        create(R.id.ll_urban_pt, R.id.txt_urban_pt, "URBAN PUBLIC TOILETS", "Urban Public Toilets");

        create(R.id.ll_hotel_restaurant, R.id.txt_hotel_restaurant, "HOTEL/RESTAURANT", "Hotel/Restaurant");

        create(R.id.ll_public_muncipalities, R.id.txt_public_muncipalities, "PUBLIC MUNICIPALITIES", "Public Municipalities");

        create(R.id.ll_electricity, R.id.txt_electricity, "ELECTRICITY", "Electricity");

        create(R.id.ll_postal, R.id.txt_postal, "POSTAL", "Postal");

    }

    /**
     * The wrapper starts with an empty list, so a tap before data arrives opens the details screen
     * with no items. The click listener looks up map.get(category) at click time, so it sees the
     * list separateList sets later; registering the same category twice would replace the first
     * wrapper.
     */
    private void create(int layoutId, int textId, String category, final String display) {
        AmenitiesWrapper bean = new AmenitiesWrapper();
        bean.setCategory(category);
        bean.setLayoutId(layoutId);
        bean.setTextViewId(textId);
        bean.setList(new ArrayList<AmenitiesBean>());
        map.put(category, bean);
        findViewById(layoutId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PublicUtilitiesActivity.this, AmenityDetailsActivity.class);
                intent.putExtra("data", map.get(category));
                intent.putExtra("title", display);
                startActivity(intent);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.public_utilities, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The item may be missing from the menu; invalidateOptionsMenu after a successful response
        // makes this run again with the flag set.
        if (menu.findItem(R.id.menu_aroundme) != null) {
            menu.findItem(R.id.menu_aroundme).setVisible(dataAvaialble);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_aroundme) {
            Intent intent = new Intent(this, AmenityDetailsActivity.class);
            AmenitiesWrapper wrapper = new AmenitiesWrapper();
            wrapper.setList(allList);
            intent.putExtra("data", wrapper);
            intent.putExtra("title", "Around Me");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_user_spotted_amenities)
    public void onBtnSpottedClick() {
        Intent intent = new Intent(this, SpotAmenitiesActivity.class);
        // The cast holds because mList is created as an ArrayList in its initializer.
        intent.putStringArrayListExtra("data", (ArrayList<String>) mList);
        startActivity(intent);
    }

    private void loadAmenities() {
        // The progress dialog is dismissed in both onResponse and onFailure.
        showProgress();
        RestApi.getInstance().getService().getAmenities(ApiHelper.getPublicUtilities()).enqueue(new Callback<List<AmenitiesBean>>() {
            @Override
            public void onResponse(Call<List<AmenitiesBean>> call, Response<List<AmenitiesBean>> response) {
                dismissDialog();
                // A non-success response leaves dataAvaialble false and the tiles at zero items.
                if (response.isSuccessful()) {
                    try {
                        // The flag and menu are updated before processing, so "Around Me" appears
                        // even if separateList throws. A null body makes the loop in separateList
                        // throw, and the catch only prints it; updates already made stay in place.
                        dataAvaialble = true;
                        invalidateOptionsMenu();
                        List<AmenitiesBean> list = response.body();
                        separateList(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AmenitiesBean>> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    /**
     * Groups beans by category name. Example: 2 PARKS and 1 SCHOOL set those tiles to "2" and "1".
     * An unknown category goes into mList but not allList. A second call would append duplicates
     * to mList and allList.
     */
    private void separateList(List<AmenitiesBean> list) {
        // First pass: groups beans by category name; putting the same list back on each step
        // leaves the map unchanged apart from new keys.
        Map<String, List<AmenitiesBean>> byCategory = new HashMap<>();
        List<AmenitiesBean> categoryList;
        for (AmenitiesBean bean : list) {
            if (byCategory.get(bean.getCategory_name()) == null) {
                categoryList = new ArrayList<>();
            } else {
                categoryList = byCategory.get(bean.getCategory_name());
            }
            categoryList.add(bean);
            byCategory.put(bean.getCategory_name(), categoryList);
        }

        // Second pass: iteration follows HashMap order, not response order, so mList order is not
        // the order the server used.
        for (Map.Entry<String, List<AmenitiesBean>> entry : byCategory.entrySet()) {
            AmenitiesWrapper amenitiesWrapper = map.get(entry.getKey());
            mList.add(entry.getKey());
            if (amenitiesWrapper != null) {
                allList.addAll(entry.getValue());
                amenitiesWrapper.setList(entry.getValue());
                ((TextView) findViewById(amenitiesWrapper.getTextViewId())).setText(String.valueOf(amenitiesWrapper.getList().size()));
            }
        }
        // The button is shown once at least one category has arrived and is never hidden again.
        if (!mList.isEmpty()) {
            btn_user_spotted_amenities.setVisibility(View.VISIBLE);
        }
    }

    /**
     * May return null when permission was only just requested or the device had no last known
     * location.
     */
    public Location getLocation() {
        return mLocation;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a single grant is expected because one permission was requested; a denial does
        // nothing. The fragment lookup covers the case where the map fragment is not yet in the
        // container, and the cast assumes the container holds an AmentiesMapFragment.
        if (requestCode == 100) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (getSupportFragmentManager().findFragmentById(R.id.map_container) != null) {
                    AmentiesMapFragment mapFragment = (AmentiesMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_container);
                    mapFragment.zoomTo();
                }
            }
        }
    }
}
