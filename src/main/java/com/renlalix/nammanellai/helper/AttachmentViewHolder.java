/*
 * Holds the thumbnail ImageView of one RecyclerView row, looked up once by id in the constructor
 * so binding code can reuse it without searching the view tree again.
 */
package com.renlalix.nammanellai.helper;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.nammanellai.R;

public class AttachmentViewHolder extends RecyclerView.ViewHolder {
    final ImageView imageView;

    public AttachmentViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_thumb);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
