/*
 * Fills the seven view fields of ContactsViewHolder from the row view by id and type, and nulls
 * them again in unbind. Every lookup here is required, so a missing id or a view of the wrong
 * class stops construction with an exception.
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

public class ContactsViewHolder_ViewBinding implements Unbinder {
  private ContactsViewHolder target;

  @UiThread
  public ContactsViewHolder_ViewBinding(ContactsViewHolder target, View source) {
    this.target = target;

    target.txt_dept = Utils.findRequiredViewAsType(source, R.id.txt_dept, "field 'txt_dept'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_mobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txt_mobile'", TextView.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_designation = Utils.findRequiredViewAsType(source, R.id.txt_designation, "field 'txt_designation'", TextView.class);
    // The icon is cast to ImageView; every other field is a TextView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared right after the check, so a second unbind throws instead of silently doing nothing.
    this.target = null;

    target.txt_dept = null;
    target.txt_name = null;
    target.txt_mobile = null;
    target.txt_email = null;
    target.txt_location = null;
    target.txt_designation = null;
    target.icon = null;
  }
}
