/*
 * Shows one feed that mixes CMS News items and Facebook PageData posts, each row using the same
 * layout and holder. onBindViewHolder tests each item's type: News rows show the title,
 * description and full image and open NewsDetailActivity; every other item is treated as a
 * PageData post, whose picture, text and link come from the post or, for an album, its first
 * attachment. Both paths parse a timestamp with dateFormat and end by writing a relative time
 * label.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.renlalix.cmslibrary.model.News;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.NewsDetailActivity;
import com.renlalix.nammanellai.facebookpage.FbImage;
import com.renlalix.nammanellai.facebookpage.PageData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsMediaAdapter extends BaseRecycleAdapter<Object> {
    /**
     * The pattern has no zone, so times are read in the device's default time zone, and parse
     * ignores any text after the seconds, such as an offset.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public NewsMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    protected int getLayoutId() {
        return R.layout.frag_social;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof POIViewHolder) {

            final ImageView iv_icon = ((POIViewHolder) holder).bannerView;
            final TextView txt_title = ((POIViewHolder) holder).title;
            final TextView txt_desc = ((POIViewHolder) holder).address;
            final TextView txt_time_stamp = ((POIViewHolder) holder).txt_time_stamp;

            txt_time_stamp.setVisibility(View.VISIBLE);

            // Stays the current time when parsing fails, so such an item is labelled as posted
            // today.
            long time = System.currentTimeMillis();

            // Items must be News or PageData; anything else reaches the PageData cast in the else
            // branch and throws ClassCastException.
            if (getItem(position) instanceof News) {

                final News news = (News) getItem(position);

                Date date = null;
                try {
                    date = dateFormat.parse(news.getCreatedOn());
                    time = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                txt_title.setText(news.getTitle());
                txt_desc.setText(news.getDescription());
                // Made visible again because the PageData branch may have hidden this view on a
                // recycled row.
                txt_desc.setVisibility(View.VISIBLE);

                // The image is requested at its original size, the downloaded source is kept in
                // the disk cache, and centerCrop fills the view; crossFade fades the image in over
                // the placeholder.
                Glide.with(mContext)
                        .load(news.getFullNewsImage())
                        .placeholder(R.drawable.app_icon)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .error(R.drawable.app_icon)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .centerCrop()
                        .crossFade()
                        .into(iv_icon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, NewsDetailActivity.class);
                        // The detail screen receives the title, description and image URL under
                        // the keys "sub_title", "desc" and "url".
                        intent.putExtra("sub_title", news.getTitle());
                        intent.putExtra("desc", news.getDescription());
                        intent.putExtra("url", news.getFullNewsImage());
                        mContext.startActivity(intent);

                    }
                });
            } else {

                final PageData pageData = (PageData) getItem(position);

                Date date = null;
                try {
                    date = dateFormat.parse(pageData.getUpdated_time());
                    time = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // displayData starts as the post itself and stays so when the album lookup below
                // throws, for example when an album has no subattachments or an empty data list.
                PageData displayData = pageData;

                // Albums show the image of their first attachment
                try {
                    displayData = "album".equalsIgnoreCase(pageData.getType()) ? pageData.getSubattachments().getData().get(0) : pageData;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The image is requested at the width and height the post reports; without media
                // or an image, the app icon is set directly with no request.
                if (displayData.getMedia() != null && displayData.getMedia().getImage() != null) {
                    FbImage image = displayData.getMedia().getImage();

                    Glide.with(mContext)
                            .load(image.getSrc())
                            .placeholder(R.drawable.app_icon)
                            .override(image.getWidth(), image.getHeight())
                            .error(R.drawable.app_icon)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .centerCrop()
                            .crossFade()
                            .into(iv_icon);
                } else {
                    iv_icon.setImageResource(R.drawable.app_icon);
                }

                // The title falls back in order: message, then title, then the text "Timeline"
                // when both are empty.
                txt_title.setText("Timeline");
                if (!TextUtils.isEmpty(pageData.getMessage())) {
                    txt_title.setText(pageData.getMessage());
                } else if (!TextUtils.isEmpty(pageData.getTitle())) {
                    txt_title.setText(pageData.getTitle());
                }

                if (TextUtils.isEmpty(pageData.getDescription())) {
                    txt_desc.setText(R.string.namma_nellai_fb_title);
                } else {
                    txt_desc.setText(pageData.getDescription());
                }

                // When the shown title equals the description, ignoring case, the description is
                // hidden and the title may use six lines instead of two. For example, a post with
                // no message whose title and description are both "Festival" shows one six-line
                // title. A null description never matches, and the description view then shows the
                // fallback string.
                if (txt_title.getText().toString().equalsIgnoreCase(pageData.getDescription())) {
                    txt_desc.setText("");
                    txt_title.setMaxLines(6);
                    txt_desc.setVisibility(View.GONE);
                } else {
                    txt_title.setMaxLines(2);
                    txt_desc.setVisibility(View.VISIBLE);
                }

                // The post opens in a Custom Tab in the app's primary colour. If that throws, a
                // plain ACTION_VIEW is tried, and its failure is only logged.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The URL is read when the row is tapped, not when it is bound.
                            String url = pageData.getUrl();
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                            builder.setToolbarColor(mContext.getResources().getColor(R.color.colorPrimary));
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(mContext, Uri.parse(url));
                        } catch (Exception e) {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(pageData.getUrl()));
                                mContext.startActivity(intent);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });
            }

            // DAY_IN_MILLIS as minimum resolution gives day-level labels: a post from the current
            // day reads as today and an older one as yesterday or a count of days, with dates used
            // beyond a week.
            CharSequence timeLabel = DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS);
            txt_time_stamp.setText(timeLabel);
        }
    }

    /**
     * Finds the image, title, description and timestamp views once per inflated row.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder {

        final ImageView bannerView;
        final TextView title;
        final TextView address;
        final TextView txt_time_stamp;

        public POIViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.txt_title);
            address = itemView.findViewById(R.id.txt_desc);
            txt_time_stamp = itemView.findViewById(R.id.txt_time_stamp);
        }
    }
}
