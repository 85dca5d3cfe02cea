/*
 * Lists "made in" items fetched from the network in a vertical list and opens a detail screen when
 * an item is tapped. onCreate builds the adapter, binds views, attaches the empty and loading
 * views to the list and starts callApi. The callApi callback appends a successful body to the
 * adapter. The activity acts as the adapter's click listener and passes the tapped item on as a
 * Parcelable extra.
 */
package com.renlalix.nammanellai.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.MadeInNellaiAdapter;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.MadeInNellaiBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MadeInNellaiActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.emptyView)
    View emptyView;
    private MadeInNellaiAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.frag_amenities_list);
        adapter = new MadeInNellaiAdapter(this);
        // The views are configured only after ButterKnife.bind, which assigns rv_poi, emptyView
        // and progressBar.
        ButterKnife.bind(this);

        // Fixed size tells the list that item changes do not alter its own dimensions.
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        callApi();
        getSupportActionBar().setTitle(R.string.made_in);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button behaves as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void callApi() {
        // Loading is turned off in both callbacks. An unsuccessful response adds nothing, so the
        // list stays empty.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getMadeInNellai(ApiHelper.getMadeInNellai()).enqueue(new Callback<List<MadeInNellaiBean>>() {
            @Override
            public void onResponse(Call<List<MadeInNellaiBean>> call, Response<List<MadeInNellaiBean>> response) {
                rv_poi.setLoading(false);
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<MadeInNellaiBean>> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
        Intent intent = new Intent(this, UniqueProgramDetailActivity.class);
        // The item is cast to Parcelable, so the adapter must pass objects that implement it, or
        // the cast throws.
        intent.putExtra("data", (Parcelable) item);
        startActivity(intent);
    }

}
