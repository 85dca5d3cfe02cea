/*
 * Shows Template1Response items in rows with the subject title, the text and an icon loaded by
 * Glide. getLayoutId can be overridden: Template1Activity swaps in row_madeinnellai for one
 * template type. The holder needs only the icon, title and address ids from whichever layout is
 * used.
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
import com.renlalix.nammanellai.model.templates.Template1Response;

public class Templates1Adapter extends BaseRecycleAdapter<Template1Response> {

    public Templates1Adapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = inflater.inflate(getLayoutId(),parent,false);
        return new POIViewHolder(view);
    }


    /**
     * The default row layout, used unless a subclass overrides this method.
     */
    protected int getLayoutId() {
        return R.layout.row_template1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof Templates1Adapter.POIViewHolder){
            ((POIViewHolder) holder).title.setText(getItem(position).getSubject_title());
            ((POIViewHolder) holder).address.setText(getItem(position).getText());
            String url= ApiHelper.getDashboardIconUrl(getItem(position).getThumbnail_image());
            // If the thumbnail is null or empty, the full image is used instead. For example,
            // thumbnail "" with image "a.png" loads the dashboard icon URL built from "a.png".
            if (TextUtils.isEmpty(getItem(position).getThumbnail_image())){
                url= ApiHelper.getDashboardIconUrl(getItem(position).getImage());
            }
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
     * Unlike the other adapters' holders, this one has no distance view, so any layout it is given
     * needs only the icon, title and address ids.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder{
        final ImageView bannerView;
        final TextView title;
        final TextView address;
        public POIViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.icon);
            title=itemView.findViewById(R.id.title);
            address=itemView.findViewById(R.id.address);
        }
    }

}
