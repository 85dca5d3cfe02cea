/*
 * Callback giving a clicked row's holder and its model item.
 */
package com.renlalix.nammanellai.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener<T> {
    public void onItemClicked(RecyclerView.ViewHolder holder, T model);
}
