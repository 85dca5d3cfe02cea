/*
 * Lists SwatchataBean events in row_swatchata rows: event name, event text, and a picture whose
 * URL ApiHelper builds from the event id. Line limits are applied on every bind so that recycled
 * rows keep a uniform height.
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
import com.renlalix.nammanellai.model.SwatchataBean;

public class SwatchataAdapter extends BaseRecycleAdapter<SwatchataBean> {

    public SwatchataAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = inflater.inflate(getLayoutId(),parent,false);
        return new POIViewHolder(view);
    }


    protected int getLayoutId() {
        return R.layout.row_swatchata;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof SwatchataAdapter.POIViewHolder){
            ((POIViewHolder) holder).title.setText(getItem(position).getEvent_name());
            ((POIViewHolder) holder).address.setText(getItem(position).getEvent_text());
            ((POIViewHolder) holder).distance.setText("");
            String url=ApiHelper.getSwachatha(getItem(position).getEvent_id());

            ((POIViewHolder) holder).title.setMaxLines(2);
            ((POIViewHolder) holder).address.setMaxLines(3);
            ((POIViewHolder) holder).address.setEllipsize(TextUtils.TruncateAt.END);
            // Unlike the other adapters, this one uses dashboard_swatchatha instead of the app
            // icon as placeholder and error image; the image loads at original size, fitted to the
            // view.
            Glide.with(mContext)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .placeholder(R.drawable.dashboard_swatchatha)
                    .error(R.drawable.dashboard_swatchatha) //Error image
                    .into(((POIViewHolder) holder).bannerView);
        }
    }



    /**
     * Caches the icon, title, address and distance views once per inflated row.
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
