/*
 * Shows one news item from intent extras: a heading, body text and a banner image. The toolbar
 * title falls back to News when none is given, and a missing text extra leaves its view blank.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.renlalix.nammanellai.R;

/**
 * One news item: the "sub_title" heading, the "desc" text and the "url" image, titled by
 * "header_title".
 */
public class NewsDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swachchata_news_details);
        String title = getIntent().getStringExtra("header_title");
        getSupportActionBar().setTitle(title == null ? "News" : title);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        ((TextView) findViewById(R.id.txt_title)).setText(getIntent().getStringExtra("sub_title"));
        ((TextView) findViewById(R.id.txt_desc)).setText(getIntent().getStringExtra("desc"));
        // The image is loaded at its full source size and then fitted into the view. The same
        // placeholder shows while the image loads and stays if the load fails.
        Glide.with(this).load(getIntent().getStringExtra("url")).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .fitCenter().placeholder(R.drawable.placeholder_h).error(R.drawable.placeholder_h)
                .into((ImageView) findViewById(R.id.iv_banner));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
