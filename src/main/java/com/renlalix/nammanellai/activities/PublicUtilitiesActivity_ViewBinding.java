/*
 * Binds PublicUtilitiesActivity's view fields to views under a root view and routes clicks on the
 * spotted-amenities button to onBtnSpottedClick; unbind reverses both. The one-argument
 * constructor uses the window's decor view as that root. Every lookup is required, so a missing id
 * throws an error that names the quoted field or method.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renlalix.nammanellai.R;

public class PublicUtilitiesActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private PublicUtilitiesActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the target's field is cleared.
   */
  private View btnUserSpottedAmenitiesView;

  @UiThread
  public PublicUtilitiesActivity_ViewBinding(PublicUtilitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicUtilitiesActivity_ViewBinding(final PublicUtilitiesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_user_spotted_amenities, "field 'btn_user_spotted_amenities' and method 'onBtnSpottedClick'");
    target.btn_user_spotted_amenities = view;
    btnUserSpottedAmenitiesView = view;
    // A debounced listener, so a rapid double tap triggers onBtnSpottedClick once rather than
    // opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSpottedClick();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.utilities = Utils.findRequiredView(source, R.id.utilities, "field 'utilities'");
    target.map_container = Utils.findRequiredView(source, R.id.map_container, "field 'map_container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicUtilitiesActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_user_spotted_amenities = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.utilities = null;
    target.map_container = null;

    // The listener is removed so the view no longer holds the anonymous class that references the
    // activity.
    btnUserSpottedAmenitiesView.setOnClickListener(null);
    btnUserSpottedAmenitiesView = null;
  }
}
