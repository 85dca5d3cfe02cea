/*
 * Connects the view fields of a UniqueProgramDetailActivity to the views found by id under a root
 * view, and clears those fields again on unbind. The one-argument constructor uses the window's
 * decor view as the root and hands off to the two-argument constructor, which does every lookup.
 * unbind nulls each field that was set, and it can run only once per binding.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class UniqueProgramDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the binding as cleared.
   */
  private UniqueProgramDetailActivity target;

  @UiThread
  public UniqueProgramDetailActivity_ViewBinding(UniqueProgramDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UniqueProgramDetailActivity_ViewBinding(UniqueProgramDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must contain all six ids.
    target.rv_lead_banners = Utils.findRequiredViewAsType(source, R.id.rv_lead_banners, "field 'rv_lead_banners'", RecyclerViewEmptySupport.class);
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerViewEmptySupport.class);
    target.content_container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'content_container'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.ll_gallery_container = Utils.findRequiredView(source, R.id.ll_gallery_container, "field 'll_gallery_container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UniqueProgramDetailActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lead_banners = null;
    target.rv_gallery = null;
    target.content_container = null;
    target.emptyView = null;
    target.progressBar = null;
    target.ll_gallery_container = null;
  }
}
