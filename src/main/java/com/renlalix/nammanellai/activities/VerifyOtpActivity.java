/*
 * Checks a one-time password for a pass request. When the user taps the button, the trimmed input
 * is sent with the "token" intent extra to the queue-pass service. A positive response code opens
 * VerifiedActivity with the same token and closes this screen. Otherwise the server's message, or
 * a fixed message, is shown as a toast.
 */
package com.renlalix.nammanellai.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.queuepass.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpActivity extends BaseActivity {

    @BindView(R.id.et_otp)
    EditText et_otp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Verify OTP");
    }


    @OnClick(R.id.btn_signup)
    public void onSubmitClick() {
        // The input is only trimmed; an empty value is still sent, because nothing is checked
        // locally.
        String otp = et_otp.getText().toString().trim();

        String token = getIntent().getStringExtra("token");


        showProgress();

        RestApi.getInstance().getQueuePassService().OTPVerifyTokenRequest(token, otp)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        dismissDialog();
                        // Success needs all three conditions: an HTTP success, a body, and a
                        // response code above zero. A code of zero or less counts as a rejection.
                        if (response.isSuccessful() && response.body() != null && response.body().getResponseCode() > 0) {
                            Intent intent = new Intent(VerifyOtpActivity.this, VerifiedActivity.class);
                            intent.putExtra("token", token);
                            startActivity(intent);
                            // finish removes the OTP screen, so pressing back on VerifiedActivity
                            // does not return here.
                            finish();
                        } else if (response.body() != null) {
                            showToast(response.body().getResponseMessage());
                        } else {
                            showToast("Failed to Verify OTP");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable throwable) {
                        dismissDialog();
                        showToast("Failed to Verify OTP. Please try again");
                    }
                });
    }
}
