/*
 * Binds POIFragment's recycler, empty view and progress view by ID and clears them in unbind; no
 * click handlers are involved.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class POIFragment_ViewBinding implements Unbinder {
  private POIFragment target;

  @UiThread
  public POIFragment_ViewBinding(POIFragment target, View source) {
    this.target = target;

    // The recycler is looked up with a type check against RecyclerViewEmptySupport, while the
    // other two are accepted as plain views.
    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    POIFragment target = this.target;
    // Because target is nulled next, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
