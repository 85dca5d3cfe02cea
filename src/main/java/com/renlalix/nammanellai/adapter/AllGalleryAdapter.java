/*
 * Displays gallery thumbnails from a static list held by GalleryAllFragment; the adapter keeps no
 * copy, so that list is its only data. Glide loads each image with a cache signature taken from
 * the item's last update date. When the date changes, the image is fetched again. The caller turns
 * the fade-in off through setLockedAnimations.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.GalleryAllFragment;

import java.util.ArrayList;

import uk.co.senab.photoview.ViewPagerActivity;

/**
 * The gallery's images, read from GalleryAllFragment.imageUrls. Rows fade in until the user
 * scrolls; a tap opens the images in the viewer at the tapped one.
 */
public class AllGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * False by default, so every bound row fades in until setLockedAnimations(true) is called.
     */
    private boolean lockedAnimations;

    public AllGalleryAdapter(Context context) {
        mContext = context;
    }

    public void setLockedAnimations(boolean lockedAnimations) {
        this.lockedAnimations = lockedAnimations;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.attachment_grid_row, parent, false);
        // An anonymous holder is enough, because views are found through itemView at bind time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentDetails content = GalleryAllFragment.imageUrls.get(position);
        // StringSignature keys Glide's cache on the update date, so the same URL with a new date
        // is downloaded again instead of served from the cache.
        Glide.with(mContext).load(url(content)).placeholder(R.drawable.thumbnail_loading)
                .signature(new StringSignature(content.getLastDateOfUpdation()))
                .into((ImageView) holder.itemView.findViewById(R.id.iv_thumb));
        if (!lockedAnimations) {
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in));
        }
        // The URL list is built from the whole shared list at tap time, so the viewer gets every
        // image, not only the visible ones.
        holder.itemView.setOnClickListener(v -> {
            ArrayList<String> urls = new ArrayList<>();
            for (ContentDetails each : GalleryAllFragment.imageUrls) urls.add(url(each));
            Intent intent = new Intent(mContext, ViewPagerActivity.class);
            intent.putExtra("data", urls);
            intent.putExtra("title", content.getPropertyDescription());
            // The position is read at tap time rather than taken from the bind call, which may be
            // out of date by then.
            intent.putExtra("IMAGE_POSITION", holder.getAdapterPosition());
            mContext.startActivity(intent);
        });
    }

    private static String url(ContentDetails content) {
        // Spaces in the stored path become %20 and the path is joined to the CMS base with a
        // slash. For example, "img/a b.jpg" gives BASE_URL + "/img/a%20b.jpg". No other characters
        // are escaped.
        return CMSApi.BASE_URL + "/" + content.getPropertyValue().replace(" ", "%20");
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared static list, so any change to that list needs a
        // notify call on this adapter.
        return GalleryAllFragment.imageUrls.size();
    }
}
