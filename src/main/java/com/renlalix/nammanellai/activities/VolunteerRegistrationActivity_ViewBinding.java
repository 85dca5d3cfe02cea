/*
 * Connects the volunteer screen's fields to views in a layout and wires the submit button, then
 * undoes both. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor looks up each id, failing if a view is missing or has the wrong type,
 * and routes submit taps through a debouncing listener to onBtnClick. unbind clears the target
 * reference first, nulls every bound field and detaches the click listener.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class VolunteerRegistrationActivity_ViewBinding implements Unbinder {
  private VolunteerRegistrationActivity target;

  /**
   * Kept so that unbind can remove the listener from the submit button.
   */
  private View submitButtonView;

  @UiThread
  public VolunteerRegistrationActivity_ViewBinding(VolunteerRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerRegistrationActivity_ViewBinding(final VolunteerRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, using the given field description, if the id is absent from
    // source or the view is not of the stated class.
    target.et_entity_name = Utils.findRequiredViewAsType(source, R.id.et_entity_name, "field 'et_entity_name'", EditText.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
    target.et_no_participants = Utils.findRequiredViewAsType(source, R.id.et_no_participants, "field 'et_no_participants'", EditText.class);
    target.et_vol_date_from = Utils.findRequiredViewAsType(source, R.id.et_vol_date_from, "field 'et_vol_date_from'", EditText.class);
    target.et_vol_date_to = Utils.findRequiredViewAsType(source, R.id.et_vol_date_to, "field 'et_vol_date_to'", EditText.class);
    target.et_contact_name = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'et_contact_name'", EditText.class);
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_additional_info = Utils.findRequiredViewAsType(source, R.id.et_additional_info, "field 'et_additional_info'", EditText.class);
    target.rg_program_name = Utils.findRequiredViewAsType(source, R.id.rg_program_name, "field 'rg_program_name'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onBtnClick'");
    submitButtonView = view;
    // A debouncing listener drops taps that arrive in quick succession, which keeps a double tap
    // from calling onBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerRegistrationActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_entity_name = null;
    target.et_area = null;
    target.et_no_participants = null;
    target.et_vol_date_from = null;
    target.et_vol_date_to = null;
    target.et_contact_name = null;
    target.et_mobile_number = null;
    target.et_email = null;
    target.et_additional_info = null;
    target.rg_program_name = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
