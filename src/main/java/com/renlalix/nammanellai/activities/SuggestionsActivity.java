/*
 * Takes a free-text suggestion, rejects it if it is blank, and posts it with the signed-in user's
 * account ID through the shared REST service. A progress dialog opens before the request and each
 * callback closes it. A reply with response code 1 thanks the user and closes the screen. Any
 * other reply, or a network failure, shows an error toast and leaves the typed text in place for
 * another try. The up arrow in the action bar goes back.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.model.NewComplaintResponse;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A free-text suggestion to the district administration.
 */
public class SuggestionsActivity extends BaseActivity {
    @BindView(R.id.et_suggestion)
    EditText et_suggestion;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestions);
        // Must run after setContentView so that the views exist to bind; it also wires btn_submit
        // to onSubmitClick.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Suggestions");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        // Trimming makes input of only spaces count as empty: "   " becomes "" and stops at the
        // toast below.
        String suggestion = et_suggestion.getText().toString().trim();
        if (TextUtils.isEmpty(suggestion)) {
            Helper.showShortToast(this, "Please enter your suggestion");
            return;
        }
        // The account ID is sent as a string form field, so an ID of 42 goes as "42".
        LoginResponse user = SettingsPreferences.getUser(this);
        // Each callback below dismisses this dialog, so it closes on both success and failure.
        showProgress();
        RestApi.getInstance().getService().saveSuggestion(String.valueOf(user.getUserAccountID()), suggestion)
                .enqueue(new Callback<NewComplaintResponse>() {
                    @Override
                    public void onResponse(Call<NewComplaintResponse> call, Response<NewComplaintResponse> response) {
                        dismissDialog();
                        // Success needs all three: an HTTP 2xx, a parsed body, and the server's
                        // own code 1. A 200 reply with code 0 still counts as a failure.
                        if (response.isSuccessful() && response.body() != null && response.body().getResponseCode() == 1) {
                            Helper.showShortToast(SuggestionsActivity.this, "Thank you for your suggestion.");
                            // The screen closes only once the server has accepted the suggestion.
                            finish();
                        } else {
                            Helper.showShortToast(SuggestionsActivity.this, "Failed to Submit.");
                        }
                    }

                    @Override
                    public void onFailure(Call<NewComplaintResponse> call, Throwable t) {
                        dismissDialog();
                        Helper.showShortToast(SuggestionsActivity.this, "Failed to Submit. Please try again.");
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here, but super still runs for every item, including
        // home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
