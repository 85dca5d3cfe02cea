/*
 * Connects VolunteerIntroActivity's three TextViews to the views found by id under a root view,
 * and nulls them on unbind. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class VolunteerIntroActivity_ViewBinding implements Unbinder {
  private VolunteerIntroActivity target;

  @UiThread
  public VolunteerIntroActivity_ViewBinding(VolunteerIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerIntroActivity_ViewBinding(VolunteerIntroActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so
    // activity_volunteer_intro must contain all three.
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.et_sub_title = Utils.findRequiredViewAsType(source, R.id.et_sub_title, "field 'et_sub_title'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerIntroActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_description = null;
    target.et_sub_title = null;
    target.txt_title = null;
  }
}
