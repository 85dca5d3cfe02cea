/*
 * Fills the activity's three bound view fields by looking up their ids under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. The required-view lookups throw if an id is absent, and the list lookup also checks that
 * the view has the expected type.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class PeopleRepresentativesActivity_ViewBinding implements Unbinder {
  private PeopleRepresentativesActivity target;

  @UiThread
  public PeopleRepresentativesActivity_ViewBinding(PeopleRepresentativesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleRepresentativesActivity_ViewBinding(PeopleRepresentativesActivity target,
      View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleRepresentativesActivity target = this.target;
    // A second unbind throws rather than clearing twice; the target reference is dropped before
    // the fields are nulled, so the binding keeps no hold on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
