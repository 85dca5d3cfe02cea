/*
 * Shows gallery content items read from a local content database in a three-column staggered grid.
 * Once the fragment's activity is created, initViews wires the grid to an adapter and starts a
 * background task that queries items named "Gallery". Back on the main thread, the task replaces
 * the shared static imageUrls list with the result, refreshes the adapter and toggles the empty
 * and progress views.
 */
package com.renlalix.nammanellai.activities;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.AllGalleryAdapter;
import com.renlalix.nammanellai.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class GalleryAllFragment extends BaseFragment {
    public static final int INDEX = 1;
    /**
     * Being static, the list outlives the fragment, so on a return visit earlier items are still
     * present until the new query result replaces them.
     */
    public static List<ContentDetails> imageUrls = new ArrayList<>();
    AllGalleryAdapter adapter;
    RecyclerView mRecyclerView;
    String date = "";
    private View emptyView;
    private View progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grid_gallery, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews relies on getView(), which is set only after onCreateView returns, so the
        // lookup happens here.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("StaticFieldLeak")
    public void initViews() {
        mRecyclerView = getView().findViewById(R.id.grid);
        emptyView = getView().findViewById(R.id.emptyView);
        progressBar = getView().findViewById(R.id.progressBar);

        adapter = new AllGalleryAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Any scroll state change locks the adapter's animations, and nothing here unlocks them.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                adapter.setLockedAnimations(true);
            }
        });

        new AsyncTask<Object, Object, List<ContentDetails>>() {
            // The helper is created when the task is constructed on the main thread, while
            // getActivity() is still attached.
            OmniKonnectDbHelper dbHelper = new OmniKonnectDbHelper(getActivity());

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Progress shows only when no items are already cached from an earlier load.
                if (imageUrls == null || imageUrls.isEmpty()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected List<ContentDetails> doInBackground(Object... params) {
                return dbHelper.getContentDetailsContentName("Gallery");
            }

            @Override
            protected void onPostExecute(List<ContentDetails> contents) {
                super.onPostExecute(contents);
                // The whole update is wrapped so that any exception, such as one from a fragment
                // no longer attached, is only printed and leaves the views as they were.
                try {
                    // Offline with an empty result warns about the network, while offline with
                    // stored rows shows them silently.
                    if (!Helper.isNetworkAvailable(getActivity())) {
                        if (contents.isEmpty()) {
                            Helper.showShortToast(getActivity(), getResources().getString(R.string.network_alert));
                        }
                    }
                    imageUrls.clear();
                    imageUrls.addAll(contents);
                    adapter.notifyDataSetChanged();

                    // The empty view follows the adapter's count after the refresh.
                    if (adapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar title is refreshed on every resume.
        setActionBarTitle(this);
    }


}
