/*
 * Shows a vertical list of unique programs fetched from the REST service and opens a detail screen
 * when one is tapped. onCreate inflates the layout, binds the views, wires the list to its empty
 * view, loading view and adapter, and then starts the request. The callback hides the loading
 * state and hands a successful body to the adapter. A click passes the tapped item, cast to
 * Parcelable, to UniqueProgramDetailActivity together with a fixed type string.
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
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.adapter.UniqueProgramsAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.MadeInNellaiBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UniqueProgramsActivity extends BaseActivity implements OnItemClickListener {

    private UniqueProgramsAdapter adapter;

    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_amenities_list);

        // The adapter is created here and attached before callApi runs, because the response is
        // added straight into it.
        adapter = new UniqueProgramsAdapter(this);
        // Binding must come after setContentView, or the required views cannot be found.
        ButterKnife.bind(this);

        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL,
                false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);

        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        callApi();
        getSupportActionBar().setTitle("Unique Initiatives");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation goes through onBackPressed, and the item is still passed on to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // close this activity and return to the previous one (if there is any)
        }
        return super.onOptionsItemSelected(item);
    }

    private void callApi() {
        // Loading is switched on before the request and off in both callbacks, so the loading view
        // does not stay up after the request ends.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getUniquePrograms(ApiHelper.getUniquePrograms()).enqueue(new Callback<List<MadeInNellaiBean>>() {
            @Override
            public void onResponse(Call<List<MadeInNellaiBean>> call, Response<List<MadeInNellaiBean>> response) {
                rv_poi.setLoading(false);
                // An unsuccessful response leaves the adapter unchanged and shows no message.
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
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object data) {
        // The cast assumes the adapter hands back a Parcelable item; any other object throws
        // ClassCastException here.
        Intent intent = new Intent(UniqueProgramsActivity.this, UniqueProgramDetailActivity.class);
        intent.putExtra("data", (Parcelable) data);
        intent.putExtra("type", "unique_programs");
        startActivity(intent);
    }
}
