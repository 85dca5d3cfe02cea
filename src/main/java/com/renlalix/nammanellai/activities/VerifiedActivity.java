/*
 * Shows the details of a pass identified by the "token" intent extra. onCreate sets the layout and
 * calls loadUserDetails, which shows a progress dialog and asks the queue-pass service for that
 * token's details. When a successful, non-empty list comes back, the screen is filled from its
 * first entry. showUserDetails writes each value into its TextView through setValue and colours
 * the approval status by its text. Both the submit button and the Up button just finish the
 * activity.
 */
package com.renlalix.nammanellai.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.queuepass.UserTokenDetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifiedActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        loadUserDetails();

        findViewById(R.id.btn_submit).setOnClickListener(v -> moveToHomeScreen());
        getSupportActionBar().setTitle("Pass Details");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true consumes the Up click, so super is not called for it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void moveToHomeScreen() {
        finish();
    }

    private void loadUserDetails() {
        // If the extra is missing this is null, and it is passed to the service call unchanged.
        String token = getIntent().getStringExtra("token");
        showProgress();
        // Only the token is sent; the two other arguments are empty strings.
        RestApi.getInstance().getQueuePassService().GetTokenDetails(token, "", "")
                .enqueue(new Callback<List<UserTokenDetails>>() {
                    @Override
                    public void onResponse(Call<List<UserTokenDetails>> call, Response<List<UserTokenDetails>> response) {
                        dismissDialog();
                        // Only the first entry is shown. An empty list or an unsuccessful response
                        // closes the dialog with no message and leaves the labels as the layout
                        // defines them.
                        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                            showUserDetails(response.body().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<UserTokenDetails>> call, Throwable t) {
                        dismissDialog();
                        // In Retrofit, onFailure covers network or conversion errors only; HTTP
                        // error codes arrive in onResponse instead.
                        showToast("Failed. Please try again");
                    }
                });
    }

    private void showUserDetails(UserTokenDetails tokenDetails) {
        setValue(R.id.txt_token_refno, tokenDetails.getTokenRefNo());
        setValue(R.id.txt_name, tokenDetails.getName());
        setValue(R.id.txt_phone, tokenDetails.getMobileNo());
        setValue(R.id.txt_street, tokenDetails.getStreet());
        setValue(R.id.txt_locality, tokenDetails.getLocality());
        setValue(R.id.txt_spname, tokenDetails.getSPName());
        setValue(R.id.txt_sp_mobile, tokenDetails.getSPMobileNo());
        // String concatenation joins the two address parts with a comma, so a null part appears as
        // the text "null".
        setValue(R.id.txt_sp_address, tokenDetails.getAddress() + ", " + tokenDetails.getSP_Address());
        setValue(R.id.txt_permit_start_time, tokenDetails.getPermitStartTime_Str());
        setValue(R.id.txt_permit_end_time, tokenDetails.getPermitEndTime_Str());
        setValue(R.id.txt_category, tokenDetails.getCategoryName());
        setValue(R.id.txt_proof, tokenDetails.getIdentityTypeName());
        setValue(R.id.txt_identity, tokenDetails.getIdentityNo());
        setValue(R.id.txt_org_name, tokenDetails.getOrganisationName());
        setValue(R.id.txt_org_address, tokenDetails.getOrganisationAddress());
        setValue(R.id.txt_from, tokenDetails.getFromLocation());
        setValue(R.id.txt_to, tokenDetails.getToLocation());
        setValue(R.id.txt_vehicle, tokenDetails.getVehicleType());
        setValue(R.id.txt_vehicle_no, tokenDetails.getVehicleNo());

        setValue(R.id.txt_approval_status, tokenDetails.getApprovalStatus());

        TextView txt_approval_status = findViewById(R.id.txt_approval_status);
        // The comparison ignores case, so "approved" and "APPROVED" both turn green. Any other
        // value, including null, falls through to black.
        if ("Pending".equalsIgnoreCase(tokenDetails.getApprovalStatus())) {
            txt_approval_status.setTextColor(Color.YELLOW);
        }else if ("Rejected".equalsIgnoreCase(tokenDetails.getApprovalStatus())) {
            txt_approval_status.setTextColor(Color.RED);
        }else if ("Approved".equalsIgnoreCase(tokenDetails.getApprovalStatus())) {
            txt_approval_status.setTextColor(Color.GREEN);
        }else {
            txt_approval_status.setTextColor(Color.BLACK);
        }
    }

    /**
     * Assumes the id names a TextView in activity_verified. If the id is missing, findViewById
     * returns null and setText throws.
     */
    void setValue(int id, String value) {
        TextView textView = findViewById(id);
        textView.setText(value);
    }
}
