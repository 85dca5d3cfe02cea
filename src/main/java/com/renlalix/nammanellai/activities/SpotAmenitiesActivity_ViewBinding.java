/*
 * Connects SpotAmenitiesActivity's bound fields and click methods to views in its layout. The
 * constructor finds each required view by id, casts it and assigns it, then wraps the attachment
 * and submit views in debouncing listeners that call onAttachmentClick and onBtnSubmit. unbind
 * reverses this by nulling the fields and detaching both listeners, and it may run only once.
 */
package com.renlalix.nammanellai.activities;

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

public class SpotAmenitiesActivity_ViewBinding implements Unbinder {
  private SpotAmenitiesActivity target;

  private View attachmentsView;

  private View submitView;

  @UiThread
  public SpotAmenitiesActivity_ViewBinding(SpotAmenitiesActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotAmenitiesActivity_ViewBinding(final SpotAmenitiesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.et_amenities_name = Utils.findRequiredViewAsType(source, R.id.et_amenities_name, "field 'et_amenities_name'", EditText.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
    target.sp_amenities = Utils.findRequiredViewAsType(source, R.id.sp_amenities, "field 'sp_amenities'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.iv_attachments, "method 'onAttachmentClick'");
    attachmentsView = view;
    // DebouncingOnClickListener ignores taps that follow one another too closely, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onBtnSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotAmenitiesActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.et_amenities_name = null;
    target.et_area = null;
    target.sp_amenities = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    attachmentsView.setOnClickListener(null);
    attachmentsView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
