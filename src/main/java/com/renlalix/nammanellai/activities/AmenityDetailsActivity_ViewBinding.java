/*
 * Wires the AmenityDetailsActivity fields for the tabs and the view pager. The constructor looks
 * up each view by id in a source view and casts it to the field type. unbind() clears the same
 * fields and releases the activity, and it may run only once per binding.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renlalix.nammanellai.R;

public class AmenityDetailsActivity_ViewBinding implements Unbinder {
  private AmenityDetailsActivity target;

  @UiThread
  public AmenityDetailsActivity_ViewBinding(AmenityDetailsActivity target) {
    // Uses the window's decor view as the search root, so the ids must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmenityDetailsActivity_ViewBinding(AmenityDetailsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmenityDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
