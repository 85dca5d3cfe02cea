/*
 * Connects each annotated view field of ComplaintDetailsActivity to its view by ID when
 * ButterKnife.bind runs, and sets them all back to null in unbind. Binding has to happen after
 * setContentView and before the activity reads those fields, which is the order onCreate uses.
 */
package com.renlalix.nammanellai.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalix.nammanellai.R;

public class ComplaintDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null so that a second unbind can be detected.
     */
    private ComplaintDetailsActivity target;

    @UiThread
    public ComplaintDetailsActivity_ViewBinding(ComplaintDetailsActivity target) {
        // With no root view given, lookups run under the activity window's decor view, which holds
        // the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintDetailsActivity_ViewBinding(ComplaintDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the ID is absent from the layout
        // or the view is not of the requested type.
        target.txt_representation = Utils.findRequiredViewAsType(source, R.id.txt_representation, "field 'txt_representation'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.txt_village = Utils.findRequiredViewAsType(source, R.id.txt_village, "field 'txt_village'", TextView.class);
        target.txt_mandal = Utils.findRequiredViewAsType(source, R.id.txt_mandal, "field 'txt_mandal'", TextView.class);
        target.txt_mobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txt_mobile'", TextView.class);
        target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
        target.txt_complaint_date = Utils.findRequiredViewAsType(source, R.id.txt_complaint_date, "field 'txt_complaint_date'", TextView.class);
        target.txt_closed_date = Utils.findRequiredViewAsType(source, R.id.txt_closed_date, "field 'txt_closed_date'", TextView.class);
        target.txt_closed_by = Utils.findRequiredViewAsType(source, R.id.txt_closed_by, "field 'txt_closed_by'", TextView.class);
        target.txt_reference_by = Utils.findRequiredViewAsType(source, R.id.txt_reference_by, "field 'txt_reference_by'", TextView.class);
        target.txt_remarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txt_remarks'", TextView.class);
        target.txt_pinned = Utils.findRequiredViewAsType(source, R.id.txt_pinned, "field 'txt_pinned'", TextView.class);
        target.txt_enclosures = Utils.findRequiredViewAsType(source, R.id.txt_enclosures, "field 'txt_enclosures'", TextView.class);
        target.txt_buzz = Utils.findRequiredViewAsType(source, R.id.txt_buzz, "field 'txt_buzz'", TextView.class);
        target.txt_update_status = Utils.findRequiredViewAsType(source, R.id.txt_update_status, "field 'txt_update_status'", TextView.class);
        target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
        // top_layout is declared as a plain View, so it is found without a type cast.
        target.top_layout = Utils.findRequiredView(source, R.id.top_layout, "field 'top_layout'");
        target.ll_escalation_container = Utils.findRequiredViewAsType(source, R.id.ll_escalation_container, "field 'll_escalation_container'", LinearLayout.class);
        target.ll_remarks = Utils.findRequiredViewAsType(source, R.id.ll_remarks, "field 'll_remarks'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintDetailsActivity target = this.target;
        // Clearing target before the fields means a repeated unbind throws "Bindings already
        // cleared." instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the activity's view fields are null, so any later read of them gets null.
        target.txt_representation = null;
        target.title = null;
        target.txt_village = null;
        target.txt_mandal = null;
        target.txt_mobile = null;
        target.txt_status = null;
        target.txt_complaint_date = null;
        target.txt_closed_date = null;
        target.txt_closed_by = null;
        target.txt_reference_by = null;
        target.txt_remarks = null;
        target.txt_pinned = null;
        target.txt_enclosures = null;
        target.txt_buzz = null;
        target.txt_update_status = null;
        target.txt_count = null;
        target.top_layout = null;
        target.ll_escalation_container = null;
        target.ll_remarks = null;
    }
}
