/*
 * Binds NotificationPreferencesFragment's list and progress bar fields and hooks the Save and
 * Cancel buttons to onclickSave and onclickCancel through debounced listeners. unbind clears the
 * fields, detaches both listeners, and throws if run twice.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class NotificationPreferencesFragment_ViewBinding implements Unbinder {
  private NotificationPreferencesFragment target;

  /**
   * The buttons are kept only here, not on the fragment, so unbind can remove their listeners.
   */
  private View btnSaveView;

  private View btnCancelView;

  @UiThread
  public NotificationPreferencesFragment_ViewBinding(final NotificationPreferencesFragment target,
      View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // A missing button ID makes binding fail here, with the bound method named in the error.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onclickSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onclickCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationPreferencesFragment target = this.target;
    // target is nulled before anything else, so a repeated call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressBar = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
