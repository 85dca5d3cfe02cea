/*
 * Shows one image in a swipeable collection. newInstance packs a title, an image URL and a content
 * description into the fragment's arguments. onCreateView inflates the row layout, and
 * onActivityCreated then loads the "image" argument into that layout's ImageView with Glide.
 * Instances must be made through newInstance, because onActivityCreated reads getArguments()
 * without a null check.
 */
package com.renlalix.nammanellai.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renlalix.nammanellai.R;

// Instances of this class are fragments representing a single
// image in our collection.
public class ImageViewFragment extends Fragment {

    /**
     * The content description is stored under the key "url" while the image address goes under
     * "image"; readers must use these exact keys.
     */
    public static ImageViewFragment newInstance(String title, String imageUrl, String contentDescription) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("image", imageUrl);
        arguments.putString("url", contentDescription);

        ImageViewFragment instance = new ImageViewFragment();
        instance.setArguments(arguments);

        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing false leaves attaching to the fragment manager while still giving the inflated
        // root layout params from the container.
        return inflater.inflate(R.layout.slidingimages_row, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView() is non-null here because onCreateView returned the inflated layout before this
        // callback runs.
        ImageView imageView = getView().findViewById(R.id.image);
        // Glide shows the placeholder while loading and the same drawable on failure. It caches
        // the source data on disk, scales the image to fit inside the view and fades it in.
        Glide.with(getActivity())
                .load(getArguments().getString("image"))
                .placeholder(R.drawable.placeholder_h)
                .error(R.drawable.placeholder_h)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .fitCenter()
                .crossFade()
                .into(imageView);
    }
}
