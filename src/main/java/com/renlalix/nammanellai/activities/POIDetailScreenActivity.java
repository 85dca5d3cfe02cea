/*
 * Shows one shrine or place of interest from the data extra. It loads a picture, builds a
 * description from the shrine's non-empty text fields and adds a map fragment given a one-item
 * list that holds the same shrine.
 */
package com.renlalix.nammanellai.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.fragments.TemplesListMapFragment;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.ShrinesData;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One temple or place of interest (the "data" extra): its picture, what is known of it, and where
 * it is on the map.
 */
public class POIDetailScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_detail);
        ShrinesData shrine = getIntent().getParcelableExtra("data");
        getSupportActionBar().setTitle(shrine.getShrine_Name());
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String id = shrine.getShrine_ID();
        // An id containing poi in any case gets the point-of-interest thumbnail, and every other
        // id gets the shrine image. For example, POI12 lower-cases to poi12 and matches. The id
        // must not be null, because it is lower-cased here.
        String image = id.toLowerCase().contains("poi") ? ApiHelper.getPointOfInterestThumb(id) : ApiHelper.getShrineImage(id);
        Glide.with(this).load(image).placeholder(R.drawable.placeholder_h).error(R.drawable.placeholder_h)
                .into((ImageView) findViewById(R.id.iv_banner));
        ((TextView) findViewById(R.id.txt_title)).setText(shrine.getShrine_Name());
        // Parts are joined with a blank line between them, and null or empty ones are skipped.
        // Trim removes the trailing pair of newlines, so a shrine with no text leaves the view
        // blank.
        StringBuilder about = new StringBuilder();
        for (String part : new String[]{shrine.getLocationName(), shrine.getBrief_Info(), shrine.getDescription(),
                shrine.getHistory(), shrine.getAddress_Line1(), shrine.getSeason_Visit_Months()}) {
            if (!TextUtils.isEmpty(part)) about.append(part).append("\n\n");
        }
        ((TextView) findViewById(R.id.txt_desc)).setText(about.toString().trim());

        // Added only once, because after recreation the restored map fragment keeps its arguments.
        if (savedInstanceState == null) {
            TemplesListMapFragment map = new TemplesListMapFragment();
            Bundle args = new Bundle();
            // The map fragment takes a list, so the shrine is wrapped in a single-item ArrayList
            // under the data key.
            args.putParcelableArrayList("data", new ArrayList<>(Collections.singletonList(shrine)));
            map.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.map_container, map).commit();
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
