/*
 * Binds the empty view, progress bar and RecyclerViewEmptySupport list from the given view into
 * AttachmentListFragment's fields on construction, and sets those three fields back to null in
 * unbind.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

/**
 * Butterknife Generated File
 */
public class AttachmentListFragment_ViewBinding implements Unbinder {
  private AttachmentListFragment target;

  @UiThread
  public AttachmentListFragment_ViewBinding(AttachmentListFragment target, View source) {
    this.target = target;

    // Butterknife throws if any of these ids is missing from the view, or if recyclerView is not a
    // RecyclerViewEmptySupport.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes unbind usable once; a second call throws.
    this.target = null;

    target.emptyView = null;
    target.progressBar = null;
    target.recyclerView = null;
  }
}
