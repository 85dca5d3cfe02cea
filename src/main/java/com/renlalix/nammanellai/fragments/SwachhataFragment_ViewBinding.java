/*
 * Wires SwachhataFragment to its layout. It looks up ll_report_glance and seven clickable views by
 * id and routes each view's clicks to the matching fragment handler. A lookup throws an exception
 * naming the field or method if its id is missing under the source view. Each clickable view is
 * kept in its own field so unbind can detach its listener later. unbind clears the fragment's
 * field, removes all seven listeners, and can be called only once.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class SwachhataFragment_ViewBinding implements Unbinder {
  private SwachhataFragment target;

  /**
   * There is one field per clickable view, held only so unbind can remove that view's listener.
   */
  private View txtRuralSanitaryView;

  private View txtVolunteerView;

  private View txtTopContributorsView;

  private View txtReportOdfView;

  private View txtWallPaintingsView;

  private View btnReportAtGlanceView;

  private View txtSpotReportView;

  @UiThread
  public SwachhataFragment_ViewBinding(final SwachhataFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup in turn; each result is copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.ll_report_glance = Utils.findRequiredViewAsType(source, R.id.ll_report_glance, "field 'll_report_glance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_rural_sanitary, "method 'onRuralClick'");
    txtRuralSanitaryView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap does not start the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuralClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_volunteer, "method 'onVolunteerClick'");
    txtVolunteerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVolunteerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_top_contributors, "method 'onTopContributorsClick'");
    txtTopContributorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopContributorsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_report_odf, "method 'onReportClick'");
    txtReportOdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_wall_paintings, "method 'onWallPaintingsClick'");
    txtWallPaintingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWallPaintingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_at_glance, "method 'onReportAtGlance'");
    btnReportAtGlanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportAtGlance();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_spot_report, "method 'onSpotReportClick'");
    txtSpotReportView = view;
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
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_report_glance = null;

    // Removing each listener drops the anonymous class and, with it, the views' reference to the
    // fragment.
    txtRuralSanitaryView.setOnClickListener(null);
    txtRuralSanitaryView = null;
    txtVolunteerView.setOnClickListener(null);
    txtVolunteerView = null;
    txtTopContributorsView.setOnClickListener(null);
    txtTopContributorsView = null;
    txtReportOdfView.setOnClickListener(null);
    txtReportOdfView = null;
    txtWallPaintingsView.setOnClickListener(null);
    txtWallPaintingsView = null;
    btnReportAtGlanceView.setOnClickListener(null);
    btnReportAtGlanceView = null;
    txtSpotReportView.setOnClickListener(null);
    txtSpotReportView = null;
  }
}
