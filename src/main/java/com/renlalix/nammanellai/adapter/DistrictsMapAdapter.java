/*
 * Lists district maps, each row showing a title, a description and a thumbnail of the map image.
 * It reuses the amenity row layout and leaves that layout's distance field empty. Each thumbnail
 * URL is derived from the item's map URL before Glide loads it.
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
import com.renlalix.nammanellai.model.DistrictMapsBean;

public class DistrictsMapAdapter extends BaseRecycleAdapter<DistrictMapsBean> {

    public DistrictsMapAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The amenity row layout supplies the icon, title, address and distance views this holder
        // looks up.
        View layoutView = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(layoutView);
    }

    protected int getLayoutId() {
        return R.layout.row_amenity;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof POIViewHolder) {
            ((POIViewHolder) holder).title.setText(getItem(position).getTitle());
            ((POIViewHolder) holder).address.setText(getItem(position).getText());
            ((POIViewHolder) holder).distance.setText("");

            // Every ".jpg" in the URL is replaced, so ".../north.jpg" loads
            // ".../north_thumbnail.jpg"; a URL without ".jpg" is loaded unchanged.
            String url = getItem(position).getMap_url().replace(".jpg", "_thumbnail.jpg");

            Glide.with(mContext).load(url).override(Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL).fitCenter().placeholder
                    (R.drawable.thumbnail_loading).error(R.drawable.thumbnail_loading).into(((POIViewHolder) holder).bannerView);

        }
    }

    /**
     * The holder mirrors the views of row_amenity, and the icon view receives the map thumbnail.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder {
        final ImageView bannerView;
        final TextView title;
        final TextView address;
        final TextView distance;

        public POIViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            address = itemView.findViewById(R.id.address);
            distance = itemView.findViewById(R.id.distance);
        }
    }
}
