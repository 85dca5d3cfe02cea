/*
 * Binds FilterDailogFragment to its layout. The constructor finds a required RadioGroup and
 * Spinner under source and assigns them to the fragment. It also gives the done button a debounced
 * listener that calls onBtnClick. unbind clears those fields, removes the button listener and
 * throws if called twice, so construct once after inflation and unbind at most once.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class FilterDailogFragment_ViewBinding implements Unbinder {
  private FilterDailogFragment target;

  private View btnDoneView;

  @UiThread
  public FilterDailogFragment_ViewBinding(final FilterDailogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes these lookups throw IllegalStateException
    // during construction.
    target.rgDepart = Utils.findRequiredViewAsType(source, R.id.rgDepart, "field 'rgDepart'", RadioGroup.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onBtnClick'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDailogFragment target = this.target;
    // A second unbind finds target already null and throws rather than touching the released
    // button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgDepart = null;
    target.spinner = null;

    // Detaching the listener drops its captured fragment reference before the button field is
    // released.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
