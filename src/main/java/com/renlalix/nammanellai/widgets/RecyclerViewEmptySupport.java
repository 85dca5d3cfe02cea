/*
 * Toggles two optional views from the loading flag and the adapter's item count. Every setter and
 * every adapter insert, remove or full change recomputes them through updateViews, so the setters
 * may be called in any order.
 */
package com.renlalix.nammanellai.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows a loading view while its data loads, and an empty view when the
 * loaded adapter holds no items.
 */
public class RecyclerViewEmptySupport extends RecyclerView {
    private View emptyView;
    private View loadingView;
    private boolean loading;

    /**
     * Registered only with the current adapter; in-place item changes and moves leave the count
     * unchanged and are not observed here.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateViews();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateViews();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateViews();
        }
    };

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        // The old adapter is unregistered before the swap so its later changes no longer drive
        // these views.
        if (old != null) old.unregisterAdapterDataObserver(observer);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        updateViews();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateViews();
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
        updateViews();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        updateViews();
    }

    private void updateViews() {
        // Loading wins: while loading, the empty view stays hidden even with no items. Without an
        // adapter the list counts as empty, and a view that was never set is skipped.
        boolean empty = !loading && (getAdapter() == null || getAdapter().getItemCount() == 0);
        if (loadingView != null) loadingView.setVisibility(loading ? VISIBLE : GONE);
        if (emptyView != null) emptyView.setVisibility(empty ? VISIBLE : GONE);
    }
}
