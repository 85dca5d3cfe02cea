/*
 * Connects the three bound view fields of the Project Spark screen to views found by id under a
 * root, and disconnects them on unbind. The one-argument constructor takes the window's decor view
 * as that root. Each required lookup throws if its view is absent, and the list lookup also checks
 * its type.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class ProjectSparksActivity_ViewBinding implements Unbinder {
  private ProjectSparksActivity target;

  @UiThread
  public ProjectSparksActivity_ViewBinding(ProjectSparksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSparksActivity_ViewBinding(ProjectSparksActivity target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSparksActivity target = this.target;
    // A repeated unbind throws; the target is nulled before the fields so the binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
