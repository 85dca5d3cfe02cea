/*
 * Connects the wall paintings screen's list, empty view, progress bar and headline to views found
 * under a root, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup fails if its id is missing, and for the list also
 * if the view is of the wrong type.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class WallPaintingsActivity_ViewBinding implements Unbinder {
  private WallPaintingsActivity target;

  @UiThread
  public WallPaintingsActivity_ViewBinding(WallPaintingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallPaintingsActivity_ViewBinding(WallPaintingsActivity target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.txt_top_headline = Utils.findRequiredView(source, R.id.txt_top_headline, "field 'txt_top_headline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WallPaintingsActivity target = this.target;
    // The target is nulled first, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
    target.txt_top_headline = null;
  }
}
