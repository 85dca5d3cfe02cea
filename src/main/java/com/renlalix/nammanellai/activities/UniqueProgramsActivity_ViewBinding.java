/*
 * Connects UniqueProgramsActivity's list, empty view and progress view to the views found by id
 * under a root view, and nulls them on unbind. The one-argument form uses the window's decor view
 * as the root for the lookup.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class UniqueProgramsActivity_ViewBinding implements Unbinder {
  private UniqueProgramsActivity target;

  @UiThread
  public UniqueProgramsActivity_ViewBinding(UniqueProgramsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniqueProgramsActivity_ViewBinding(UniqueProgramsActivity target, View source) {
    this.target = target;

    // The field rv_poi is bound to the view with id rv_amenities; the call throws if that id is
    // missing or the view is not a RecyclerViewEmptySupport.
    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UniqueProgramsActivity target = this.target;
    // unbind may run once; the target is cleared first, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
