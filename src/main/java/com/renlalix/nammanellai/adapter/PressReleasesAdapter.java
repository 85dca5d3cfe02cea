/*
 * Shows press releases as a list of row_amenity rows, filling each row with the release title and
 * text. Only text is bound: the icon view never gets an image here, so it keeps whatever the
 * layout gives it.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.model.PressReleasesBean;

public class PressReleasesAdapter extends BaseRecycleAdapter<PressReleasesBean> {

    public PressReleasesAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = inflater.inflate(getLayoutId(),parent,false);
        return new POIViewHolder(view);
    }


    protected int getLayoutId() {
        return R.layout.row_amenity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof PressReleasesAdapter.POIViewHolder){


            ((POIViewHolder) holder).title.setText(getItem(position).getTitle());
            ((POIViewHolder) holder).address.setText(getItem(position).getText());
            ((POIViewHolder) holder).distance.setText("");

        }
    }

    /**
     * Looks up the four views once per inflated row; row_amenity must contain the icon, title,
     * address and distance ids, or the fields end up null.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder{
        final ImageView bannerView;
        final TextView title;
        final TextView address;
        final TextView distance;
        public POIViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.icon);
            title=itemView.findViewById(R.id.title);
            address=itemView.findViewById(R.id.address);
            distance=itemView.findViewById(R.id.distance);
        }



    }
}
