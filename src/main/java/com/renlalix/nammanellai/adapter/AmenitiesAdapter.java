/*
 * Shows a list of amenities, each row with a name, an address and a distance in kilometres from
 * the user's current location. Rows are inflated into a private view holder and bound from the
 * base adapter's items. Each item's coordinates are passed to getDistance, which measures them
 * against the location held statically by PublicUtilitiesActivity.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.PublicUtilitiesActivity;
import com.renlalix.nammanellai.model.AmenitiesBean;

public class AmenitiesAdapter extends BaseRecycleAdapter<AmenitiesBean> {

    public AmenitiesAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
            ((POIViewHolder) holder).title.setText(getItem(position).getName());
            ((POIViewHolder) holder).address.setText(getItem(position).getLocation());
            ((POIViewHolder) holder).distance.setText("");

            double[] latLong = getItem(position).getLatLong();
            // getDistance returns metres, so dividing by 1000 gives kilometres; for example, 2500
            // m becomes 2.50 km.
            float distance = getDistance(latLong[0], latLong[1]) / 1000f;
            // A distance of 0 means the location is unknown, so it is hidden, and anything over
            // 100 km is hidden too; the text is still set either way.
            if (distance > 0 && distance <= 100) {
                ((POIViewHolder) holder).distance.setVisibility(View.VISIBLE);
            } else {
                ((POIViewHolder) holder).distance.setVisibility(View.GONE);
            }
            ((POIViewHolder) holder).distance.setText(String.format("%.2f", distance) + " km");
        }
    }

    // Distance in metres from the user's current location, or 0 when unknown
    private float getDistance(double lat, double lng) {
        try {
            if (PublicUtilitiesActivity.mLocation != null) {
                Location currentLoc = PublicUtilitiesActivity.mLocation;

                float[] results = new float[2];
                // distanceBetween writes the distance in metres into results[0], measured from the
                // item to the current location.
                Location.distanceBetween(lat, lng, currentLoc.getLatitude(), currentLoc.getLongitude(), results);
                return results.length > 0 ? results[0] : 0f;
            }
        } catch (Exception e) {
            return 0f;
        }
        return 0;
    }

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
