/*
 * Lists Template3Tab2Response items in row_swatchata rows, showing text, subject title and a
 * thumbnail loaded by Glide, with line limits on both text views.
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
import com.renlalix.nammanellai.model.templates.Template3Tab2Response;

public class Template3Tab2Adapter extends BaseRecycleAdapter<Template3Tab2Response> {

    public Template3Tab2Adapter(Context context) {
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
        if(holder instanceof Template3Tab2Adapter.POIViewHolder){
            ((POIViewHolder) holder).title.setText(getItem(position).getText());
            ((POIViewHolder) holder).address.setText(getItem(position).getSubject_title());
            ((POIViewHolder) holder).distance.setText("");
            // Only the thumbnail is used; unlike Templates1Adapter, there is no fallback to the
            // full image when the thumbnail is empty.
            String url= ApiHelper.getDashboardIconUrl(getItem(position).getThumbnail_image());
            ((POIViewHolder) holder).title.setMaxLines(2);
            ((POIViewHolder) holder).address.setMaxLines(3);
            ((POIViewHolder) holder).address.setEllipsize(TextUtils.TruncateAt.END);
            // Loads at original size, fitted to the view, with the app icon as placeholder and
            // error image.
            Glide.with(mContext)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .placeholder(R.drawable.app_icon)
                    .error(R.drawable.app_icon) //Error image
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
