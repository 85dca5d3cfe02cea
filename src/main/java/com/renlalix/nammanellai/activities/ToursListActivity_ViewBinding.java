/*
 * Puts ToursListActivity's TabLayout and ViewPager into its fields from the view tree, and sets
 * both back to null on unbind. The one-argument constructor searches the activity window's decor
 * view, and Utils throws if either id is missing or the wrong type. unbind clears its own target
 * first, so a second call throws IllegalStateException.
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

public class ToursListActivity_ViewBinding implements Unbinder {
  private ToursListActivity target;

  @UiThread
  public ToursListActivity_ViewBinding(ToursListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToursListActivity_ViewBinding(ToursListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToursListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
