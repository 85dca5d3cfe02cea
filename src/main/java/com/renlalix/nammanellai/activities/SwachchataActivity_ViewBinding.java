/*
 * Binds the tab strip, view pager and banner list of SwachchataActivity to views found by id under
 * the given root. No click handlers are attached, so unbind only clears these three fields and
 * throws if it runs a second time.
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
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class SwachchataActivity_ViewBinding implements Unbinder {
  private SwachchataActivity target;

  @UiThread
  public SwachchataActivity_ViewBinding(SwachchataActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwachchataActivity_ViewBinding(SwachchataActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The banner view must be a RecyclerViewEmptySupport; a plain RecyclerView with this id fails
    // the typed lookup.
    target.rv_lead_banners = Utils.findRequiredViewAsType(source, R.id.rv_lead_banners, "field 'rv_lead_banners'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwachchataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rv_lead_banners = null;
  }
}
