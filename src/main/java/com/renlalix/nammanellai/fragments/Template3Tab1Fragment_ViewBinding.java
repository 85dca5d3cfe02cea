/*
 * Binds Template3Tab1Fragment's one container field by id and clears it on unbind. The lookup
 * throws if the id is missing or is not a LinearLayout. A second unbind throws, because the first
 * call sets target to null.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class Template3Tab1Fragment_ViewBinding implements Unbinder {
  private Template3Tab1Fragment target;

  @UiThread
  public Template3Tab1Fragment_ViewBinding(Template3Tab1Fragment target, View source) {
    this.target = target;

    target.ll_dynamic_dashboard = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_dashboard, "field 'll_dynamic_dashboard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Template3Tab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_dynamic_dashboard = null;
  }
}
