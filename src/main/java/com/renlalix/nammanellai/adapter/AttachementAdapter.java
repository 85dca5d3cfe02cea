/*
 * Shows attachments as a thumbnail grid and opens the one tapped. Each path is classed by
 * getDrawableId: PDF, Word and text files get a fixed document icon and open in WebViewActivity.
 * Every other path is treated as an image, loaded by Glide and opened in ViewPagerActivity along
 * with the list's other images.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.WebViewActivity;
import com.renlalix.nammanellai.helper.AttachmentViewHolder;
import com.renlalix.nammanellai.model.LstAttachments;
import com.renlalix.nammanellai.utils.SelectionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.ViewPagerActivity;

public class AttachementAdapter extends BaseRecycleAdapter<LstAttachments> {

    String mediaType;
    SelectionHelper mSelectionHelper;

    public AttachementAdapter(Context context) {
        super(context);
        this.mContext = context;
        mSelectionHelper = SelectionHelper.getInstace();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.attachment_grid_row, parent, false);
        return new AttachmentViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast assumes onCreateViewHolder made the holder, which it always does here.
        ImageView iv_thumb = ((AttachmentViewHolder) holder).getImageView();
        String path = getItem(position).getAttachmentPath();
        // The value of -1 marks an image and chooses both the thumbnail source and the click
        // action.
        final int drawableId = getDrawableId(path);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(path)) {

                    if (drawableId == -1) {
                        // Images open in the pager, starting at the tapped one
                        Intent i = new Intent(mContext, ViewPagerActivity.class);
                        // The pager gets only the image paths, so the start index counts images
                        // alone. For [a.jpg, b.pdf, c.png], tapping c.png gives images [a.jpg,
                        // c.png] and IMAGE_POSITION 1.
                        ArrayList<String> images = new ArrayList<>();
                        int count = 0;
                        List<LstAttachments> list = getAllItems();
                        for (LstAttachments item : list) {
                            int drawId = getDrawableId(item.getAttachmentPath());
                            if (drawId == -1) {
                                images.add(item.getAttachmentPath());
                                if (path.equalsIgnoreCase(item.getAttachmentPath())) {
                                    // If two paths match ignoring case, the later one overwrites
                                    // the extra and wins.
                                    i.putExtra("IMAGE_POSITION", count);
                                }
                                count++;
                            }
                        }
                        i.putExtra("data", images);
                        // The pager's title is the last part of the tapped path.
                        i.putExtra("title", new File(path).getName());
                        mContext.startActivity(i);
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        // Document paths are passed as the url to load in the web view.
                        intent.putExtra("url", path);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        // Images load from their path and documents from their icon resource; the loading drawable
        // shows both while loading and on error.
        Glide.with(mContext).load(drawableId == -1 ? path : drawableId).override(Target.SIZE_ORIGINAL,
                Target.SIZE_ORIGINAL).fitCenter().placeholder
                (R.drawable.thumbnail_loading).error(R.drawable.thumbnail_loading).into(iv_thumb);
    }

    // Returns a document icon for known document types, -1 for images
    private int getDrawableId(String path) {
        // The suffix check ignores case, so "A.PDF" counts as a PDF. Any other extension, or none,
        // counts as an image.
        int drawableId = -1;
        if (path.toLowerCase().endsWith(".pdf")) {
            drawableId = R.drawable.doc_pdf_1;
        } else if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
            drawableId = R.drawable.doc_doc_1;
        } else if (path.toLowerCase().endsWith(".txt")) {
            drawableId = R.drawable.doc_txt_1;
        }
        return drawableId;
    }
}
