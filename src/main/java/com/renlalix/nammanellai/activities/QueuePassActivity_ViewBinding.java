/*
 * Connects QueuePassActivity's form widgets and tappable views to the activity. The constructor
 * looks up each view by id under a root view and stores it, typed, in the activity's fields. It
 * also gives six views debounced click listeners that call the matching activity handler. Those
 * six views are kept in this object's own fields so that unbind can detach their listeners. unbind
 * must come after construction and only once: it nulls every bound field and listener, and a
 * second call throws IllegalStateException.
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

public class QueuePassActivity_ViewBinding implements Unbinder {
  private QueuePassActivity target;

  /**
   * Each of these View fields exists only so unbind can reach the view again to remove its click
   * listener; the activity has no field of its own for these six views.
   */
  private View txtAddView;

  private View ivAttachmentsView;

  private View ivFileidView;

  private View ivDoc1View;

  private View ivDoc2View;

  private View btnSubmitView;

  @UiThread
  public QueuePassActivity_ViewBinding(QueuePassActivity target) {
    // Searches from the window's decor view, so every view in the activity's content is reachable;
    // setContentView must already have run, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueuePassActivity_ViewBinding(final QueuePassActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required and typed: if the id is absent or the view is not of the given
    // class, ButterKnife throws, and the quoted text names the field in its error message.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_app_locality = Utils.findRequiredViewAsType(source, R.id.et_app_locality, "field 'et_app_locality'", EditText.class);
    target.et_date = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'et_date'", EditText.class);
    target.et_doorno = Utils.findRequiredViewAsType(source, R.id.et_doorno, "field 'et_doorno'", EditText.class);
    target.et_postal = Utils.findRequiredViewAsType(source, R.id.et_postal, "field 'et_postal'", EditText.class);
    target.et_street = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'et_street'", EditText.class);
    target.sp_service_category = Utils.findRequiredViewAsType(source, R.id.sp_service_category, "field 'sp_service_category'", Spinner.class);
    target.sp_vehicle_type = Utils.findRequiredViewAsType(source, R.id.sp_vehicle_type, "field 'sp_vehicle_type'", Spinner.class);
    target.sp_identity_type = Utils.findRequiredViewAsType(source, R.id.sp_identity_type, "field 'sp_identity_type'", Spinner.class);
    target.et_vehicle_no = Utils.findRequiredViewAsType(source, R.id.et_vehicle_no, "field 'et_vehicle_no'", EditText.class);
    target.et_identity_no = Utils.findRequiredViewAsType(source, R.id.et_identity_no, "field 'et_identity_no'", EditText.class);
    target.et_organisation_name = Utils.findRequiredViewAsType(source, R.id.et_organisation_name, "field 'et_organisation_name'", EditText.class);
    target.et_organisation_address = Utils.findRequiredViewAsType(source, R.id.et_organisation_address, "field 'et_organisation_address'", EditText.class);
    target.et_purpose = Utils.findRequiredViewAsType(source, R.id.et_purpose, "field 'et_purpose'", EditText.class);
    target.et_from = Utils.findRequiredViewAsType(source, R.id.et_from, "field 'et_from'", EditText.class);
    target.et_to = Utils.findRequiredViewAsType(source, R.id.et_to, "field 'et_to'", EditText.class);
    target.ll_photo_container = Utils.findRequiredViewAsType(source, R.id.ll_photo_container, "field 'll_photo_container'", LinearLayout.class);
    target.ll_identity_container = Utils.findRequiredViewAsType(source, R.id.ll_identity_container, "field 'll_identity_container'", LinearLayout.class);
    target.ll_doc1 = Utils.findRequiredViewAsType(source, R.id.ll_doc1, "field 'll_doc1'", LinearLayout.class);
    target.ll_doc2 = Utils.findRequiredViewAsType(source, R.id.ll_doc2, "field 'll_doc2'", LinearLayout.class);
    target.ll_additional_persons = Utils.findRequiredViewAsType(source, R.id.ll_additional_persons, "field 'll_additional_persons'", LinearLayout.class);
    target.sp_gender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'sp_gender'", Spinner.class);
    target.et_age = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'et_age'", EditText.class);
    target.et_relation = Utils.findRequiredViewAsType(source, R.id.et_relation, "field 'et_relation'", EditText.class);
    target.ll_applicant_relation = Utils.findRequiredViewAsType(source, R.id.ll_applicant_relation, "field 'll_applicant_relation'", LinearLayout.class);
    // Tappable views need only setOnClickListener, so they are fetched as plain Views; the single
    // local view is reused for each of them in turn.
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onAddClick'");
    txtAddView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap runs onAddClick, or any other handler below, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the constructor's final target parameter, not this.target, so clearing
        // this.target does not stop the call; only removing the listener in unbind does.
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attachments, "method 'onAttachmentClick'");
    ivAttachmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fileid, "method 'onAttachmentIDCardClick'");
    ivFileidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentIDCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doc1, "method 'onAttachmentDoc1Click'");
    ivDoc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentDoc1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doc2, "method 'onAttachmentDoc2Click'");
    ivDoc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentDoc2Click();
      }
    });
    // The submit button is bound the same way, so a double tap on it also reaches onBtnSubmit
    // once.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onBtnSubmit'");
    btnSubmitView = view;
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
    // Reading target and then clearing it makes unbind one-shot: a second call finds null and
    // throws instead of touching released views.
    QueuePassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any handler or pending task
    // that reads them later gets a NullPointerException.
    target.et_name = null;
    target.et_mobile = null;
    target.et_app_locality = null;
    target.et_date = null;
    target.et_doorno = null;
    target.et_postal = null;
    target.et_street = null;
    target.sp_service_category = null;
    target.sp_vehicle_type = null;
    target.sp_identity_type = null;
    target.et_vehicle_no = null;
    target.et_identity_no = null;
    target.et_organisation_name = null;
    target.et_organisation_address = null;
    target.et_purpose = null;
    target.et_from = null;
    target.et_to = null;
    target.ll_photo_container = null;
    target.ll_identity_container = null;
    target.ll_doc1 = null;
    target.ll_doc2 = null;
    target.ll_additional_persons = null;
    target.sp_gender = null;
    target.et_age = null;
    target.et_relation = null;
    target.ll_applicant_relation = null;

    // Each listener is removed before its reference is dropped; the listener still holds the
    // activity, so a tap after unbind would otherwise call a handler on a torn-down screen.
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    ivAttachmentsView.setOnClickListener(null);
    ivAttachmentsView = null;
    ivFileidView.setOnClickListener(null);
    ivFileidView = null;
    ivDoc1View.setOnClickListener(null);
    ivDoc1View = null;
    ivDoc2View.setOnClickListener(null);
    ivDoc2View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
