package com.renlalix.nammanellai.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.AppInfoActivity;

/**
 * The "App Info" tab: the rows AppInfoActivity describes (address, version, push token, servers).
 */
public class AppInfoFragment extends Fragment {

    @BindView(R.id.container)
    LinearLayout container;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_app_info, parent, false);
        ButterKnife.bind(this, view);
        ((AppInfoActivity) getActivity()).prepareBuild(container);
        return view;
    }
}
