/*
 * Lists top volunteers in a vertical RecyclerViewEmptySupport that is wired to a progress view and
 * an empty view. onCreate creates the adapter, binds the views, attaches both helper views and the
 * adapter to the list, then starts the request. Both callbacks turn loading off. Only a successful
 * response adds its body to the adapter. Item clicks reach this activity but do nothing.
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
import com.renlalix.nammanellai.adapter.VolunteerAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.Volunteer;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TopContributorsActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;

    VolunteerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_amenities_list);
        adapter = new VolunteerAdapter(this);
        ButterKnife.bind(this);

        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        callApi();
        // The title is set after callApi, which is fine: the request is asynchronous, so its
        // callback cannot run before this line finishes.
        getSupportActionBar().setTitle("Top Contributors");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void callApi() {
        // Loading is switched on before the request, and both callbacks switch it off, so no
        // outcome leaves it on.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getTopVolunteers().enqueue(new retrofit2.Callback<List<Volunteer>>() {
            @Override
            public void onResponse(Call<List<Volunteer>> call, Response<List<Volunteer>> response) {
                rv_poi.setLoading(false);
                // An unsuccessful response adds nothing and leaves the list empty.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Volunteer>> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });
    }

}
