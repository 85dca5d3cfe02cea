/*
 * Shows a list of unique programmes, one row per MadeInNellaiBean. The inflater, context and
 * getItem come from BaseRecycleAdapter. onCreateViewHolder inflates the row layout and wraps it in
 * a POIViewHolder, which looks up the row's views once. onBindViewHolder then fills the title with
 * the programme name and the address line with the brief intro, and it blanks the distance. It
 * also loads a banner image whose URL ApiHelper builds from the programme id.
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
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.MadeInNellaiBean;

public class UniqueProgramsAdapter extends BaseRecycleAdapter<MadeInNellaiBean> {

    public UniqueProgramsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    /**
     * The holder looks up icon, title, address and distance by id, and binding writes to them, so
     * any layout returned here must keep those ids.
     */
    protected int getLayoutId() {
        return R.layout.row_madeinnellai;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Only holders created by this adapter are filled; any other holder type is left as the
        // superclass bound it.
        if (holder instanceof POIViewHolder) {

            // The image address is built from the programme id, not read from the bean.
            String strImageURL = ApiHelper.getUniqueProgramsImage(getItem(position).getProgram_id());
            ((POIViewHolder) holder).title.setText(getItem(position).getProgram_name());

            ((POIViewHolder) holder).address.setText(getItem(position).getBrief_intro());
            ((POIViewHolder) holder).distance.setText("");
            // SIZE_ORIGINAL asks Glide for the full-size image, and fitCenter scales it to fit
            // inside the view without cropping; the app icon shows while loading and if the load
            // fails.
            Glide.with(mContext).load(strImageURL).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).fitCenter()
                    .placeholder(R.drawable.app_icon).error(R.drawable.app_icon).into(((POIViewHolder) holder).bannerView);
        }
    }


    /**
     * Caches the row's view lookups so each rebind of a recycled row skips findViewById.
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
