/*
 * Puts Template3Activity's tab strip, view pager and lead-banner list into its fields from the
 * view tree, and sets them back to null on unbind. The one-argument constructor searches the
 * activity window's decor view. Each lookup goes through Utils, which throws if the id is absent
 * or the view is not of the requested class, and the message names the field.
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

public class Template3Activity_ViewBinding implements Unbinder {
  private Template3Activity target;

  @UiThread
  public Template3Activity_ViewBinding(Template3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Template3Activity_ViewBinding(Template3Activity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.rv_lead_banners = Utils.findRequiredViewAsType(source, R.id.rv_lead_banners, "field 'rv_lead_banners'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Template3Activity target = this.target;
    // The first unbind clears target, so a second call is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rv_lead_banners = null;
  }
}
