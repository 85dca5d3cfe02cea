/*
 * Connects CollectorDeskActivity to its layout: it looks up each annotated view by id and stores
 * it in the matching activity field. It sets debounced click listeners on the Facebook and Twitter
 * icons that call onFBClick and onTwitterClick. The views with listeners are kept in fields so
 * unbind can detach them later. unbind may run only once per instance and releases every reference
 * it took.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

public class CollectorDeskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; its null value is what marks this binding as cleared.
   */
  private CollectorDeskActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View fbClickView;
  private View twitterClickView;

  @UiThread
  public CollectorDeskActivity_ViewBinding(CollectorDeskActivity target) {
    // Binds against the activity's whole window decor view, so ids are looked up in everything the
    // activity has set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectorDeskActivity_ViewBinding(CollectorDeskActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: the id must exist in source and have the given type, and the
    // quoted text names the field in the error otherwise.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.txt_city = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txt_city'", TextView.class);
    target.txt_designation = Utils.findRequiredViewAsType(source, R.id.txt_designation, "field 'txt_designation'", TextView.class);
    target.ll_past_positions = Utils.findRequiredViewAsType(source, R.id.ll_past_positions, "field 'll_past_positions'", LinearLayout.class);
    target.rv_lead_banners = Utils.findRequiredViewAsType(source, R.id.rv_lead_banners, "field 'rv_lead_banners'", RecyclerViewEmptySupport.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_fb, "method 'onFBClick'");
    fbClickView = view;
    // DebouncingOnClickListener skips clicks that arrive too soon after the previous one, so rapid
    // taps don't start the link intent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFBClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_twitter, "method 'onTwitterClick'");
    twitterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectorDeskActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txt_name = null;
    target.txt_desc = null;
    target.txt_city = null;
    target.txt_designation = null;
    target.ll_past_positions = null;
    target.rv_lead_banners = null;

    // Removing the listeners drops the references from the views back to this binding and the
    // activity.
    fbClickView.setOnClickListener(null);
    fbClickView = null;
    twitterClickView.setOnClickListener(null);
    twitterClickView = null;
  }
}
