/*
 * Binds the container LinearLayout from the given view into AppInfoFragment's container field when
 * constructed, and clears that field again in unbind.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

/**
 * Butterknife Generated File
 */
public class AppInfoFragment_ViewBinding implements Unbinder {
  private AppInfoFragment target;

  @UiThread
  public AppInfoFragment_ViewBinding(AppInfoFragment target, View source) {
    this.target = target;

    // Butterknife throws if R.id.container is missing from the view or is not a LinearLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppInfoFragment target = this.target;
    // Clearing target makes unbind usable once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
