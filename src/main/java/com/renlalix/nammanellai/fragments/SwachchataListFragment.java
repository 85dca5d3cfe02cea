/*
 * Shows a vertical list of SwatchataBean items fetched over the network and opens a details screen
 * for the tapped item. Views are bound in onViewCreated, then onActivityCreated builds the
 * adapter, attaches the empty and loading views to the list, and starts the request. The
 * asynchronous callback clears the loading state and, only on a successful response, passes the
 * body to the adapter. The adapter reports taps back to onItemClicked.
 */
package com.renlalix.nammanellai.fragments;

import android.content.Intent;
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
import com.renlalix.nammanellai.activities.SwachchataNewsDetailsActivity;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.adapter.SwatchataAdapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.SwatchataBean;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwachchataListFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;

    /**
     * Created in onActivityCreated; it holds the fetched items and sends clicks to this fragment.
     */
    private SwatchataAdapter adapter;

    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frag_amenities_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onActivityCreated, which uses rv_poi, emptyView and progressBar; before
        // binding those fields are null.
        ButterKnife.bind(this, view);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new SwatchataAdapter(getActivity());
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        // The listener is set before the request starts, so items added by the callback are
        // already clickable.
        adapter.setOnItemClickListener(this);
        callApi();
    }

    private void callApi() {
        // The loading flag is raised before the request and cleared in both callback paths, so a
        // failed call does not leave it set.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getSwatchata(ApiHelper.getSwachatha()).enqueue(new Callback<List<SwatchataBean>>() {
            @Override
            public void onResponse(Call<List<SwatchataBean>> call, Response<List<SwatchataBean>> response) {
                rv_poi.setLoading(false);
                // A non-successful response adds nothing, but the loading state above is still
                // cleared.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<SwatchataBean>> call, Throwable t) {
                rv_poi.setLoading(false);

            }
        });

    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
        Intent i = new Intent(getActivity(), SwachchataNewsDetailsActivity.class);
        // The cast assumes the adapter only passes SwatchataBean items. The extra goes under the
        // key "data", which the details screen must read back.
        i.putExtra("data", (SwatchataBean) item);
        startActivity(i);
    }
}
