package com.renlalix.nammanellai.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.adapter.AttachementAdapter;
import com.renlalix.nammanellai.model.LstAttachments;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

/**
 * A grid of the host's "data" attachments; a tap opens an image in the viewer or a document in
 * the web view.
 */
public class AttachmentListFragment extends Fragment {

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;

    @BindView(R.id.recyclerView)
    RecyclerViewEmptySupport recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_dashboard, container, false);
        ButterKnife.bind(this, view);
        AttachementAdapter adapter = new AttachementAdapter(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setLoadingView(progressBar);
        recyclerView.setAdapter(adapter);
        List<LstAttachments> attachments = getActivity().getIntent().getParcelableArrayListExtra("data");
        adapter.addItems(attachments);
        return view;
    }
}
