/*
 * Wires DashBoardFragment to its inflated layout. The constructor looks up each required view
 * under source and stores three of them straight into the fragment's fields. Each dashboard tile
 * and the two social icons get a debounced click listener that calls the matching method on the
 * fragment. Every view that gets a listener is also kept in a private field here, because unbind
 * needs it later to detach that listener. The order of calls is fixed: construct once on the UI
 * thread after the layout is inflated, then call unbind at most once, since a second call throws.
 */
package com.renlalix.nammanellai.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class DashBoardFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already gone
   * and unbind must refuse to run again.
   */
  private DashBoardFragment target;

  /**
   * This and the following View fields are never handed to the fragment; they exist only so unbind
   * can reach each clickable view and remove its listener.
   */
  private View dashboardGrievancesView;

  private View dashboardWelfareView;

  private View dashboardSwathataView;

  private View dashboardVolunteerRegistrationView;

  private View dashboardQueuePassView;

  private View dashboardQuarantineView;

  private View dashboardSuggestionsView;

  private View dashboardNewsMediaView;

  private View dashboardCollectorsDeskView;

  private View dashboardUtilitiesView;

  private View dashboardContactsView;

  private View dashboardTourismView;

  private View dashboardPressReleaseView;

  private View dashboardUniqueProgramsView;

  private View dashboardMadeInNellaiView;

  private View dashboardMapsView;

  private View dashboardProfileView;

  private View dashboardSpotReportPlasticView;

  private View dashboardPublicRepresentivesView;

  private View dashboardProjectSparkView;

  private View dashboardGalleryView;

  private View ivFbView;

  private View ivTwitterView;

  /**
   * The source must be the root that contains every id used below. Butter Knife's required lookups
   * throw IllegalStateException if an id is absent, or if a typed lookup finds a view of another
   * class; the quoted description string is only used in that error message.
   */
  @UiThread
  public DashBoardFragment_ViewBinding(final DashBoardFragment target, View source) {
    this.target = target;

    // One local variable is reused for every click lookup; its value is copied into the matching
    // field before it is overwritten by the next lookup.
    View view;
    // Assigning into the fragment from this class only compiles because these fragment fields are
    // not private and both classes share a package.
    target.txt_social = Utils.findRequiredViewAsType(source, R.id.txt_social, "field 'txt_social'", TextView.class);
    target.ll_dynamic_dashboard = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_dashboard, "field 'll_dynamic_dashboard'", LinearLayout.class);
    target.ll_spotlight = Utils.findRequiredViewAsType(source, R.id.ll_spotlight, "field 'll_spotlight'", LinearLayout.class);
    // From here on, each block repeats three steps: find the required view, remember it for
    // unbind, then attach a listener that forwards the click to one fragment method.
    view = Utils.findRequiredView(source, R.id.dashboard_grievances, "method 'onClickGrievance'");
    dashboardGrievancesView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs a re-enable step it posts. A fast double tap on two tiles therefore calls only the
    // first tile's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click's View argument is ignored, so the handler cannot tell which view fired; each
        // tile needs its own listener and its own method.
        target.onClickGrievance();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_welfare, "method 'onClickWelfare'");
    dashboardWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWelfare();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_swathata, "method 'onClickSwatchata'");
    dashboardSwathataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwatchata();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_volunteer_registration, "method 'onClickVolunteerRegistration'");
    dashboardVolunteerRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVolunteerRegistration();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_queue_pass, "method 'onClickQueuePassRegistration'");
    dashboardQueuePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQueuePassRegistration();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_quarantine, "method 'onClickQuarantineRegistration'");
    dashboardQuarantineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuarantineRegistration();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_suggestions, "method 'onClickSuggestions'");
    dashboardSuggestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSuggestions();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_news_media, "method 'onClickMedia'");
    dashboardNewsMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMedia();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_collectors_desk, "method 'onClickCollectors'");
    dashboardCollectorsDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollectors();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_utilities, "method 'onClickUtilities'");
    dashboardUtilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUtilities();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_contacts, "method 'onClickContacts'");
    dashboardContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_tourism, "method 'onClickTourism'");
    dashboardTourismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTourism();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_press_release, "method 'onClickPressRelease'");
    dashboardPressReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPressRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_unique_programs, "method 'onClickUniquePrograms'");
    dashboardUniqueProgramsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUniquePrograms();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_made_in_nellai, "method 'onClickMadeInNellai'");
    dashboardMadeInNellaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMadeInNellai();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_maps, "method 'onClickMaps'");
    dashboardMapsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMaps();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_profile, "method 'onClickDistrictProfile'");
    dashboardProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDistrictProfile();
      }
    });
    // This tile calls onSpotReportClick, which does not follow the onClick prefix used by the
    // others, so search for that exact name when tracing it.
    view = Utils.findRequiredView(source, R.id.dashboard_spot_report_plastic, "method 'onSpotReportClick'");
    dashboardSpotReportPlasticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpotReportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_public_representives, "method 'onClickPublicRepresentatives'");
    dashboardPublicRepresentivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublicRepresentatives();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_project_spark, "method 'onClickProjectSparks'");
    dashboardProjectSparkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProjectSparks();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_gallery, "method 'onClickGallery'");
    dashboardGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGallery();
      }
    });
    // The social icons use the same pattern as the tiles, and unbind also clears their listeners.
    view = Utils.findRequiredView(source, R.id.iv_fb, "method 'onFBClick'");
    ivFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFBClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_twitter, "method 'onTwitterClick'");
    ivTwitterView = view;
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
    // The target is read into a local before the field is cleared, so the rest of the method still
    // works on the fragment while a repeat call sees null.
    DashBoardFragment target = this.target;
    // For example, a first call clears everything and sets target to null; a second call reaches
    // this check and throws instead of dereferencing the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views of a destroyed hierarchy; any
    // fragment code that touches them after unbind will see null.
    target.txt_social = null;
    target.ll_dynamic_dashboard = null;
    target.ll_spotlight = null;

    // Removing each listener drops the anonymous object that captured the fragment, then the
    // stored view is released. Each view needs both steps, in this order.
    dashboardGrievancesView.setOnClickListener(null);
    dashboardGrievancesView = null;
    dashboardWelfareView.setOnClickListener(null);
    dashboardWelfareView = null;
    dashboardSwathataView.setOnClickListener(null);
    dashboardSwathataView = null;
    dashboardVolunteerRegistrationView.setOnClickListener(null);
    dashboardVolunteerRegistrationView = null;
    dashboardQueuePassView.setOnClickListener(null);
    dashboardQueuePassView = null;
    dashboardQuarantineView.setOnClickListener(null);
    dashboardQuarantineView = null;
    dashboardSuggestionsView.setOnClickListener(null);
    dashboardSuggestionsView = null;
    dashboardNewsMediaView.setOnClickListener(null);
    dashboardNewsMediaView = null;
    dashboardCollectorsDeskView.setOnClickListener(null);
    dashboardCollectorsDeskView = null;
    dashboardUtilitiesView.setOnClickListener(null);
    dashboardUtilitiesView = null;
    dashboardContactsView.setOnClickListener(null);
    dashboardContactsView = null;
    dashboardTourismView.setOnClickListener(null);
    dashboardTourismView = null;
    dashboardPressReleaseView.setOnClickListener(null);
    dashboardPressReleaseView = null;
    dashboardUniqueProgramsView.setOnClickListener(null);
    dashboardUniqueProgramsView = null;
    dashboardMadeInNellaiView.setOnClickListener(null);
    dashboardMadeInNellaiView = null;
    dashboardMapsView.setOnClickListener(null);
    dashboardMapsView = null;
    dashboardProfileView.setOnClickListener(null);
    dashboardProfileView = null;
    dashboardSpotReportPlasticView.setOnClickListener(null);
    dashboardSpotReportPlasticView = null;
    dashboardPublicRepresentivesView.setOnClickListener(null);
    dashboardPublicRepresentivesView = null;
    dashboardProjectSparkView.setOnClickListener(null);
    dashboardProjectSparkView = null;
    dashboardGalleryView.setOnClickListener(null);
    dashboardGalleryView = null;
    ivFbView.setOnClickListener(null);
    ivFbView = null;
    ivTwitterView.setOnClickListener(null);
    ivTwitterView = null;
  }
}
