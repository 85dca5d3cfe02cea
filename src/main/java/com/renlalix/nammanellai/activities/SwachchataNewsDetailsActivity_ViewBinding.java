/*
 * Binds the title, description and banner views of SwachchataNewsDetailsActivity by id under the
 * given root. There are no click handlers, so unbind only nulls these three fields, and a second
 * call throws.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class SwachchataNewsDetailsActivity_ViewBinding implements Unbinder {
  private SwachchataNewsDetailsActivity target;

  @UiThread
  public SwachchataNewsDetailsActivity_ViewBinding(SwachchataNewsDetailsActivity target) {
    // Searches from the decor view, so this works only after setContentView, as onCreate calls it
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwachchataNewsDetailsActivity_ViewBinding(SwachchataNewsDetailsActivity target,
      View source) {
    this.target = target;

    // The title view is bound to the field named title, which is why the error text differs from
    // the id txt_title.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwachchataNewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt_desc = null;
    target.iv_banner = null;
  }
}
