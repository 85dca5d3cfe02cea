/*
 * Builds a fixed list from the locally stored content rows named SBM. Each row is inflated once
 * and shows the entry's property name, its description and its CMS image. Only the local store is
 * read, so rows appear once a sync has run, in the order that sync saved them.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.nammanellai.R;

/**
 * The Swachh Bharat report at a glance: every synced "SBM" content row with its caption.
 */
public class ReportAtGlanceActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_profile);
        getSupportActionBar().setTitle("Report at a Glance");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayout container = findViewById(R.id.container);
        // The store is read once, on the main thread, while the screen is created. A sync that
        // finishes while the screen is open does not change it.
        for (ContentDetails content : new OmniKonnectDbHelper(this).getContentDetailsContentName("SBM")) {
            View row = LayoutInflater.from(this).inflate(R.layout.row_tab1_swachhata_glance, container, false);
            ((TextView) row.findViewById(R.id.txt_title)).setText(content.getPropertyName());
            ((TextView) row.findViewById(R.id.txt_text)).setText(content.getPropertyDescription());
            // The image URL is the CMS host joined to the stored relative path. The update date
            // serves as the cache signature, so a new date loads the image again instead of
            // reusing the cached copy.
            Glide.with(this).load(CMSApi.BASE_URL + "/" + content.getPropertyValue()).placeholder(R.drawable.placeholder_h)
                    .signature(new StringSignature(content.getLastDateOfUpdation()))
                    .into((ImageView) row.findViewById(R.id.iv_image));
            container.addView(row);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
