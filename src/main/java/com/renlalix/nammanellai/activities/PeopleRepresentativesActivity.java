/*
 * Shows a vertical list of people representatives fetched from a REST service. onCreate inflates
 * the shared list layout, binds its views and attaches the adapter, the empty view and the loading
 * view to the list. It then starts one asynchronous request whose callback switches loading off
 * and, on success, gives the received list to the adapter. Item clicks reach this activity but do
 * nothing.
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
import com.renlalix.nammanellai.adapter.PeopleRepresantiveAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.PeopleRepresentativesBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleRepresentativesActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    /**
     * Created in onCreate before the request is enqueued, so the callback always has an adapter to
     * add to.
     */
    PeopleRepresantiveAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_amenities_list);
        adapter = new PeopleRepresantiveAdapter(this);
        // Binding has to come after setContentView because the fields are looked up in the
        // inflated layout; a missing id makes the binding fail here.
        ButterKnife.bind(this);
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Retrofit's enqueue returns at once and posts the callback to the main thread, so the
        // action bar setup below still finishes before any response is handled.
        callApi();
        getSupportActionBar().setTitle("People Representatives");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button, but the call still falls through, so the
        // superclass's result is what gets returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder vh, Object item) {
    }

    private void callApi() {
        // Loading is switched on here and off in both callbacks, so the progress view ends in the
        // same state whether the request succeeds, fails or gets an error status.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getPeopleRepresentives(ApiHelper.getPeopleRepresentatives()).enqueue(new Callback<List<PeopleRepresentativesBean>>() {
            @Override
            public void onResponse(Call<List<PeopleRepresentativesBean>> call, Response<List<PeopleRepresentativesBean>> response) {
                rv_poi.setLoading(false);
                // A non-2xx status adds nothing, which leaves the list as it was with loading
                // turned off.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<PeopleRepresentativesBean>> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });
    }

}
