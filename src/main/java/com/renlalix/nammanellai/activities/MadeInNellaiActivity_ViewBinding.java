package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

/**
 * Binds the list, empty and progress views of frag_amenities_list to the activity. A missing id
 * fails at bind time, not at first use.
 */
public class MadeInNellaiActivity_ViewBinding implements Unbinder {
  private MadeInNellaiActivity target;

  @UiThread
  public MadeInNellaiActivity_ViewBinding(MadeInNellaiActivity target) {
    // Uses the decor view so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MadeInNellaiActivity_ViewBinding(MadeInNellaiActivity target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MadeInNellaiActivity target = this.target;
    // Calling unbind twice throws. The target is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
