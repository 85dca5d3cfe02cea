/*
 * Keeps two lists: allItems, the full set given to addItems, and shownItems, the subset that every
 * position-based call reads. filter rebuilds shownItems from allItems using hasFilter, which
 * subclasses override. The base version accepts every item, so filtering alone changes nothing.
 * Subclasses create their own holders and must call super.onBindViewHolder to get the row click.
 */
package com.renlalix.nammanellai.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the items, the filtered items that are shown, and the row
 * click listener.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected LayoutInflater inflater;
    private List<T> allItems = new ArrayList<>();
    private List<T> shownItems = new ArrayList<>();
    private OnItemClickListener listener;

    public BaseRecycleAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return shownItems.get(position);
    }

    /**
     * Returns the shown, filtered list itself, not the full list and not a copy.
     */
    public List<T> getAllItems() {
        return shownItems;
    }

    /**
     * Replaces the items; a null list empties the adapter.
     */
    public void addItems(List<T> list) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        allItems = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // Any earlier filter is dropped, and every item is shown again.
        shownItems = new ArrayList<>(allItems);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time. NO_POSITION means the row is being removed or
            // the data has just changed, and the click is then ignored.
            int current = holder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClicked(holder, getItem(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    /**
     * Shows the items for which hasFilter holds.
     */
    public void filter(String text) {
        // A fresh list is built on each call, so filters don't stack: every call starts again from
        // all items.
        shownItems = new ArrayList<>();
        for (T item : allItems) {
            if (hasFilter(item, text)) shownItems.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Subclasses override this to match the text; the base keeps everything.
     */
    protected boolean hasFilter(T item, String filterText) {
        return true;
    }
}
