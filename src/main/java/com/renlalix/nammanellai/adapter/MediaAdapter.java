/*
 * Lets the user pick up to SelectionHelper.MAX_ATTACHMENTS files from a ListView of Item entries.
 * addItems replaces the list, getView draws each row with the file name, a readable size, a
 * thumbnail and a checkbox, and a tap on a row calls selectPos. The selection itself lives in the
 * object returned by SelectionHelper.getInstace, not in this adapter, so checkbox states follow
 * whatever that object holds and are matched by file path.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.Item;
import com.renlalix.nammanellai.utils.SelectionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends BaseAdapter {
    List<Item> itemList = new ArrayList<>();
    SelectionHelper mSelectionHelper;
    Context mContext;
    SparseArray<Item> array = new SparseArray<>();
    String mediaType;

    public MediaAdapter(Context context, String mediaType) {
        mContext = context;
        this.mediaType = mediaType;
        mSelectionHelper = SelectionHelper.getInstace();
    }

    /**
     * A path already selected skips the limit check and goes straight to addOrRemoveItem; a new
     * path is refused with a toast once the selection holds MAX_ATTACHMENTS items or more. With a
     * limit of 3 and three files chosen, 3 >= 3 blocks a fourth, while tapping one of the three
     * still reaches addOrRemoveItem.
     */
    public void selectPos(int pos) {
        if (mSelectionHelper.contains(getItem(pos).getPath())) {
        } else {
            if (mSelectionHelper.getAllItems().size() >= SelectionHelper.MAX_ATTACHMENTS) {
                Toast.makeText(mContext, "Maximum 3 files are allowed", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mSelectionHelper.addOrRemoveItem(getItem(pos));
        notifyDataSetChanged();
    }

    public void addItems(List<Item> list) {
        // The list is copied, so later changes to the caller's list show only after another
        // addItems call.
        itemList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Item getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so nothing from a row
        // drawn for another position carries over.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.media_row, parent, false);

        CheckBox checkBox = convertView.findViewById(R.id.cb_select);

        TextView titleView = convertView.findViewById(R.id.txt_title);
        TextView txt_size = convertView.findViewById(R.id.txt_size);
        ImageView iv_thumb = convertView.findViewById(R.id.iv_thumb);

        titleView.setText(new File(getItem(position).getPath()).getName());

        txt_size.setText(Helper.readableFileSize(getItem(position).getSizeInBytes()));

        checkBox.setChecked(mSelectionHelper.contains(getItem(position).getPath()));

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPos(position);
            }
        });

        String url = getItem(position).getPath();

        // Documents get a type icon; anything else is loaded from its path as an image
        int imageId = -1;
        // The path is lowercased before each test, so "NOTES.TXT" gets the text icon too; -1 marks
        // that no extension matched.
        if (url.toLowerCase().endsWith(".pdf")) {
            imageId = R.drawable.doc_pdf_1;
        } else if (url.toLowerCase().endsWith(".doc") || url.toLowerCase().endsWith(".docx")) {
            imageId = R.drawable.doc_doc_1;
        } else if (url.toLowerCase().endsWith(".txt")) {
            imageId = R.drawable.doc_txt_1;
        }

        // Glide gets the drawable id when one was chosen and the path otherwise, requesting 200 by
        // 200 pixels, with the loading drawable shown while waiting and on failure.
        Glide.with(mContext)
                .load(imageId == -1 ? url : imageId)
                .override(200, 200)
                .fitCenter()
                .placeholder(R.drawable.thumbnail_loading)
                .error(R.drawable.thumbnail_loading)
                .into(iv_thumb);

        return convertView;
    }
}
