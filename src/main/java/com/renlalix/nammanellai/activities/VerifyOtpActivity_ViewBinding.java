/*
 * Finds the OTP field and the btn_signup button in a root view, failing at once if either is
 * missing, and sends button clicks to the activity's onSubmitClick. Both constructors must run on
 * the UI thread. unbind clears what was set and may be called only once.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

/**
 * Binds the OTP field of activity_verify_otp and its submit button to the activity.
 */
public class VerifyOtpActivity_ViewBinding implements Unbinder {
  private VerifyOtpActivity target;

  private View signupView;

  @UiThread
  public VerifyOtpActivity_ViewBinding(VerifyOtpActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOtpActivity_ViewBinding(final VerifyOtpActivity target, View source) {
    this.target = target;

    View view;
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
    // The description string names the bound method and appears in the exception if btn_signup is
    // absent.
    view = Utils.findRequiredView(source, R.id.btn_signup, "method 'onSubmitClick'");
    signupView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOtpActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_otp = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    signupView.setOnClickListener(null);
    signupView = null;
  }
}
