/*
 * Lists welfare schemes, one row per WelfareSchmeBean. onCreateViewHolder inflates the row and
 * wraps it in a POIViewHolder. onBindViewHolder fills a numbered title, the eligibility,
 * beneficiary, evidence and department text, and it blanks the distance. The icon is the same app
 * drawable for every row rather than a per-item image.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.model.WelfareSchmeBean;

public class WelfareSchemesAdapter extends BaseRecycleAdapter<WelfareSchmeBean> {

    public WelfareSchemesAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    /**
     * The holder looks up seven ids, and binding writes to all of them, so any layout returned
     * here must keep those ids.
     */
    protected int getLayoutId() {
        return R.layout.row_welfareschemes;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Rows are numbered from one: position 0 with scheme "Pension" shows "1. Pension". The
        // distance view is written as empty text on every bind.
        if (holder instanceof POIViewHolder) {

            ((POIViewHolder) holder).title.setText( String.format("%d. %s", position + 1, getItem(position).getSchemeName()));
            ((POIViewHolder) holder).address.setText(getItem(position).getEligibility());
              ((POIViewHolder) holder).distance.setText("");

            ((POIViewHolder) holder).txt_beneficiary.setText(getItem(position).getBeneficiary());
            ((POIViewHolder) holder).txt_scheme_evidance.setText(getItem(position).getSecheme_Evidences());
            ((POIViewHolder) holder).txt_department.setText(getItem(position).getDepartmentName());

            // A local drawable is loaded, so the dashboard_swatchatha placeholder and error image
            // appear only while that resource loads or if decoding it fails.
            Glide.with(mContext).load(R.drawable.app_icon).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).fitCenter().placeholder(R.drawable.dashboard_swatchatha).error(R.drawable.dashboard_swatchatha).into(((POIViewHolder) holder).bannerView);
        }
    }


    /**
     * Caches all seven views once per inflated row, and each bind writes to every one of them.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder {

        final ImageView bannerView;
        final TextView title;
        final TextView address;
        final TextView distance;
        final TextView txt_beneficiary;
        final TextView txt_scheme_evidance;
        final TextView txt_department;

        public POIViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            address = itemView.findViewById(R.id.address);
            distance = itemView.findViewById(R.id.distance);
            txt_beneficiary = itemView.findViewById(R.id.txt_beneficiary);
            txt_scheme_evidance = itemView.findViewById(R.id.txt_scheme_evidance);
            txt_department = itemView.findViewById(R.id.txt_department);
        }
    }
}
