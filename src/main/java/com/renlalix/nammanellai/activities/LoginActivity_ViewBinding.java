/*
 * Binds the three text fields and two buttons of a LoginActivity by id and routes button taps to
 * its submit and verify handlers. The constructor keeps the two button views in fields so unbind
 * can later detach their listeners. unbind then nulls all target fields and may run only once.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can remove the click listeners set on them.
   */
  private View submitView;
  private View verifyOtpView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUserName'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    // One lookup serves both the field and the click method, and castView then checks that the
    // view is a Button.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // runs onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_otp, "field 'btnVerifyOTP' and method 'onVerifyClick'");
    target.btnVerifyOTP = Utils.castView(view, R.id.btn_verify_otp, "field 'btnVerifyOTP'", Button.class);
    verifyOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etMobileNumber = null;
    target.etVerification = null;
    target.btnSubmit = null;
    target.btnVerifyOTP = null;

    // Listeners are cleared before the views are dropped, so a tap after unbind cannot reach the
    // old activity.
    submitView.setOnClickListener(null);
    submitView = null;
    verifyOtpView.setOnClickListener(null);
    verifyOtpView = null;
  }
}
