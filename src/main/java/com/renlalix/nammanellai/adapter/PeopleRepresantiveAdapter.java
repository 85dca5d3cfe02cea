/*
 * Lists people's representatives in a RecyclerView, one row per PeopleRepresentativesBean, using
 * the row_swatchata layout. onCreateViewHolder inflates a row and wraps it in a holder.
 * onBindViewHolder fills in the name, a multi-line contact block and a photo that Glide loads from
 * a URL built from the representative id.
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
import com.renlalix.nammanellai.model.PeopleRepresentativesBean;

public class PeopleRepresantiveAdapter extends BaseRecycleAdapter<PeopleRepresentativesBean> {

    public PeopleRepresantiveAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View view = inflater.inflate(getLayoutId(),parent,false);
        return new POIViewHolder(view);
    }


    protected int getLayoutId() {
        return R.layout.row_swatchata;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof PeopleRepresantiveAdapter.POIViewHolder){
           ((POIViewHolder) holder).title.setText(getItem(position).getName());

            // Builds three lines: type and constituency, then mobile, then email. For example,
            // type "MLA", constituency "North", mobile "123" and email "x" give "MLA,
            // North\nMobile: 123\nEmail: x".
            String address=String.format("%s, %s\nMobile: %s\nEmail: %s",getItem(position).getType(),getItem(position).getConstituency(),getItem(position).getMobile(),getItem(position).getEmail());
            // When the type is empty the text starts with ", ", and both characters are cut, so ",
            // North\n..." becomes "North\n...".
            if (address.startsWith(",")){
                address=address.substring(2);
            }
            ((POIViewHolder) holder).address.setText(address);

            ((POIViewHolder) holder).distance.setText("");

            // Glide loads the photo at its original size, fitted to the view, and shows the app
            // icon while loading or if the load fails.
            String url= ApiHelper.getPeopleRepresentativesImage(getItem(position).getRepresentative_id());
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
     * Caches the row's views once per inflated row so that binding does not search the view tree
     * again.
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
