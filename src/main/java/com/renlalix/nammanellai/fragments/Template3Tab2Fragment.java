/*
 * Shows a vertical list of items fetched for the url passed at construction, and opens an item
 * when it is tapped. The one-argument constructor stores the raw url in the arguments.
 * onViewCreated binds the views, and onActivityCreated then builds the adapter, wires the list to
 * its empty and loading views, reads the url back and calls callApi. A successful response fills
 * the adapter. onItemClicked first offers the tapped item to TemplateConstants.openTemplate and
 * falls back to the detail screen for the "details" target type.
 */
package com.renlalix.nammanellai.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.renlalix.nammanellai.activities.NewsDetailActivity;
import com.renlalix.nammanellai.adapter.OnItemClickListener;
import com.renlalix.nammanellai.adapter.Template3Tab2Adapter;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.helper.TemplateConstants;
import com.renlalix.nammanellai.model.templates.Template3Tab2Response;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Template3Tab2Fragment extends BaseFragment implements OnItemClickListener {
    /**
     * Set from the "url" argument in onActivityCreated just before callApi reads it, so callApi
     * must not run earlier.
     */
    private String url = "";
    /**
     * Filled by ButterKnife in onViewCreated; it is null until then, so it can only be used from
     * onActivityCreated onward.
     */
    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    /**
     * Created in onActivityCreated; the response callback and the click handler both depend on it
     * existing.
     */
    private Template3Tab2Adapter adapter;
    /**
     * Used when the system re-creates the fragment; the url comes back from its arguments.
     */
    public Template3Tab2Fragment() {
    }

    public Template3Tab2Fragment(String url) {
        // The raw value is kept in the arguments. ApiHelper.getTemplateJSONUrl turns it into the
        // request url each time callApi runs.
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params from the container are applied to the
        // root.
        return LayoutInflater.from(getActivity()).inflate(R.layout.frag_amenities_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here fills rv_poi, emptyView and progressBar, which onActivityCreated uses right
        // after.
        ButterKnife.bind(this, view);

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new Template3Tab2Adapter(getActivity());

        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        // Taps arrive in onItemClicked with the tapped item as the second argument.
        adapter.setOnItemClickListener(this);
        // Reads the raw value saved by the one-argument constructor; the system restores these
        // arguments when it re-creates the fragment.
        url = getArguments().getString("url");
        callApi();
    }

    private void callApi() {
        // Loading is switched on before the request, and both callbacks switch it off, whether the
        // call succeeds, returns an error code or fails outright.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getTemplates3Tab2(ApiHelper.getTemplateJSONUrl(url)).enqueue(new Callback<List<Template3Tab2Response>>() {
            @Override
            public void onResponse(Call<List<Template3Tab2Response>> call, Response<List<Template3Tab2Response>> response) {

                rv_poi.setLoading(false);
                // Only 2xx responses add items; any other status code ends loading and leaves the
                // list as it was.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Template3Tab2Response>> call, Throwable t) {
                // A failed call, such as one with no network, only ends loading; no items are
                // added.
                rv_poi.setLoading(false);
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object obj) {
        // The cast assumes the adapter reports Template3Tab2Response items.
        Template3Tab2Response response = (Template3Tab2Response) obj;
        // Items without a target ignore the tap.
        if (response.getTarget() != null) {
            // A true result means openTemplate handled the target, and nothing else runs.
            // Otherwise only the "details" type, compared in any letter case, opens the detail
            // screen.
            if (TemplateConstants.openTemplate(getActivity(), response.getSubject_title(),
                    response.getTarget().getTargettype(), response.getTarget().getUrl())) {
                Log.i("Template3Tab2", "openTemplate: Intent handled");
            } else if ("details".equalsIgnoreCase(response.getTarget().getTargettype())) {
                showDetails(response);
            }
        }
    }

    /**
     * The subject title is sent as both the header and the sub title, with the text as the
     * description.
     */
    public void showDetails(Template3Tab2Response response) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);

        intent.putExtra("header_title", response.getSubject_title());
        intent.putExtra("sub_title", response.getSubject_title());
        intent.putExtra("desc", response.getText());

        // The thumbnail is preferred. When it is null or empty, the image name is used instead;
        // for example, a thumbnail of "" and an image of "a.png" gives
        // getDashboardIconUrl("a.png").
        String url = ApiHelper.getDashboardIconUrl(response.getThumbnail_image());
        if (TextUtils.isEmpty(response.getThumbnail_image()))
            url = ApiHelper.getDashboardIconUrl(response.getImage());
        intent.putExtra("url", url);

        startActivity(intent);

    }

}
