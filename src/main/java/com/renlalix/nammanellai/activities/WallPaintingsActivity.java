/*
 * Shows a vertical list of wall paintings, fetched from the server once when the screen is
 * created. onCreate builds the adapter, binds the views, hides the top headline and gives the list
 * its empty and loading views before calling callApi. callApi switches the list into its loading
 * state, and both response paths switch it back. Only a successful response adds items to the
 * adapter, so a failed request leaves the list showing no items.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.adapter.WallPaintingsAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.WallPainting;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallPaintingsActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Bound to rv_amenities because this screen reuses the amenities list layout.
     */
    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;

    @BindView(R.id.txt_top_headline)
    View txt_top_headline;


    WallPaintingsAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_amenities_list);
        // The adapter is created before binding but is only attached to the list after
        // ButterKnife.bind has filled rv_poi.
        adapter = new WallPaintingsAdapter(this);
        ButterKnife.bind(this);
        // The shared layout's headline is hidden on this screen.
        txt_top_headline.setVisibility(View.GONE);
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The list widget is given both views here so it can switch between list, empty view and
        // progress bar as the loading state and item count change.
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The request is asynchronous, so setting the title after this call does not wait on the
        // network.
        callApi();
        getSupportActionBar().setTitle("Wall Paintings");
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
        rv_poi.setLoading(true);
        // ApiHelper.getWallPaintings builds the argument the service call expects.
        RestApi.getInstance().getService().getWallPaintings(ApiHelper.getWallPaintings()).enqueue(new Callback<List<WallPainting>>() {
            @Override
            public void onResponse(Call<List<WallPainting>> call, Response<List<WallPainting>> response) {
                rv_poi.setLoading(false);
                if (response.isSuccessful()) {
                    // A success status alone is enough here; the body is handed to the adapter as
                    // returned.
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<WallPainting>> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object) {

    }
}
