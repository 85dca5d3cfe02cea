/*
 * Lists district maps fetched from the API each time the screen is created, using the shared list
 * layout with its empty and progress views. Tapping a map opens the image viewer with a one-item
 * list holding that map's URL, together with its title.
 */
package com.renlalix.nammanellai.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.DistrictsMapAdapter;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.DistrictMapsBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uk.co.senab.photoview.ViewPagerActivity;

/**
 * Lists the district maps; a tap shows the full map in the image viewer.
 */
public class DistrictMapsActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;

    DistrictsMapAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_amenities_list);
        adapter = new DistrictsMapAdapter(this);
        ButterKnife.bind(this);
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The empty and progress views are handed to the list, and callApi drives them through
        // setLoading.
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Runs on every creation, so a rotation fetches the maps again.
        callApi();
        getSupportActionBar().setTitle("District Maps");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void callApi() {
        // Loading is set before the request is queued and cleared in both callbacks. The loading
        // state therefore ends whether the call succeeds, comes back with an error status or
        // fails.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getDistrictMaps(ApiHelper.getDistrictMaps()).enqueue(new Callback<List<DistrictMapsBean>>() {
            @Override
            public void onResponse(Call<List<DistrictMapsBean>> call, Response<List<DistrictMapsBean>> response) {
                rv_poi.setLoading(false);
                // An HTTP error status does not reach onFailure. It arrives here with isSuccessful
                // false and leaves the adapter as it was.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<DistrictMapsBean>> call, Throwable t) {
                // Network and parsing failures end here, and nothing besides the list's own state
                // tells the user.
                rv_poi.setLoading(false);
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object) {
        DistrictMapsBean map = (DistrictMapsBean) object;
        Intent intent = new Intent(this, ViewPagerActivity.class);
        // The viewer takes a list of image URLs, so a list holding only this map's URL is built,
        // and the viewer opens on that one image.
        intent.putExtra("data", new ArrayList<>(Collections.singletonList(map.getMap_url())));
        intent.putExtra("title", map.getTitle());
        startActivity(intent);
    }
}
