/*
 * Holds the text views and icon of one contact row. ButterKnife.bind in the constructor fills
 * every @BindView field through ContactsViewHolder_ViewBinding, after which the getters return
 * them.
 */
package com.renlalix.nammanellai.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;

public class ContactsViewHolder extends RecyclerView.ViewHolder {

    public TextView getTxt_email() {
        return txt_email;
    }

    public TextView getTxt_mobile() {
        return txt_mobile;
    }

    public TextView getTxt_location() {
        return txt_location;
    }

    public TextView getTxt_designation() {
        return txt_designation;
    }

    @BindView(R.id.txt_email)
    TextView txt_email;

    @BindView(R.id.txt_mobile)
    TextView txt_mobile;

    @BindView(R.id.txt_location)
    TextView txt_location;

    @BindView(R.id.txt_designation)
    TextView txt_designation;

    @BindView(R.id.icon)
    ImageView icon;

    public ImageView getIcon() {
        return icon;
    }

    public ContactsViewHolder(View itemView) {
        super(itemView);
        // All seven fields are required bindings, so a row layout lacking any of these ids throws
        // here when the holder is created.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTxt_dept() {
        return txt_dept;
    }

    @BindView(R.id.txt_dept)
    TextView txt_dept;

    public TextView getTxt_name() {
        return txt_name;
    }

    @BindView(R.id.txt_name)
    TextView txt_name;

}
