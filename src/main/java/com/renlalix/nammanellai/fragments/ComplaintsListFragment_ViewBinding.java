/*
 * Looks up the complaints list fragment's empty view, progress bar and recycler view in an
 * inflated view by resource id, then clears them on unbind. Run the constructor first; a second
 * unbind throws.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class ComplaintsListFragment_ViewBinding implements Unbinder {
  private ComplaintsListFragment target;

  @UiThread
  public ComplaintsListFragment_ViewBinding(ComplaintsListFragment target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing from source, so the layout must hold all
    // three views.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.emptyView = null;
    target.progressBar = null;
    target.recyclerView = null;
  }
}
