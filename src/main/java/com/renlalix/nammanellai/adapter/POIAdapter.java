/*
 * Lists ShrinesData entries as rows with a picture, a name and a location. onCreateViewHolder
 * inflates the layout from getLayoutId into a POIViewHolder; onBindViewHolder chooses an image URL
 * from the entry's id through ApiHelper, loads it with Glide or falls back to a placeholder, and
 * writes the name and location.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.ShrinesData;

public class POIAdapter extends BaseRecycleAdapter<ShrinesData> {

    public POIAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    protected int getLayoutId() {
        return R.layout.item_info_poi;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof POIViewHolder) {

            // The point-of-interest URL is built first and kept only when the id contains "poi" in
            // any case: "POI12" keeps it, "S7" switches to the shrine image URL. The id must not
            // be null, because toLowerCase is called on it below.
            String thumbUrl = ApiHelper.getPointOfInterestThumb("" + getItem(position).getShrine_ID());

            // IDs without "poi" belong to shrines, which use a different image source
            if (!getItem(position).getShrine_ID().toLowerCase().contains("poi")) {
                thumbUrl = ApiHelper.getShrineImage(getItem(position).getShrine_ID());
            }

            // A null or empty URL from ApiHelper skips Glide and shows the placeholder directly.
            if (!TextUtils.isEmpty(thumbUrl)) {
                // The full-size image is requested and center-cropped into the banner, with the
                // placeholder shown while loading and on failure.
                Glide.with(mContext)
                        .load(thumbUrl)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .centerCrop()
                        .placeholder(R.drawable.placeholder_h)
                        .error(R.drawable.placeholder_h)
                        .into(((POIViewHolder) holder).bannerView);
            } else {
                ((POIViewHolder) holder).bannerView.setImageResource(R.drawable.placeholder_h);
            }

            ((POIViewHolder) holder).txt_poi_name.setText(getItem(position).getShrine_Name());
            ((POIViewHolder) holder).txt_poi_location.setText(getItem(position).getLocationName());
        }
    }

    private class POIViewHolder extends RecyclerView.ViewHolder {

        final ImageView bannerView;
        final TextView txt_poi_name;
        final TextView txt_poi_location;
        final TextView txt_poi_tags;

        public POIViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.iv_banner);
            txt_poi_name = itemView.findViewById(R.id.txt_poi_name);
            txt_poi_location = itemView.findViewById(R.id.txt_poi_location);
            txt_poi_tags = itemView.findViewById(R.id.txt_poi_tags);
        }
    }
}
