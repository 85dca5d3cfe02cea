/*
 * Shows MadeInNellaiBean items as RecyclerView rows, relying on the inflater, mContext and getItem
 * that BaseRecycleAdapter supplies. onCreateViewHolder inflates the layout returned by getLayoutId
 * and wraps it in a POIViewHolder, which finds the row's views once. onBindViewHolder then writes
 * the heading and text of the item's first Content entry into the row and loads a picture whose
 * URL ApiHelper builds from the item's program id.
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
import com.renlalix.nammanellai.model.Content;
import com.renlalix.nammanellai.model.MadeInNellaiBean;

public class MadeInNellaiAdapter extends BaseRecycleAdapter<MadeInNellaiBean> {

    public MadeInNellaiAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    /**
     * Read on every onCreateViewHolder call, so a subclass that overrides it changes the inflated
     * row while keeping this binding code; the new layout must still hold the ids that
     * onBindViewHolder writes to.
     */
    protected int getLayoutId() {
        return R.layout.row_madeinnellai;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof POIViewHolder) {

            // Only the first Content entry is shown, so each item needs a non-empty content list
            // for get(0) to succeed.
            Content content = getItem(position).getContent().get(0);

            // The image URL depends on the program id rather than on the Content entry; the
            // distance view is cleared on every bind so a recycled row shows no leftover text.
            String url = ApiHelper.getMadeInNellaiImage(getItem(position).getProgram_id());

            ((POIViewHolder) holder).title.setText(content.getHeading());
            ((POIViewHolder) holder).address.setText(content.getText());
            ((POIViewHolder) holder).distance.setText("");

            // SIZE_ORIGINAL asks Glide for the full-size image and fitCenter scales it to fit the
            // view; the app icon fills the view while loading and if the load fails.
            Glide.with(mContext)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .placeholder(R.drawable.app_icon)
                    .error(R.drawable.app_icon)
                    .into(((POIViewHolder) holder).bannerView);
        }
    }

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
