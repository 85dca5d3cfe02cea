/*
 * Fills RuralSanitaryActivity's list, empty and progress fields from a root view, the window's
 * decor view by default, and clears them again in unbind, which throws on a second call.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class RuralSanitaryActivity_ViewBinding implements Unbinder {
  private RuralSanitaryActivity target;

  @UiThread
  public RuralSanitaryActivity_ViewBinding(RuralSanitaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuralSanitaryActivity_ViewBinding(RuralSanitaryActivity target, View source) {
    this.target = target;

    // The field rv_poi is filled from the id rv_amenities; the names differ, so renaming either
    // one means updating this lookup and the @BindView annotation together.
    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RuralSanitaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
