/*
 * Shows a vertical list of press releases loaded from a REST service and opens a tapped release's
 * PDF link in WebViewActivity. onCreate binds the shared list layout, attaches the adapter, empty
 * view and loading view, and starts one asynchronous request whose success hands the list to the
 * adapter. If the launching intent carries a "pdf_link" extra, that link is opened straight away
 * in the web view, leaving this list underneath for the back button.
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
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.adapter.PressReleasesAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.PressReleasesBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PressReleasesActivity extends BaseActivity implements OnItemClickListener {


    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    /**
     * Its click listener is this activity, so taps arrive in onItemClicked below.
     */
    PressReleasesAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_amenities_list);
        adapter = new PressReleasesAdapter(this);
        // Must follow setContentView because the bound views are found in the inflated layout.
        ButterKnife.bind(this);
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        callApi();
        getSupportActionBar().setTitle("Press Releases");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The list request is already enqueued at this point, so returning from the web view shows
        // the loaded list; "title" is forwarded as it stands and may be null.
        if (getIntent().getStringExtra("pdf_link") != null) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", getIntent().getStringExtra("pdf_link"));
            intent.putExtra("title", getIntent().getStringExtra("title"));
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back, and the superclass's result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder vh, Object item) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The listener hands over a plain Object, so this cast relies on the adapter reporting
        // only PressReleasesBean items; unlike the intent path above, no title extra is sent.
        intent.putExtra("url", ((PressReleasesBean) item).getPdf_link());
        startActivity(intent);
    }

    private void callApi() {
        // Loading is switched on before the call and off in both callbacks, so the spinner ends
        // either way.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getPressReleases(ApiHelper.getPressReleases()).enqueue(new Callback<List<PressReleasesBean>>() {
            @Override
            public void onResponse(Call<List<PressReleasesBean>> call, Response<List<PressReleasesBean>> response) {
                rv_poi.setLoading(false);
                // Only a 2xx response adds items; any other status just ends loading.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<PressReleasesBean>> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });
    }

}
