/*
 * Shows a vertical list of amenities taken from the hosting activity's Intent extra "data", an
 * AmenitiesWrapper. Tapping one posts a MarkerSelection on the default EventBus. The adapter is
 * created in onCreate and views are bound in onViewCreated. The list is wired and filled in
 * onActivityCreated, which relies on both having already run.
 */
package com.renlalix.nammanellai.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseFragment;
import com.renlalix.nammanellai.adapter.AmenitiesAdapter;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.model.AmenitiesBean;
import com.renlalix.nammanellai.model.AmenitiesWrapper;
import com.renlalix.nammanellai.model.MarkerSelection;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import org.greenrobot.eventbus.EventBus;

public class AmenitiesListFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;

    AmenitiesAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it exists before onActivityCreated attaches it and adds items.
        adapter = new AmenitiesAdapter(getActivity());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frag_amenities_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here sets the @BindView fields before onActivityCreated uses them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // The widget is given both the empty view and the loading view to manage alongside the
        // list.
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The extra must be present: if it is missing, list is null and the next line throws a
        // NullPointerException.
        AmenitiesWrapper list = getActivity().getIntent().getParcelableExtra("data");
        adapter.addItems(list.getList());
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object) {
        // Assumes the adapter hands back AmenitiesBean items; any other type makes the cast throw.
        EventBus.getDefault().post(new MarkerSelection((AmenitiesBean) object));
    }
}
