/*
 * Puts SwatchataActivity's recycler list, empty view and progress bar into its fields, and sets
 * them back to null on unbind. The one-argument constructor searches the window's decor view.
 * Utils throws as soon as the binding is built if an id is missing or a view is the wrong type.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class SwatchataActivity_ViewBinding implements Unbinder {
  private SwatchataActivity target;

  @UiThread
  public SwatchataActivity_ViewBinding(SwatchataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwatchataActivity_ViewBinding(SwatchataActivity target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SwatchataActivity target = this.target;
    // target is cleared by the first unbind, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
