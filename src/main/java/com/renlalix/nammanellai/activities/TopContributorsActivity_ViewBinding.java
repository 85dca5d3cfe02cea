/*
 * Puts TopContributorsActivity's list, empty view and progress bar into its fields by id, and
 * clears them on unbind. The list is looked up by the rv_amenities id and cast to
 * RecyclerViewEmptySupport; the other two stay plain Views. A missing id or wrong type throws from
 * Utils when the binding is built. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class TopContributorsActivity_ViewBinding implements Unbinder {
  private TopContributorsActivity target;

  @UiThread
  public TopContributorsActivity_ViewBinding(TopContributorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopContributorsActivity_ViewBinding(TopContributorsActivity target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopContributorsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
