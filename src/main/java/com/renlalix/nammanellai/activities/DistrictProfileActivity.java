/*
 * Fetches a list of district profile segments over the network and renders each as a numbered row
 * appended to one vertical container. A row holds an optional description, image and stats
 * heading, plus a table of key/value stats. onCreate binds views and starts callApi, and the
 * enqueued callback hands a successful body to setData. setData builds each row and delegates the
 * stats table to setStatsData. An unsuccessful response or a failure closes the screen, and the
 * pending call is kept in a field so onDestroy can cancel it.
 */
package com.renlalix.nammanellai.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.helper.TemplateConstants;
import com.renlalix.nammanellai.model.DistrictProfileBean;
import com.renlalix.nammanellai.model.Stats_values;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistrictProfileActivity extends BaseActivity {
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * The profile request, cancelled in onDestroy so that no rows are built for a closed screen.
     */
    private Call<List<DistrictProfileBean>> call;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_district_profile);
        ButterKnife.bind(this);

        getSupportActionBar().setTitle("District Profile");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        callApi();
    }

    private void callApi() {
        // Clearing first means the container holds only rows from this response.
        container.removeAllViews();
        showProgress();

        // The default profile URL is replaced when the intent names a template JSON, so the same
        // screen can render other template content. An intent title likewise overrides the fixed
        // title set in onCreate.
        String url = ApiHelper.getDistrictProfile();
        if (getIntent().getStringExtra(TemplateConstants.TEMPLATE_TITLE) != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra(TemplateConstants.TEMPLATE_TITLE));
        }
        if (getIntent().getStringExtra(TemplateConstants.TEMPLATE_TYPE_JSON) != null) {
            url = ApiHelper.getTemplateJSONUrl(getIntent().getStringExtra(TemplateConstants.TEMPLATE_TYPE_JSON));
        }

        call = RestApi.getInstance().getService().getDistrictProfile(url);
        call.enqueue(new Callback<List<DistrictProfileBean>>() {
            @Override
            public void onResponse(Call<List<DistrictProfileBean>> call, Response<List<DistrictProfileBean>> response) {
                // Progress is dismissed on every outcome, before either rendering or finishing.
                dismissDialog();
                if (response.isSuccessful()) {
                    setData(response.body());
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<List<DistrictProfileBean>> call, Throwable t) {
                dismissDialog();
                finish();
            }
        });
    }

    private void setData(List<DistrictProfileBean> body) {
        // sNo numbers rows from 1 in response order, e.g. the third segment is titled "3. "
        // followed by its name.
        int sNo = 1;
        for (DistrictProfileBean bean : body) {
            View view = LayoutInflater.from(this).inflate(R.layout.row_district_profiles, null);
            TextView title = view.findViewById(R.id.txt_title);
            TextView desc = view.findViewById(R.id.txt_desc);
            ImageView image = view.findViewById(R.id.image);
            TextView txt_stats_title = view.findViewById(R.id.txt_stats_title);
            LinearLayout stats_container = view.findViewById(R.id.stats_container);


            title.setText(sNo + ". " + bean.getSegment_name());
            desc.setText(bean.getText());
            // An empty or null description hides its view rather than leaving a blank gap. The
            // image and the stats heading below follow the same rule.
            if (TextUtils.isEmpty(bean.getText())) {
                desc.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getImage())) {
                // SIZE_ORIGINAL with fitCenter loads the image at its full size and lets it scale
                // to fit the view. The loading drawable serves as both the placeholder and the
                // error image.
                Glide.with(this).load(bean.getImage())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).fitCenter()
                        .placeholder(R.drawable.thumbnail_loading)
                        .error(R.drawable.thumbnail_loading)
                        .into(image);
            } else {
                image.setVisibility(View.GONE);
            }

            txt_stats_title.setText(bean.getStats().getHeading_text());
            if (TextUtils.isEmpty(bean.getStats().getHeading_text())) {
                txt_stats_title.setVisibility(View.GONE);
            }

            List<Stats_values> statsList = bean.getStats().getStats_values();
            setStatsData(stats_container, statsList);
            container.addView(view);
            sNo++;
        }
    }

    private void setStatsData(LinearLayout stats_container, List<Stats_values> statsList) {
        // A null stats list leaves the stats container empty, while the heading above may still
        // show.
        if (statsList != null) {
            int count = 0;
            for (Stats_values values : statsList) {
                View statview = LayoutInflater.from(this).inflate(R.layout.row_stats, null);
                TextView key = statview.findViewById(R.id.txt_key);
                TextView value = statview.findViewById(R.id.txt_value);

                key.setText(values.getParam());
                value.setText(values.getValue());
                // count alternates row backgrounds: rows 0, 2 and 4 get the parsed colour, and
                // rows 1 and 3 are white.
                if (count % 2 == 0) {
                    statview.setBackgroundColor(Color.parseColor("#e9f3faff"));
                } else {
                    statview.setBackgroundColor(Color.WHITE);
                }

                stats_container.addView(statview);
                count++;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // call is null only if callApi never ran. Cancelling stops the network request once the
        // screen is destroyed.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
