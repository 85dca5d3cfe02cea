/*
 * Lists AmenitiesBean sanitary entries in row_rural_sanitary rows showing name, location and an
 * icon. Each row's marker opens the place in a map app. The marker's click handler parses the
 * item's lat_lang text into coordinates, builds a geo: URI with a labelled query and a zoom level,
 * and starts a view intent. Any failure along that path becomes a short toast.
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
import com.renlalix.nammanellai.model.AmenitiesBean;
import com.renlalix.nammanellai.utils.Helper;

public class SanitaryAdapter extends BaseRecycleAdapter<AmenitiesBean> {

    public SanitaryAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = inflater.inflate(getLayoutId(),parent,false);
        return new POIViewHolder(view);
    }


    protected int getLayoutId() {
        return R.layout.row_rural_sanitary;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof POIViewHolder){
            ((POIViewHolder) holder).title.setText(getItem(position).getName());
            ((POIViewHolder) holder).txt_location.setText(getItem(position).getLocation());

            String url= "";
            // The image URL is fixed here rather than taken from the item, and the app icon is set
            // as both placeholder and error drawable.
            Glide.with(mContext)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .placeholder(R.drawable.app_icon)
                    .error(R.drawable.app_icon) //Error image
                    .into(((POIViewHolder) holder).bannerView);

            ((POIViewHolder) holder).iv_marker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is read again at click time, using the position captured when the
                    // row was bound.
                    try {
                        // Whitespace is removed first, so "10.5, 20.25" becomes "10.5,20.25".
                        // Latitude is the text before the first comma and longitude is the text
                        // after the last comma.
                        String lat_lang=getItem(position).getLat_lang().replaceAll("\\s","");
                        Double latitude=Double.valueOf(lat_lang.substring(0,lat_lang.indexOf(",")).trim());
                        Double longitude=Double.valueOf(lat_lang.substring(lat_lang.lastIndexOf(",")+1,lat_lang.length()).trim());
                        String label=((POIViewHolder) holder).title.getText().toString()+", "+getItem(position).getLocation();
                        String uriBegin = "geo:" + latitude + "," + longitude;
                        // The query repeats the coordinates and adds the label in brackets, and it
                        // is URI-encoded so the label's commas and spaces survive; "&z=16" asks
                        // for zoom level 16.
                        String query = latitude + "," + longitude + "(" + label + ")";
                        String encodedQuery = Uri.encode(query);
                        String uriString = uriBegin + "?q=" +encodedQuery+ "&z=16";
                        Uri uri = Uri.parse(uriString);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    }catch (Exception ex){
                        Helper.showShortToast(mContext,"Failed to load map");
                    }
                }
            });
        }
    }



    private class POIViewHolder extends RecyclerView.ViewHolder{
        final TextView title;
        final TextView txt_location;
        private final ImageView bannerView;
        private final ImageView iv_marker;
        public POIViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.txt_title);
            txt_location=itemView.findViewById(R.id.txt_location);
            bannerView = itemView.findViewById(R.id.icon);
            iv_marker = itemView.findViewById(R.id.iv_marker);
        }



    }
}
