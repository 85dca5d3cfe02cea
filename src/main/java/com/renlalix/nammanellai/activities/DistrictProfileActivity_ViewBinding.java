/*
 * Binds the single row container of a DistrictProfileActivity by id under the window's decor view,
 * throwing if it is missing, and clears it on unbind. A second unbind finds target already null
 * and throws, so each binding is released only once.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class DistrictProfileActivity_ViewBinding implements Unbinder {
  private DistrictProfileActivity target;

  @UiThread
  public DistrictProfileActivity_ViewBinding(DistrictProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistrictProfileActivity_ViewBinding(DistrictProfileActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrictProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
