/*
 * A screen that fetches a list of template items, shows them through a Templates1Adapter and
 * routes taps to other screens. onCreate reads the template type, JSON name and title from the
 * launching intent, builds the adapter, sets up the RecyclerView with empty and loading views, and
 * starts the request; the Retrofit callback fills the adapter on success. A tap goes first to
 * TemplateConstants.openTemplate, and only if that does not handle it does a "details" target open
 * NewsDetailActivity.
 */
package com.renlalix.nammanellai.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseActivity;
import com.renlalix.nammanellai.activities.NewsDetailActivity;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.helper.TemplateConstants;
import com.renlalix.nammanellai.model.templates.Template1Response;
import com.renlalix.nammanellai.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Template1Activity extends BaseActivity implements OnItemClickListener {


    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.txt_top_headline)
    View txt_top_headline;

    @BindView(R.id.progressBar)
    View progressBar;
    Templates1Adapter adapter;
    String templateType;
    String templateTypeJson;
    /**
     * Suppresses the lint constant check triggered by passing OrientationHelper.VERTICAL to
     * LinearLayoutManager below.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template1);
        ButterKnife.bind(this);
        // templateType must be set before the adapter inflates any rows, because the adapter's
        // getLayoutId override below reads it.
        templateType=getIntent().getStringExtra(TemplateConstants.TEMPLATE_TYPE);
        templateTypeJson=getIntent().getStringExtra(TemplateConstants.TEMPLATE_TYPE_JSON);
        String title=getIntent().getStringExtra(TemplateConstants.TEMPLATE_TITLE);
        adapter=new Templates1Adapter(this){
            @Override
            protected int getLayoutId() {
                // "details_template2" (in any case) switches rows to row_madeinnellai; any other
                // value, including null, keeps row_template1. Either layout must contain the icon,
                // title and address ids that the holder looks up.
                if ("details_template2".equalsIgnoreCase(templateType)){
                    return R.layout.row_madeinnellai;
                }
                return super.getLayoutId();
            }
        };
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this,OrientationHelper.VERTICAL,false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The request is asynchronous, so the action bar below is set up before any data arrives.
        callApi();
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, and super still runs afterwards with its result
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }




    private void callApi() {
        // Loading is switched on here and off in both callbacks, so the indicator stops whether
        // the call succeeds, returns an error status or fails outright.
        rv_poi.setLoading(true);
        RestApi.getInstance().getService().getTemplates1(ApiHelper.getTemplateJSONUrl(templateTypeJson)).enqueue(new Callback<List<Template1Response>>() {
            @Override
            public void onResponse(Call<List<Template1Response>> call, Response<List<Template1Response>> response) {
                rv_poi.setLoading(false);
                // Items are added only for a successful status; an error status leaves the list as
                // it was.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Template1Response>> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
        Template1Response data=(Template1Response) item;
        // Tapping an item without a target does nothing.
        if (data.getTarget()!=null){

                // openTemplate returns true when it has handled the tap. Only when it returns
                // false is the "details" type handled here; other types are ignored.
                if (TemplateConstants.openTemplate(Template1Activity.this,data.getSubject_title(),data.getTarget().getTargettype(),data.getTarget().getUrl())) {
                    // handled
                    Log.i("Template1","openTemplate: Intent handled");
                }else if ("details".equalsIgnoreCase(data.getTarget().getTargettype())){
                    showDetails(data);
                }

        }
    } public void showDetails(Template1Response data){
        Intent intent=new Intent(this, NewsDetailActivity.class);
        intent.putExtra("header_title",data.getSubject_title());
        // sub_title gets the same subject title as header_title.
        intent.putExtra("sub_title",data.getSubject_title());
        intent.putExtra("desc",data.getText());
        // Uses the thumbnail, but falls back to the full image when the thumbnail is null or
        // empty, the same choice Templates1Adapter makes for the row icon.
        String url=ApiHelper.getDashboardIconUrl(data.getThumbnail_image());
        if (TextUtils.isEmpty(data.getThumbnail_image())){
            url=ApiHelper.getDashboardIconUrl(data.getImage());
        }
        intent.putExtra("url",url);
        startActivity(intent);
    }
}
