/*
 * Binds DashboardViewHolder's titleView to R.id.textViewName and icon to R.id.icon. Both are
 * required lookups that throw if the id is missing or has the wrong type, and unbind clears them.
 */
package com.renlalix.nammanellai.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class DashboardViewHolder_ViewBinding implements Unbinder {
  private DashboardViewHolder target;

  @UiThread
  public DashboardViewHolder_ViewBinding(DashboardViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'titleView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled after the check, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.titleView = null;
    target.icon = null;
  }
}
