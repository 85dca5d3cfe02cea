/*
 * Binds three views of a DistrictMapsActivity into its fields and clears them again. The
 * constructor looks up each view by id under a source view, which is the window's decor view by
 * default, and throws if any is absent. unbind nulls those fields and may run only once per
 * binding, since a second call finds target already null and throws.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class DistrictMapsActivity_ViewBinding implements Unbinder {
  private DistrictMapsActivity target;

  @UiThread
  public DistrictMapsActivity_ViewBinding(DistrictMapsActivity target) {
    // Using the decor view as the search root means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistrictMapsActivity_ViewBinding(DistrictMapsActivity target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrictMapsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
