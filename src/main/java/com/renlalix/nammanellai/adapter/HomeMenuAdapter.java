/*
 * Builds the navigation menu: a list of HomeNavData entries, where type 1 is a profile header and
 * any other type is an icon-and-title row. Taps on any entry go to the OnItemClickListener with
 * the holder and the entry. addItems replaces the whole list, so addHeader must be called after it
 * or the header entry is lost.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.helper.DashboardViewHolder;
import com.renlalix.nammanellai.model.HomeNavData;
import com.renlalix.nammanellai.model.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the entries in display order; each entry's type doubles as its view type.
     */
    List<HomeNavData> mList = new ArrayList<>();
    private Context mContext;
    private LoginResponse details;
    private View headerView;
    private OnItemClickListener onItemClickListener;

    public HomeMenuAdapter(Context context, OnItemClickListener listener) {
        this.mContext = context;
        this.onItemClickListener = listener;
    }

    // Prepends a header entry (view type 1) to the menu
    public void addHeader(View view) {
        // The header is placed at index 0 and shifts every other entry down by one.
        this.headerView = view;
        List<HomeNavData> list = new ArrayList<>();
        list.add(new HomeNavData(1, "Header", -1));
        list.addAll(mList);
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the profile header; every other type gets a menu row.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.profile_header, parent, false);
            return new HeaderViewHolder(view);
        }

        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.nav_list_row, parent, false);
        return new DashboardViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Header rows are not bound here, so they show only what their layout contains.
        if (holder instanceof DashboardViewHolder) {
            ((DashboardViewHolder) holder).getTitleView().setText(mList.get(position).title);
            ((DashboardViewHolder) holder).getIconView().setImageResource(mList.get(position).drawableId);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so the entry reported is whatever sat at
                // that index when the row was bound.
                onItemClickListener.onItemClicked(holder, mList.get(position));
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addItems(List<HomeNavData> list) {
        // The incoming list is copied, so later changes to the caller's list do not reach the
        // menu.
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Stores the login details and rebinds every row.
     */
    public void addProfile(LoginResponse details) {
        this.details = details;
        notifyDataSetChanged();
    }
}
