/*
 * Assigns each annotated field of ComplaintsViewHolder by looking up its id in the row view, and
 * unbind reverses this by setting every field back to null. Required lookups throw when the id is
 * missing or the view has another type. txt_attachments uses the optional lookup and may stay
 * null. The constructor must run before the holder's getters are used, and unbind may be called
 * only once.
 */
package com.renlalix.nammanellai.helper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class ComplaintsViewHolder_ViewBinding implements Unbinder {
  private ComplaintsViewHolder target;

  @UiThread
  public ComplaintsViewHolder_ViewBinding(ComplaintsViewHolder target, View source) {
    this.target = target;

    // The description string goes into the exception message when the view cannot be found or
    // cast, naming the field that failed.
    target.callerView = Utils.findRequiredViewAsType(source, R.id.title, "field 'callerView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.refNoView = Utils.findRequiredViewAsType(source, R.id.refNo, "field 'refNoView'", TextView.class);
    target.representationNo = Utils.findRequiredViewAsType(source, R.id.txt_representation, "field 'representationNo'", TextView.class);
    target.villageView = Utils.findRequiredViewAsType(source, R.id.txt_village, "field 'villageView'", TextView.class);
    target.mandalView = Utils.findRequiredViewAsType(source, R.id.txt_mandal, "field 'mandalView'", TextView.class);
    target.mobileView = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'mobileView'", TextView.class);
    target.txt_age = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txt_age'", TextView.class);
    target.txt_jurisdiction_key = Utils.findRequiredViewAsType(source, R.id.txt_jurisdiction_key, "field 'txt_jurisdiction_key'", TextView.class);
    target.txt_jurisdiction_value = Utils.findRequiredViewAsType(source, R.id.txt_jurisdiction_value, "field 'txt_jurisdiction_value'", TextView.class);
    // This optional lookup matches the @Nullable field: it returns null instead of throwing when
    // R.id.txt_attachments is absent.
    target.txt_attachments = Utils.findOptionalViewAsType(source, R.id.txt_attachments, "field 'txt_attachments'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared right after the null check, so any later unbind call finds null and throws.
    this.target = null;

    // Dropping the view references lets the row views be released even while the holder object is
    // still referenced.
    target.callerView = null;
    target.dateView = null;
    target.refNoView = null;
    target.representationNo = null;
    target.villageView = null;
    target.mandalView = null;
    target.mobileView = null;
    target.txt_age = null;
    target.txt_jurisdiction_key = null;
    target.txt_jurisdiction_value = null;
    target.txt_attachments = null;
    target.txt_status = null;
  }
}
