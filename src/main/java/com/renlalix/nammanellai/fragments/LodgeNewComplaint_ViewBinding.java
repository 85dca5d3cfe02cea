/*
 * Wires a LodgeNewComplaint's view fields and click handlers to views looked up by ID, and later
 * undoes that wiring. The constructor fills the target's spinner, text, layout and button fields,
 * and keeps its own reference to each clickable view so unbind can detach the listeners. unbind
 * clears the target's fields and those references. Lookups run in a fixed order, and a missing
 * required ID makes binding fail at that lookup.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class LodgeNewComplaint_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind call finds null and throws.
   */
  private LodgeNewComplaint target;

  /**
   * Clickable views are kept here as well as on the target because unbind still needs them to
   * remove listeners after the target's fields are nulled.
   */
  private View btnSubmitView;

  private View ivLiftView;

  private View ivPlasticView;

  private View ivAttachmentsView;

  /**
   * Binds against the target window's decor view, so IDs are searched across the whole window
   * hierarchy.
   */
  @UiThread
  public LodgeNewComplaint_ViewBinding(LodgeNewComplaint target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LodgeNewComplaint_ViewBinding(final LodgeNewComplaint target, View source) {
    this.target = target;

    View view;
    target.spCC = Utils.findRequiredViewAsType(source, R.id.sp_complaint_category, "field 'spCC'", Spinner.class);
    target.spJType = Utils.findRequiredViewAsType(source, R.id.sp_jurisdiction_type, "field 'spJType'", Spinner.class);
    target.spJurisdiction = Utils.findRequiredViewAsType(source, R.id.sp_jurisdiction, "field 'spJurisdiction'", Spinner.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.et_complaint_desc, "field 'desc'", EditText.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The listener forwards taps to onBtnSubmit, and the debouncing base class filters rapid
    // repeated taps.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onBtnSubmit'");
    target.btn_submit = view;
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmit();
      }
    });
    target.ll_top = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    view = Utils.findRequiredView(source, R.id.iv_lift, "field 'iv_lift' and method 'onLiftClick'");
    target.iv_lift = view;
    ivLiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLiftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plastic, "field 'iv_plastic' and method 'onPlasticClick'");
    target.iv_plastic = view;
    ivPlasticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlasticClick();
      }
    });
    // Only the click handler is bound here. The attachments view is not stored on the target, so
    // unbind just detaches its listener.
    view = Utils.findRequiredView(source, R.id.iv_attachments, "method 'onAttachmentClick'");
    ivAttachmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LodgeNewComplaint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCC = null;
    target.spJType = null;
    target.spJurisdiction = null;
    target.desc = null;
    target.container = null;
    target.btn_submit = null;
    target.ll_top = null;
    target.iv_lift = null;
    target.iv_plastic = null;

    // Listeners are removed so the views stop holding the handlers, which reference the target.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivLiftView.setOnClickListener(null);
    ivLiftView = null;
    ivPlasticView.setOnClickListener(null);
    ivPlasticView = null;
    ivAttachmentsView.setOnClickListener(null);
    ivAttachmentsView = null;
  }
}
