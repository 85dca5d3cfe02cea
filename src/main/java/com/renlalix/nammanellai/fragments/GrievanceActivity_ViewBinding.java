/*
 * Attaches click handling for GrievanceActivity's two buttons, one for lodging a new complaint and
 * one for listing the user's complaints. Each button gets a debounced listener that calls its
 * activity method, and is remembered so unbind can detach it. Binding either takes an explicit
 * root view or defaults to the window's decor view. No fields are written into the activity, so
 * unbind only clears listeners and refuses a second call.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class GrievanceActivity_ViewBinding implements Unbinder {
  private GrievanceActivity target;

  private View btnLodgeNewComplaintView;

  private View btnMyComplaintsView;

  /**
   * This constructor searches the whole window's decor view, so it must run after the activity has
   * set its content view, or the required lookups throw.
   */
  @UiThread
  public GrievanceActivity_ViewBinding(GrievanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrievanceActivity_ViewBinding(final GrievanceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_lodge_new_complaint, "method 'loadNewComplaint'");
    btnLodgeNewComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadNewComplaint();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_complaints, "method 'loadMyComplaints'");
    btnMyComplaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMyComplaints();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field is checked and cleared directly; once null, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnLodgeNewComplaintView.setOnClickListener(null);
    btnLodgeNewComplaintView = null;
    btnMyComplaintsView.setOnClickListener(null);
    btnMyComplaintsView = null;
  }
}
