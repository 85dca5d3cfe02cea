/*
 * Shows a list of media items of one type, loading them off the main thread and handing them to
 * the adapter. The type comes from fragment arguments set by newInstance and read in onCreate.
 * Once the activity exists, the list, progress bar and adapter are set up and loading starts. A
 * worker thread gathers images or files through MediaHelper and posts the result back to the UI
 * thread, where the progress bar is hidden.
 */
package com.renlalix.nammanellai.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.MediaAdapter;
import com.renlalix.nammanellai.helper.MediaHelper;
import com.renlalix.nammanellai.utils.Item;

import java.util.List;

public class MediaFragment extends Fragment {

    ListView mListView;
    MediaAdapter adapter;
    ProgressBar progressBar;

    public static MediaFragment newInstance(String mediaType) {
        MediaFragment fragment = new MediaFragment();
        Bundle args = new Bundle();
        args.putString("media_type", mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    public MediaFragment() {

    }

    String mediaType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present, so instances need to come from newInstance; the no-arg
        // constructor alone leaves them unset.
        mediaType = getArguments().getString("media_type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_media, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        mListView = getView().findViewById(R.id.listView);
        progressBar = getView().findViewById(R.id.progressBar);

        // The adapter is built before loading starts so setData always has a target.
        adapter = new MediaAdapter(getActivity(), mediaType);
        mListView.setAdapter(adapter);

        loadMediaItems();
    }

    public void loadMediaItems() {


        // Collection runs on a plain background thread, and only the UI update is posted back.
        new Thread(new Runnable() {
            @Override
            public void run() {

                MediaHelper mediaHelper = new MediaHelper();
                List<Item> items;

                // Any type other than MediaHelper.IMAGE (case ignored) goes to the file listing.
                if (mediaType.equalsIgnoreCase(MediaHelper.IMAGE)) {

                    mediaHelper.collect(getActivity());
                    items = mediaHelper.getItems(MediaHelper.IMAGE);
                } else {

                    mediaHelper.loadFiles();
                    items = mediaHelper.getItems(MediaHelper.FILES);
                }

                // If the fragment has been detached by the time loading finishes, the results are
                // dropped and no UI is touched.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            progressBar.setVisibility(View.GONE);
                            setData(items);

                        }
                    });
                }

            }
        }).start();
    }

    private void setData(List<Item> items) {
        adapter.addItems(items);
    }
}
