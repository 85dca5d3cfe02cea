/*
 * Shows a vertical list of rural sanitary complexes loaded from a remote service. onCreate sets
 * the layout, binds the views, attaches the empty and loading views and the adapter to the list,
 * and then sends a single asynchronous request. That request's callback ends the loading state
 * and, when the response succeeds, passes the returned list to the adapter.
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
import com.renlalix.nammanellai.adapter.SanitaryAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.AmenitiesBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RuralSanitaryActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    SanitaryAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_amenities_list);
        // The adapter is created before binding, but it can only be attached after
        // ButterKnife.bind, because rv_poi stays null until then.
        adapter = new SanitaryAdapter(this);
        ButterKnife.bind(this);
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The empty and loading views are registered before callApi turns loading on, so the list
        // has a view to show from the first frame.
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        callApi();

        getSupportActionBar().setTitle("Rural Sanitary Complexes");
        getSupportActionBar().setHomeButtonEnabled(true);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow behaves like Back; the event is still passed on to super afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    private void callApi() {
        // Loading is turned on before the request is queued and turned off in both callbacks, so
        // it ends on a reply and on a failure alike.
        rv_poi.setLoading(true);
        Call<List<AmenitiesBean>> call = RestApi.getInstance().getService().getRuralSanitary(ApiHelper.getRuralSanitary());
        call.enqueue(new Callback<List<AmenitiesBean>>() {

            @Override
            public void onResponse(Call<List<AmenitiesBean>> call, Response<List<AmenitiesBean>> response) {
                rv_poi.setLoading(false);
                // A response that is not successful adds nothing, and the list keeps what it
                // already had.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<AmenitiesBean>> call, Throwable t) {
                // On failure, loading stops and no message is shown.
                rv_poi.setLoading(false);
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {

    }
}
