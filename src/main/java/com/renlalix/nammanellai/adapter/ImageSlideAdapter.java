/*
 * Loads each URL into its row's image with Glide, showing the same placeholder drawable while
 * loading and on error. Row clicks come from the base adapter through super.onBindViewHolder.
 * Subclasses can swap the row layout through getLayoutId, as long as the new layout still has an
 * ImageView with id image.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlalix.nammanellai.R;

/**
 * Slides of images, one URL a row; an empty URL shows the placeholder.
 */
public class ImageSlideAdapter extends BaseRecycleAdapter<String> {

    public ImageSlideAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * A replacement layout must still contain R.id.image, or the holder's image field is null.
     */
    protected int getLayoutId() {
        return R.layout.row_image_slide;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // super sets the row click listener; without this call the slides would not be clickable.
        super.onBindViewHolder(holder, position);
        Glide.with(mContext).load(getItem(position)).placeholder(R.drawable.placeholder_h)
                .error(R.drawable.placeholder_h).into(((ImageViewHolder) holder).image);
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
