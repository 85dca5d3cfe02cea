/*
 * Shows a vertical list of welfare schemes, fetched once from the server when the screen is
 * created. onCreate builds the adapter, binds the views, gives the list its empty and loading
 * views and then calls callApi. callApi switches the list into its loading state, and both the
 * response and the failure path switch it back. Only a successful response adds items, so a failed
 * call leaves the list with no items.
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
import com.renlalix.nammanellai.adapter.WelfareSchemesAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.WelfareSchmeBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelfareSchemesActivity extends BaseActivity implements OnItemClickListener {

  /**
   * Bound to rv_amenities because this screen reuses the amenities list layout; unlike the wall
   * paintings screen, the headline is left as the layout defines it.
   */
  @BindView(R.id.rv_amenities)
  RecyclerViewEmptySupport rv_poi;

  @BindView(R.id.emptyView)
  View emptyView;

  @BindView(R.id.progressBar)
  View progressBar;


  WelfareSchemesAdapter adapter;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.frag_amenities_list);
    adapter = new WelfareSchemesAdapter(this);
    ButterKnife.bind(this);
    rv_poi.setHasFixedSize(true);
    rv_poi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    // These views let the list widget switch between the list, an empty message and a progress
    // bar.
    rv_poi.setEmptyView(emptyView);
    rv_poi.setLoadingView(progressBar);
    rv_poi.setAdapter(adapter);
    adapter.setOnItemClickListener(this);

    // The call is asynchronous, so the action-bar setup below runs without waiting for the
    // network.
    callApi();
    getSupportActionBar().setTitle("Welfare Schemes");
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
    // ApiHelper.getWelfareSchemes builds the argument the service call expects.
    RestApi.getInstance().getService().getWelfareSchemes(ApiHelper.getWelfareSchemes()).enqueue(new Callback<List<WelfareSchmeBean>>() {
      @Override
      public void onResponse(Call<List<WelfareSchmeBean>> call, Response<List<WelfareSchmeBean>> response) {
        rv_poi.setLoading(false);
        // A success status alone is enough; the body goes to the adapter as returned.
        if (response.isSuccessful()) {
          adapter.addItems(response.body());
        }
      }

      @Override
      public void onFailure(Call<List<WelfareSchmeBean>> call, Throwable t) {
        rv_poi.setLoading(false);
      }
    });
  }

  @Override
  public void onItemClicked(RecyclerView.ViewHolder holder, Object object) {

  }
}
