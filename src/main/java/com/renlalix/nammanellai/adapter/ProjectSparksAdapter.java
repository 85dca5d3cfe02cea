/*
 * Lists ProjectSparksBean entries in row_madeinnellai rows, each with a project name, a full
 * description and a picture loaded by Glide. Binding first turns the image path into a URL, then
 * fills the text views, then starts the image load into the row's icon.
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
import com.renlalix.nammanellai.model.ProjectSparksBean;

public class ProjectSparksAdapter extends BaseRecycleAdapter<ProjectSparksBean> {

    public ProjectSparksAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = inflater.inflate(getLayoutId(),parent,false);
        return new POIViewHolder(view);
    }


    protected int getLayoutId() {
        return R.layout.row_madeinnellai;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof ProjectSparksAdapter.POIViewHolder){
            final ProjectSparksBean projectSparksBean=getItem(position);
            String url="";
            if ((projectSparksBean.getImage_Path().startsWith("http") || projectSparksBean.getImage_Path().startsWith("https"))) {
               url=projectSparksBean.getImage_Path();
            } else {
               url="http://"+projectSparksBean.getImage_Path();
            }

            ((POIViewHolder) holder).title.setText(projectSparksBean.getProject_Name());
            ((POIViewHolder) holder).address.setText(projectSparksBean.getProject_Description());
            ((POIViewHolder) holder).address.setMaxLines(Integer.MAX_VALUE);
            ((POIViewHolder) holder).distance.setText("");
            // Loads the image at its original size, fitted to the view, with the app icon as both
            // placeholder and error image.
            Glide.with(mContext)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .placeholder(R.drawable.app_icon)
                    .error(R.drawable.app_icon) //Error image
                    .into(((ProjectSparksAdapter.POIViewHolder) holder).bannerView);
        }
    }



    /**
     * Also looks up the beneficiary, scheme and department views from this layout, which this
     * adapter does not fill.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder{
        final ImageView bannerView;
        final TextView title;
        final TextView address;
        final TextView distance;
        final TextView txt_beneficiary;
        final TextView txt_scheme_evidance;
        final TextView txt_department;
        public POIViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.icon);
            title=itemView.findViewById(R.id.title);
            address=itemView.findViewById(R.id.address);
            distance=itemView.findViewById(R.id.distance);
            txt_beneficiary=itemView.findViewById(R.id.txt_beneficiary);
            txt_scheme_evidance=itemView.findViewById(R.id.txt_scheme_evidance);
            txt_department=itemView.findViewById(R.id.txt_department);
        }



    }
}
