/*
 * Binds Template1Activity's four view fields by id from a root view and clears them on unbind. The
 * one-argument constructor uses the activity window's decor view as the root. The Utils lookups
 * throw if a required id is missing or its view has the wrong type.
 */
package com.renlalix.nammanellai.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class Template1Activity_ViewBinding implements Unbinder {
  private Template1Activity target;

  @UiThread
  public Template1Activity_ViewBinding(Template1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Template1Activity_ViewBinding(Template1Activity target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.txt_top_headline = Utils.findRequiredView(source, R.id.txt_top_headline, "field 'txt_top_headline'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Template1Activity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.txt_top_headline = null;
    target.progressBar = null;
  }
}
