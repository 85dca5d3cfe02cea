/*
 * Binds QuarantineActivity's form fields under a root view and routes submit clicks to
 * onBtnSubmit; unbind reverses both. The fields cover member count, a container for members, a
 * date range, mobile number, address parts, passport, travel history and a help text. The
 * one-argument constructor uses the window's decor view as the root. The submit button is bound
 * only for its click, so it is held in btnSubmitView rather than in a field of the activity.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class QuarantineActivity_ViewBinding implements Unbinder {
  private QuarantineActivity target;

  /**
   * Holds the submit button only so unbind can detach its listener; the activity has no field for
   * it.
   */
  private View btnSubmitView;

  @UiThread
  public QuarantineActivity_ViewBinding(QuarantineActivity target) {
    // Passes the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuarantineActivity_ViewBinding(final QuarantineActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent or the view is not of the given class, naming
    // the field in the message.
    target.et_no_members = Utils.findRequiredViewAsType(source, R.id.et_no_members, "field 'et_no_members'", EditText.class);
    // Only the container is bound here; any member rows inside it are not bound by this class.
    target.ll_members = Utils.findRequiredViewAsType(source, R.id.ll_members, "field 'll_members'", LinearLayout.class);
    target.et_from_date = Utils.findRequiredViewAsType(source, R.id.et_from_date, "field 'et_from_date'", EditText.class);
    target.et_to_date = Utils.findRequiredViewAsType(source, R.id.et_to_date, "field 'et_to_date'", EditText.class);
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
    target.et_doorno = Utils.findRequiredViewAsType(source, R.id.et_doorno, "field 'et_doorno'", EditText.class);
    target.et_street = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'et_street'", EditText.class);
    target.et_locality = Utils.findRequiredViewAsType(source, R.id.et_locality, "field 'et_locality'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_postal = Utils.findRequiredViewAsType(source, R.id.et_postal, "field 'et_postal'", EditText.class);
    target.et_passport = Utils.findRequiredViewAsType(source, R.id.et_passport, "field 'et_passport'", EditText.class);
    target.et_travel_history = Utils.findRequiredViewAsType(source, R.id.et_travel_history, "field 'et_travel_history'", EditText.class);
    target.et_help = Utils.findRequiredViewAsType(source, R.id.et_help, "field 'et_help'", EditText.class);
    // The description names only the method because this binding sets no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onBtnSubmit'");
    btnSubmitView = view;
    // Debounced, so a rapid double tap calls onBtnSubmit once instead of submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuarantineActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity stops holding its views
    // after unbind.
    target.et_no_members = null;
    target.ll_members = null;
    target.et_from_date = null;
    target.et_to_date = null;
    target.et_mobile_number = null;
    target.et_doorno = null;
    target.et_street = null;
    target.et_locality = null;
    target.et_city = null;
    target.et_postal = null;
    target.et_passport = null;
    target.et_travel_history = null;
    target.et_help = null;

    // btnSubmitView is non-null here, since the constructor would have thrown had the button been
    // missing.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
