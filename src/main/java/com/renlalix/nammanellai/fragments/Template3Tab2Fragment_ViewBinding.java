/*
 * Copies the three views of the inflated layout into the fragment's bound fields and clears them
 * again on unbind. The constructor looks up each id and fails if a view is missing or has the
 * wrong type. unbind drops the fragment reference, so it works once and throws on a second call.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class Template3Tab2Fragment_ViewBinding implements Unbinder {
  private Template3Tab2Fragment target;

  @UiThread
  public Template3Tab2Fragment_ViewBinding(Template3Tab2Fragment target, View source) {
    this.target = target;

    // Throws if R.id.rv_amenities is absent or is not a RecyclerViewEmptySupport.
    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Template3Tab2Fragment target = this.target;
    // The target is cleared on the first unbind, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
