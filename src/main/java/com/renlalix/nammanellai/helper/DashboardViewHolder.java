/*
 * Holds the title text and icon of one dashboard tile. ButterKnife.bind in the constructor fills
 * both fields through DashboardViewHolder_ViewBinding before the getters are used.
 */
package com.renlalix.nammanellai.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;

public class DashboardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textViewName)
    TextView titleView;

    @BindView(R.id.icon)
    ImageView icon;

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getIconView() {
        return icon;
    }

    public DashboardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
