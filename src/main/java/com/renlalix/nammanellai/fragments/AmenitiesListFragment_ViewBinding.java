/*
 * Implements the ButterKnife Unbinder for AmenitiesListFragment. The constructor finds the three
 * views by id under source and assigns them to the fragment's fields, throwing with a message
 * naming the field if one is absent. unbind nulls those fields and forgets the fragment.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class AmenitiesListFragment_ViewBinding implements Unbinder {
  private AmenitiesListFragment target;

  @UiThread
  public AmenitiesListFragment_ViewBinding(AmenitiesListFragment target, View source) {
    this.target = target;

    // Also checks that the found view is a RecyclerViewEmptySupport, failing otherwise.
    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AmenitiesListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
