/*
 * Shows a vertical list of Project Spark entries loaded from a REST service. onCreate inflates the
 * shared list layout, binds its views and attaches the adapter, empty view and loading view. It
 * then enqueues one request whose success callback passes the returned list to the adapter. Both
 * callbacks end the loading state, and item clicks reach this activity but do nothing.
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
import com.renlalix.nammanellai.adapter.ProjectSparksAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.ProjectSparksBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectSparksActivity extends BaseActivity implements OnItemClickListener {


    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    /**
     * Set once in onCreate before the request starts, so the response callback always finds it.
     */
    private ProjectSparksAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_amenities_list);
        adapter = new ProjectSparksAdapter(this);
        // Views exist only after setContentView, so binding has to follow it.
        ButterKnife.bind(this);
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The callback is posted to the main thread after onCreate returns, so the action bar
        // lines below are always done first.
        callApi();
        getSupportActionBar().setTitle("Project Spark");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like back, while the superclass still decides the returned value.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder vh, Object item) {
    }

    private void callApi() {
        // Loading turns on here and off in both callbacks, so the progress view ends whatever the
        // outcome.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getProjectSparks(ApiHelper.getProjectSpark()).enqueue(new Callback<List<ProjectSparksBean>>() {
            @Override
            public void onResponse(Call<List<ProjectSparksBean>> call, Response<List<ProjectSparksBean>> response) {
                rv_poi.setLoading(false);
                // An error status leaves the list untouched apart from ending the loading state.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ProjectSparksBean>> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });
    }

}
