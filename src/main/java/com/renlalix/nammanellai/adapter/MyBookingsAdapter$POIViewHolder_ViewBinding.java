/*
 * Connects the fields of MyBookingsAdapter.POIViewHolder to the views of a booking row: the
 * constructor looks up seven views by id and stores them in the holder, and unbind sets those
 * fields back to null. ButterKnife.bind in the holder's constructor locates this class by its
 * name, so the name must match the holder class.
 */
package com.renlalix.nammanellai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class MyBookingsAdapter$POIViewHolder_ViewBinding implements Unbinder {
  private MyBookingsAdapter.POIViewHolder target;

  @UiThread
  public MyBookingsAdapter$POIViewHolder_ViewBinding(MyBookingsAdapter.POIViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.txt_token_refno = Utils.findRequiredViewAsType(source, R.id.txt_token_refno, "field 'txt_token_refno'", TextView.class);
    target.txt_verification_status = Utils.findRequiredViewAsType(source, R.id.txt_verification_status, "field 'txt_verification_status'", TextView.class);
    target.txt_permit_start_time = Utils.findRequiredViewAsType(source, R.id.txt_permit_start_time, "field 'txt_permit_start_time'", TextView.class);
    target.txt_permit_end_time = Utils.findRequiredViewAsType(source, R.id.txt_permit_end_time, "field 'txt_permit_end_time'", TextView.class);
    target.txt_category = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txt_category'", TextView.class);
    target.txt_approval_status = Utils.findRequiredViewAsType(source, R.id.txt_approval_status, "field 'txt_approval_status'", TextView.class);
    target.iv_pdf = Utils.findRequiredViewAsType(source, R.id.iv_pdf, "field 'iv_pdf'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookingsAdapter.POIViewHolder target = this.target;
    // Unbinding twice is not allowed: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_token_refno = null;
    target.txt_verification_status = null;
    target.txt_permit_start_time = null;
    target.txt_permit_end_time = null;
    target.txt_category = null;
    target.txt_approval_status = null;
    target.iv_pdf = null;
  }
}
