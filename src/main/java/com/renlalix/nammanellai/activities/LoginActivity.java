/*
 * Registers a user by name and mobile number, then verifies a one-time code before storing the
 * user and opening the dashboard. Submit validates both fields and posts a registration body. A
 * response code of 1 keeps the returned account id, and disableLayouts switches the form to its
 * verification state. Verify sends the mobile number and the entered code. On a code of 1 it saves
 * the response, filled with the entered name and mobile, then finishes. Pressing back in the
 * verification state returns to the entry state instead of leaving.
 */
package com.renlalix.nammanellai.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.LoginRequestBody;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_username)
    EditText etUserName;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_verify_otp)
    Button btnVerifyOTP;
    /**
     * Account id from registration, kept in case the verify response lacks one.
     */
    long userAccountID;
    private String otpCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // Inputs are trimmed, so a field holding only spaces counts as empty and is rejected.
        String userName = etUserName.getText().toString().trim();
        String mobile = etMobileNumber.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            Helper.showShortToast(this, "Please enter Name");
        } else if (TextUtils.isEmpty(mobile)) {
            Helper.showShortToast(this, "Please enter Mobile");
        } else {
            showProgress();
            // Password, role, status and email are fixed values, and only name and mobile come
            // from the form. The body is sent to registerUser as a Gson JSON string.
            LoginRequestBody body = new LoginRequestBody();
            body.setMobileno(mobile);
            body.setPassword("123");
            body.setRole("user");
            body.setAccountStatus("Registered");
            body.setUserName(userName);
            body.setEmail("");

            RestApi.getInstance().getService().registerUser(new Gson().toJson(body)).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    dismissDialog();
                    // A null body covers both HTTP errors and empty responses and gets a generic
                    // message. A body with any code other than 1 shows the server's own message.
                    if (response.body() != null) {
                        LoginResponse loginResponse = response.body();
                        if (loginResponse.getResponseCode() == 1) {
                            userAccountID = loginResponse.getUserAccountID();
                            Helper.showShortToast(LoginActivity.this, "OTP has sent to Mobile Number");
                            disableLayouts();
                        } else {
                            Helper.showShortToast(LoginActivity.this, loginResponse.getResponseMessage());
                        }
                    } else {
                        Helper.showShortToast(LoginActivity.this, "Failed to send OTP.");
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    dismissDialog();
                    Helper.showShortToast(LoginActivity.this, "Failed to send OTP.");
                }
            });
        }
    }

    /**
     * Locking name and mobile keeps the mobile read at verify equal to the one registered. Submit
     * is swapped for the code field and the verify button.
     */
    private void disableLayouts() {
        etUserName.setEnabled(false);
        etMobileNumber.setEnabled(false);
        btnSubmit.setVisibility(View.GONE);

        etVerification.setVisibility(View.VISIBLE);
        btnVerifyOTP.setVisibility(View.VISIBLE);
    }

    private void showLayouts() {
        etUserName.setEnabled(true);
        etMobileNumber.setEnabled(true);
        btnSubmit.setVisibility(View.VISIBLE);

        etVerification.setVisibility(View.GONE);
        btnVerifyOTP.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The verify button's visibility marks the verification state, where back re-enables entry
        // instead of closing the screen.
        if (btnVerifyOTP.getVisibility() == View.VISIBLE) {
            showLayouts();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_verify_otp)
    public void onVerifyClick() {
        // The mobile is read again from its field, which disableLayouts left disabled but
        // unchanged.
        String mobile = etMobileNumber.getText().toString().trim();
        String verificationCode = etVerification.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode)) {
            Helper.showShortToast(this, "Please enter Verification Code");
        } else {
            showProgress("Verifying OTP..");
            RestApi.getInstance().getService().verifyOTP(mobile, verificationCode).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    dismissDialog();
                    // isFailed starts true, so a null body and a code other than 1 both show the
                    // same failure message.
                    boolean isFailed = true;
                    if (response.body() != null) {
                        LoginResponse loginResponse = response.body();
                        if (loginResponse.getResponseCode() == 1) {
                            isFailed = false;
                            Helper.showShortToast(LoginActivity.this, loginResponse.getResponseMessage());
                            loginResponse.setUserName(etUserName.getText().toString().trim());
                            loginResponse.setMobileNo(etMobileNumber.getText().toString().trim());
                            // An id of 0 from verify falls back to the id from registration, e.g.
                            // registration gave 42 and verify gave 0, so 42 is saved.
                            if (loginResponse.getUserAccountID() == 0) {
                                loginResponse.setUserAccountID(userAccountID);
                            }
                            SettingsPreferences.saveUser(LoginActivity.this, loginResponse);
                            // Finishing after starting the dashboard takes login off the back
                            // stack.
                            startActivity(new Intent(LoginActivity.this, DashBoardActivity.class));
                            finish();
                        }
                    }
                    if (isFailed) {
                        Helper.showShortToast(LoginActivity.this, getString(R.string.failed_to_verify_otp));
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    dismissDialog();
                    Helper.showShortToast(LoginActivity.this, getString(R.string.failed_to_verify_otp));

                }
            });
        }
    }
}
