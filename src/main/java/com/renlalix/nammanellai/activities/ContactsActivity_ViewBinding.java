/*
 * Connects ContactsActivity's annotated view fields and filter click handler to views found in the
 * layout, and clears them again on unbind. The constructor looks up each required id under a root
 * view and stores the result in the activity's fields. The filter view gets a click listener that
 * calls onFilterClick. unbind nulls the target first, so it succeeds only once and a second call
 * throws.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View filterView;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, with the given description in its message, when the id is absent
    // from the layout.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.txt_dept = Utils.findRequiredViewAsType(source, R.id.txt_dept, "field 'txt_dept'", TextView.class);
    target.txt_sel_dept = Utils.findRequiredViewAsType(source, R.id.txt_sel_dept, "field 'txt_sel_dept'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmptySupport.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.filter, "method 'onFilterClick'");
    filterView = view;
    // The debouncing listener ignores clicks that follow a handled one too closely, so a quick
    // double tap gives one onFilterClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.progressBar = null;
    target.txt_dept = null;
    target.txt_sel_dept = null;
    target.recyclerView = null;
    target.et_search = null;

    filterView.setOnClickListener(null);
    filterView = null;
  }
}
