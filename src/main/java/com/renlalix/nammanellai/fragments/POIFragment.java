/*
 * Shows places from the dashboard response as a two-column grid, filtered by the type argument,
 * and opens a detail screen for a tapped item. The adapter is created once in onCreate, views are
 * bound in onViewCreated, and the grid is set up and the request started in onActivityCreated. The
 * response's temples list goes through setPOIData, which picks items by whether their shrine ID
 * contains poi_ and then hands them to the adapter.
 */
package com.renlalix.nammanellai.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseFragment;
import com.renlalix.nammanellai.activities.POIDetailScreenActivity;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.adapter.POIAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.model.Dashboard;
import com.renlalix.nammanellai.model.ShrinesData;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class POIFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.rv_poi)
    RecyclerViewEmptySupport rv_poi;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;
    private POIAdapter poiAdapter;

    public static POIFragment newInstance(String type) {
        Bundle args = new Bundle();
        POIFragment fragment = new POIFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so the same adapter is reused if the view is rebuilt.
        poiAdapter = new POIAdapter(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return LayoutInflater.from(getActivity()).inflate(R.layout.poi_grid_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The recycler is given the empty and progress views here; setLoading in call marks the
        // request's start and end.
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(this);

        call();
    }

    private void call() {

        // Without a network, a persistent snackbar offers Retry, which dismisses it and runs call
        // again. The request below is sent in either case.
        if (!Helper.isNetworkAvailable(getActivity())) {
            final Snackbar snackbar = Snackbar.make(rv_poi, "No internet connection. Please try again", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                    call();
                }
            });
            snackbar.show();
        }

        rv_poi.setLoading(true);

        RestApi.getInstance().getService().getDashBoard(RestApi.getDashBoardUrl()).enqueue(new Callback<Dashboard>() {
            @Override
            public void onResponse(Call<Dashboard> call, Response<Dashboard> response) {

                // Loading is switched off on every outcome, including the failure path below.
                rv_poi.setLoading(false);
                if (response.isSuccessful()) {

                    // Any exception from reading the body or filtering is printed, and the adapter
                    // is not updated.
                    try {
                        setPOIData(response.body().getTemples());
                    } catch (Exception e) {
                        e.printStackTrace();


                    }

                }
            }

            @Override
            public void onFailure(Call<Dashboard> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });

    }

    private void setPOIData(List<ShrinesData> data) {

        // Without arguments, as when the fragment is not built by newInstance, every item is shown
        // unfiltered.
        if (getArguments() != null) {


            String type = getArguments().getString("type");


            List<ShrinesData> filtered = new ArrayList<>();

            for (ShrinesData item : data) {
                // Example: ID POI_07 lowercases to poi_07 and goes to the poi list, while TMP_01
                // goes to temples. A type other than poi or temples, or a null type, matches
                // neither branch and yields an empty list.
                if ("poi".equalsIgnoreCase(type)) {

                    // The match is a substring test, so poi_ anywhere in the ID counts, not only
                    // at the start.
                    if (item.getShrine_ID().toLowerCase().contains("poi_")) {

                        filtered.add(item);
                    }

                } else if ("temples".equalsIgnoreCase(type)) {

                    if (!item.getShrine_ID().toLowerCase().contains("poi_")) {

                        filtered.add(item);
                    }
                }
            }

            poiAdapter.addItems(filtered);
        } else {

            poiAdapter.addItems(data);
        }


    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
        // Items of any other type are ignored. A ShrinesData item is passed to the detail screen
        // under the extra named data.
        if (item instanceof ShrinesData) {

            Intent intent = new Intent(getActivity(), POIDetailScreenActivity.class);
            intent.putExtra("data", (ShrinesData) item);
            startActivity(intent);
        }
    }
}
