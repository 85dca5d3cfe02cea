/*
 * Holds the text views of one complaint row in a RecyclerView. The constructor calls
 * ButterKnife.bind, which fills every @BindView field from the row view through
 * ComplaintsViewHolder_ViewBinding. The getters only return those fields, so their values are set
 * only after construction.
 */
package com.renlalix.nammanellai.helper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;

public class ComplaintsViewHolder extends RecyclerView.ViewHolder {

    public TextView getTxtJurisdictionKey() {
        return txt_jurisdiction_key;
    }

    public TextView getTxtJurisdictionValue() {
        return txt_jurisdiction_value;
    }

    public TextView getTxtAttachments() {
        return txt_attachments;
    }

    public TextView getCallerView() {
        return callerView;
    }

    @BindView(R.id.title)
    TextView callerView;

    public TextView getAgeView() {
        return txt_age;
    }

    @BindView(R.id.txt_age)
    TextView txt_age;


    public TextView getDateView() {
        return dateView;
    }

    @BindView(R.id.date)
    TextView dateView;

    public TextView getRefNoView() {
        return refNoView;
    }

    @BindView(R.id.refNo)
    TextView refNoView;

    public TextView getRepresentationNo() {
        return representationNo;
    }

    @BindView(R.id.txt_representation)
    TextView representationNo;

    public TextView getVillageView() {
        return villageView;
    }

    @BindView(R.id.txt_village)
    TextView villageView;

    public TextView getMandalView() {
        return mandalView;
    }

    @BindView(R.id.txt_mandal)
    TextView mandalView;

    public TextView getMobileView() {
        return mobileView;
    }

    @BindView(R.id.txt_mobile)
    TextView mobileView;

    @BindView(R.id.txt_status) TextView txt_status;

    public TextView getTxt_status() {
        return txt_status;
    }

    @BindView(R.id.txt_jurisdiction_key)
    TextView txt_jurisdiction_key;

    @BindView(R.id.txt_jurisdiction_value)
    TextView txt_jurisdiction_value;


    /**
     * This is the only optional binding. A row layout without txt_attachments leaves the field
     * null, so callers of getTxtAttachments must check for null before using the result.
     */
    @Nullable
    @BindView(R.id.txt_attachments)
    TextView txt_attachments;

    public ComplaintsViewHolder(View itemView) {
        super(itemView);
        // Runs after super() has stored the row view. A layout missing any required id throws
        // here, when the holder is created, rather than later when the row is filled.
        ButterKnife.bind(this,itemView);
    }
}
