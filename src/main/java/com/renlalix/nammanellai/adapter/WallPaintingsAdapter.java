/*
 * Lists wall paintings, one row per WallPainting, showing the name, the location and the first
 * image. Each bind also attaches two click handlers. Tapping the marker parses the painting's
 * "lat,long" text into a geo: URI for a maps app, and any parse or launch failure ends in a short
 * toast. Tapping the row turns every stored image name into a full URL through ApiHelper and opens
 * ViewPagerActivity with the list and the painting name.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.WallPainting;
import com.renlalix.nammanellai.utils.Helper;

import java.util.ArrayList;

import uk.co.senab.photoview.ViewPagerActivity;

public class WallPaintingsAdapter extends BaseRecycleAdapter<WallPainting> {

    public WallPaintingsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    /**
     * The holder looks up txt_title, txt_location, icon and iv_marker, so any layout returned here
     * must keep those ids.
     */
    protected int getLayoutId() {
        return R.layout.row_wall_paintings;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Only holders created by this adapter are filled; other holder types are skipped.
        if (holder instanceof POIViewHolder) {

            ((POIViewHolder) holder).title.setText(getItem(position).getWallpainting_name());
            ((POIViewHolder) holder).txt_location.setText(getItem(position).getLocation());

            // The row shows only the first image; without one it shows the placeholder.
            String strImageURL = getItem(position).getImage().isEmpty() ? null : ApiHelper.getWallPaintingImage(getItem(position).getImage().get(0));
            // centerCrop fills the whole view and crops overflow, unlike the fitCenter used by the
            // other row adapters.
            Glide.with(mContext).load(strImageURL).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).centerCrop().placeholder(R.drawable.placeholder_h).error(R.drawable.placeholder_h).into(((POIViewHolder) holder).bannerView);
            ((POIViewHolder) holder).iv_marker.setOnClickListener(new View.OnClickListener() {
                // Each bind replaces the listener, and it reads the item at the position captured
                // when the row was bound.
                @Override
                public void onClick(View v) {
                    // Open the painting's "lat,long" location in a maps app
                    try {
                        // All whitespace is removed first, so "8.71, 77.75" becomes "8.71,77.75"
                        // before splitting.
                        String strLatLong=getItem(position).getLatlong().replaceAll("\\s","");
                        // Latitude is the text before the first comma: "8.71,77.75" gives 8.71. A
                        // value with no comma makes substring(0, -1) throw, and a null value
                        // throws too; the catch below handles both.
                        double lat = Double.valueOf(strLatLong.substring(0, strLatLong.indexOf(",")).trim());
                        // Longitude is the text after the last comma, so "8.71,77.75" gives 77.75;
                        // non-numeric text throws NumberFormatException.
                        double longi = Double.valueOf(strLatLong.substring(strLatLong.lastIndexOf(",") + 1, strLatLong.length()).trim());
                        String name = getItem(position).getWallpainting_name();

                        // With lat 8.71, long 77.75 and name "Art", the URI becomes
                        // geo:8.71,77.75?q=8.71%2C77.75(Art)&z=16. The query drops a labelled pin
                        // and z=16 sets the zoom.
                        String uriBegin = "geo:" + lat + "," + longi;
                        String query = lat + "," + longi + "(" + name + ")";
                        String encodedQuery = Uri.encode(query);
                        String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
                        Uri uri = Uri.parse(uriString);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // If no installed app handles geo: URIs this throws
                        // ActivityNotFoundException, which the catch turns into the toast.
                        mContext.startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                        Helper.showShortToast(mContext,"Failed to load map");
                    }
                }
            });
            ((POIViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every stored image name is converted in order, so the viewer pages through
                    // all images, not just the one shown in the row; an empty list opens the
                    // viewer with no pages.
                    ArrayList<String> images = new ArrayList<>();
                    Intent intent = new Intent(mContext, ViewPagerActivity.class);
                    for (String url : getItem(position).getImage()) {
                        url = ApiHelper.getWallPaintingImage(url);
                        images.add(url);
                    }
                    // The list travels as a Serializable extra under "data", and the name goes
                    // under "title".
                    intent.putExtra("data", images);
                    intent.putExtra("title", getItem(position).getWallpainting_name());
                    mContext.startActivity(intent);
                }
            });
        }
    }


    /**
     * Caches the four views each bind writes to or clicks on.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder {

        final TextView title,txt_location;
        private final ImageView bannerView,iv_marker;

        public POIViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
            txt_location = itemView.findViewById(R.id.txt_location);
            bannerView = itemView.findViewById(R.id.icon);
            iv_marker = itemView.findViewById(R.id.iv_marker);
        }
    }
}
