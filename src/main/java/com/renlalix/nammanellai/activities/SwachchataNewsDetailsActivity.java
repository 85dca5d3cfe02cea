/*
 * Shows one news or event item passed in as the Parcelable extra "data". Its name and text fill
 * the two text views, and Glide loads a banner from a URL that ApiHelper builds from the item's
 * event id. Without the extra the screen closes at once, and the up arrow acts as back.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.SwatchataBean;

public class SwachchataNewsDetailsActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView title;
    @BindView(R.id.txt_desc)
    TextView txt_desc;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    SwatchataBean swatchataBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swachchata_news_details);
        ButterKnife.bind(this);
        swatchataBean = getIntent().getParcelableExtra("data");
        // Returning right after finish keeps the code below from reading a null bean.
        if (swatchataBean == null) {
            finish();
            return;
        }
        title.setText(swatchataBean.getEvent_name());
        txt_desc.setText(swatchataBean.getEvent_text());
        String url = ApiHelper.getSwachatha(swatchataBean.getEvent_id());
        // SIZE_ORIGINAL keeps the image at full resolution, and the same drawable serves as
        // placeholder and as fallback on error.
        Glide.with(this).load(url).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).fitCenter().placeholder(R.drawable.dashboard_swatchatha).error(R.drawable.dashboard_swatchatha).into(iv_banner);
        getSupportActionBar().setTitle("News & Events");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Elevation 0 removes the action bar's shadow.
        getSupportActionBar().setElevation(0);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
