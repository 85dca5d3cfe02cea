/*
 * Lists news and events fetched from the server in a vertical RecyclerView. onCreate builds the
 * adapter, binds the views and registers the empty and loading views with the list before starting
 * the request. callApi turns the loading state on and turns it off in both callbacks, and it adds
 * items to the adapter only on a successful response.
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
import com.renlalix.nammanellai.adapter.SwatchataAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.SwatchataBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwatchataActivity extends BaseActivity implements OnItemClickListener {

    SwatchataAdapter adapter;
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
        // The adapter only needs the context, so building it before binding is harmless; it is
        // attached to the list after binding.
        adapter = new SwatchataAdapter(this);
        ButterKnife.bind(this);

        // Fixed size lets RecyclerView skip re-measuring itself when items change.
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The empty and loading views are registered before callApi calls setLoading(true).
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        callApi();

        getSupportActionBar().setTitle(R.string.swachata_title);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back, but the return value still comes from the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void callApi() {
        rv_poi.setLoading(true);
        // Here the no-argument getSwachatha builds the request URL, while the details screen uses
        // the overload taking an event id for its banner.
        RestApi.getInstance().getService().getSwatchata(ApiHelper.getSwachatha()).enqueue(new Callback<List<SwatchataBean>>() {
            @Override
            public void onResponse(Call<List<SwatchataBean>> call, Response<List<SwatchataBean>> response) {
                rv_poi.setLoading(false);
                // Only a successful status passes the body to addItems; an error status or a
                // network failure leaves the adapter unchanged and only turns off loading.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<SwatchataBean>> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object obj) {

    }
}
