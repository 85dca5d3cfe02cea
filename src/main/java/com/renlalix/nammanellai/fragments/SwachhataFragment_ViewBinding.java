package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

/**
 * Binds ll_report_glance and wires each clickable view to its handler on the fragment.
 */
public class SwachhataFragment_ViewBinding implements Unbinder {
  private SwachhataFragment target;

  private View view7f0801df;

  private View view7f0801fe;

  private View view7f0801f3;

  private View view7f0801dc;

  private View view7f0801ff;

  private View view7f080036;

  private View view7f0801e9;

  @UiThread
  public SwachhataFragment_ViewBinding(final SwachhataFragment target, View source) {
    this.target = target;

    View view;
    target.ll_report_glance = Utils.findRequiredViewAsType(source, R.id.ll_report_glance, "field 'll_report_glance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_rural_sanitary, "method 'onRuralClick'");
    // Each clicked view is kept in a field so unbind can detach its listener later.
    view7f0801df = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuralClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_volunteer, "method 'onVolunteerClick'");
    view7f0801fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVolunteerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_top_contributors, "method 'onTopContributorsClick'");
    view7f0801f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopContributorsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_report_odf, "method 'onReportClick'");
    view7f0801dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_wall_paintings, "method 'onWallPaintingsClick'");
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWallPaintingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_at_glance, "method 'onReportAtGlance'");
    view7f080036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportAtGlance();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_spot_report, "method 'onSpotReportClick'");
    view7f0801e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpotReportClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwachhataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind throws.
    this.target = null;

    target.ll_report_glance = null;

    // Removing the listeners stops the views from holding on to the fragment through them.
    view7f0801df.setOnClickListener(null);
    view7f0801df = null;
    view7f0801fe.setOnClickListener(null);
    view7f0801fe = null;
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
    view7f0801dc.setOnClickListener(null);
    view7f0801dc = null;
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f080036.setOnClickListener(null);
    view7f080036 = null;
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
  }
}
