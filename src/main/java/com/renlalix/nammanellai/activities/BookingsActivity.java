/*
 * Shows the signed-in user's bookings as a vertical list. onCreate binds the list together with
 * its empty and loading views, attaches the adapter, and starts a single request to the queue-pass
 * service keyed by the saved user's mobile number. When that request returns, the progress dialog
 * is dismissed either way, and only a successful, non-empty list is handed to the adapter. Item
 * clicks are registered but do nothing, and the up button finishes the screen.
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
import com.renlalix.nammanellai.adapter.MyBookingsAdapter;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.model.queuepass.UserTokenDetails;
import com.renlalix.nammanellai.utils.SettingsPreferences;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingsActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.rv_bookings)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;

    private MyBookingsAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bookings);
        ButterKnife.bind(this);
        adapter = new MyBookingsAdapter(this);
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The empty and loading views are given to the custom RecyclerView, which shows them in
        // place of the list.
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The request starts before the action bar is configured; the response arrives
        // asynchronously, so this order does not affect the title.
        callApi();
        getSupportActionBar().setTitle("My Bookings");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes directly and returns true, so super never sees the up event.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void callApi() {
        // Reads the mobile number from the saved login. It goes as the third argument, with the
        // first two sent as empty strings.
        LoginResponse user = SettingsPreferences.getUser(this);
        String mobile_no = user.getMobileNo();
        showProgress();
        RestApi.getInstance().getQueuePassService().GetTokenDetails("", "", mobile_no).enqueue(new Callback<List<UserTokenDetails>>() {
            @Override
            public void onResponse(Call<List<UserTokenDetails>> call, Response<List<UserTokenDetails>> response) {
                dismissDialog();
                // A failed, null or empty response adds nothing, leaving the adapter as it was.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {

                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<UserTokenDetails>> call, Throwable t) {
                // On a network failure the dialog is only dismissed; no error is shown.
                dismissDialog();
            }
        });
    }
}
