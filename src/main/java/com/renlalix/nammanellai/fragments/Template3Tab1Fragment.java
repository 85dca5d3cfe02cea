/*
 * Renders one tab of a template screen from a Tabs object passed as JSON in the fragment
 * arguments. After views are bound, onActivityCreated parses the JSON and fills the single
 * container ll_dynamic_dashboard in a fixed order. First comes a grid of link buttons, three to a
 * row, then one card per content item, then numbered table rows with their stats. Only the grid
 * step clears the container, so it must run first; the later steps append. Images load
 * asynchronously through Glide from URLs built by ApiHelper.getDashboardIconUrl. Grid taps pass a
 * button's link to TemplateConstants.openTemplate.
 */
package com.renlalix.nammanellai.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseFragment;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.helper.TemplateConstants;
import com.renlalix.nammanellai.model.DistrictProfileBean;
import com.renlalix.nammanellai.model.Stats_values;
import com.renlalix.nammanellai.model.templates.Links_buttons;
import com.renlalix.nammanellai.model.templates.Tabcontent;
import com.renlalix.nammanellai.model.templates.Tabs;

import java.util.List;

public class Template3Tab1Fragment extends BaseFragment {

    @BindView(R.id.ll_dynamic_dashboard)
    LinearLayout ll_dynamic_dashboard;
    /**
     * Parsed again from the "tabs" argument each time onActivityCreated runs.
     */
    private Tabs tabs;

    /**
     * Used when the system re-creates the fragment; the Tabs object comes back from its arguments.
     */
    public Template3Tab1Fragment() {
    }

    /**
     * All rendering reads from this Tabs object, which is kept in the arguments as JSON.
     */
    public Template3Tab1Fragment(Tabs tabs) {
        Bundle args = new Bundle();
        // Only what Gson serialises is kept; onActivityCreated reads the same "tabs" key back.
        args.putString("tabs", new Gson().toJson(tabs));
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frag_tab1_swachhata, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the "tabs" argument, which is set only by the one-argument constructor.
        tabs = new Gson().fromJson(getArguments().getString("tabs"), Tabs.class);
        // The order matters: renderDynamicDashboard removes all views from the container, so
        // running it later would erase the rows added by the other two steps.
        renderDynamicDashboard(tabs.getLinks_buttons());
        renderReportAtGlance(tabs.getTabcontent());
        setTableData(tabs.getTablecontent());
    }

    private void renderReportAtGlance(List<Tabcontent> tabcontent) {
        // Each content item becomes a row with a title, text and image, appended after the grid
        // rows.
        for (int i = 0; i < tabcontent.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_tab1_swachhata_glance, null);
            TextView txt_title = view.findViewById(R.id.txt_title);
            TextView txt_text = view.findViewById(R.id.txt_text);
            ImageView iv_image = view.findViewById(R.id.iv_image);
            txt_title.setText(tabcontent.get(i).getTitle());
            txt_text.setText(tabcontent.get(i).getText());
            // The image is decoded at original size into a SimpleTarget rather than straight into
            // the view, and the bitmap is set by hand when ready. iv_image is a fresh local each
            // pass, so each callback fills its own row.
            Glide.with(getActivity())
                    .load(ApiHelper.getDashboardIconUrl(tabcontent.get(i).getImage()))
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                            iv_image.setImageBitmap(resource);
                        }
                    });
            ll_dynamic_dashboard.addView(view);
        }

    }

    private void renderDynamicDashboard(List<Links_buttons> links_buttons) {
        ll_dynamic_dashboard.removeAllViews();
        // The loop steps by three because each inflated grid row covers indexes i, i+1 and i+2.
        // For 7 buttons, rows start at 0, 3 and 6; the last row fills only its first cell.
        for (int i = 0; i < links_buttons.size(); i += 3) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dashboard_grid, null);
            TextView txt_item1 = view.findViewById(R.id.txt_item1);
            TextView txt_item2 = view.findViewById(R.id.txt_item2);
            TextView txt_item3 = view.findViewById(R.id.txt_item3);
            TextView[] cells = {txt_item1, txt_item2, txt_item3};
            // count tracks the absolute button index across the row's three cells, while j picks
            // the cell.
            int count = i;
            for (int j = 0; j < 3; j++, count++) {
                if (count < links_buttons.size()) {
                    // item and cell are per-cell locals, so the callbacks below capture this
                    // cell's values and not a later one.
                    Links_buttons item = links_buttons.get(count);
                    TextView cell = cells[j];
                    cells[j].setText(links_buttons.get(count).getButton_text());
                    Glide.with(getActivity())
                            .load(ApiHelper.getDashboardIconUrl(links_buttons.get(count).getButton_icon()))
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                    // The icon goes in the top drawable slot, above the text, and
                                    // is sized to the bitmap's own bounds.
                                    cell.setCompoundDrawablesWithIntrinsicBounds(null,
                                            new BitmapDrawable(cell.getResources(), resource), null, null);
                                }
                            });
                    cells[j].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A button with a null link still takes taps but does nothing.
                            if (item.getButton_link() != null) {
                                TemplateConstants.openTemplate(getActivity(), item.getButton_text(), item.getButton_link_type(), item.getButton_link());
                            }

                        }
                    });
                } else {
                    // INVISIBLE, unlike GONE, keeps the unused cells' space in a short last row.
                    // For 7 buttons, the second and third cells of the last row are hidden this
                    // way.
                    cells[j].setVisibility(View.INVISIBLE);
                }
            }
            ll_dynamic_dashboard.addView(view);
        }
    }

    private void setTableData(List<DistrictProfileBean> table_data) {
        // Numbering starts at 1 and counts every bean, so three beans give titles "1. ...", "2.
        // ..." and "3. ...".
        int sNo = 1;
        for (DistrictProfileBean bean : table_data) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_district_profiles, null);
            TextView title = view.findViewById(R.id.txt_title);
            TextView desc = view.findViewById(R.id.txt_desc);
            ImageView image = view.findViewById(R.id.image);
            TextView txt_stats_title = view.findViewById(R.id.txt_stats_title);
            LinearLayout stats_container = view.findViewById(R.id.stats_container);

            title.setText(sNo + ". " + bean.getSegment_name());
            desc.setText(bean.getText());
            // The text is set first and hidden only when it is null or empty.
            if (TextUtils.isEmpty(bean.getText())) {
                desc.setVisibility(View.GONE);
            }
            // With no image name, no load is made and the view is hidden. The placeholder and the
            // error image are the same drawable.
            if (!TextUtils.isEmpty(bean.getImage())) {
                Glide.with(getActivity())
                        .load(ApiHelper.getDashboardIconUrl(bean.getImage()))
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .fitCenter()
                        .placeholder(R.drawable.thumbnail_loading)
                        .error(R.drawable.thumbnail_loading)
                        .into(image);
            } else {
                image.setVisibility(View.GONE);
            }
            // bean.getStats() is dereferenced without a check, so every bean needs a stats object;
            // only its value list may be null.
            txt_stats_title.setText(bean.getStats().getHeading_text());
            if (TextUtils.isEmpty(bean.getStats().getHeading_text())) {
                txt_stats_title.setVisibility(View.GONE);
            }
            List<Stats_values> stats_values = bean.getStats().getStats_values();
            // Stats rows go into this row's own container, not into ll_dynamic_dashboard.
            setStatsData(stats_container, stats_values);
            ll_dynamic_dashboard.addView(view);

            sNo++;
        }
    }

    private void setStatsData(LinearLayout stats_container, List<Stats_values> stats_values) {
        // A null list adds no rows, and so does an empty one.
        if (stats_values != null) {
            int count = 0;
            for (Stats_values values : stats_values) {
                View statview = LayoutInflater.from(getActivity()).inflate(R.layout.row_stats, null);
                TextView key = statview.findViewById(R.id.txt_key);
                TextView value = statview.findViewById(R.id.txt_value);
                key.setText(values.getParam());
                value.setText(values.getValue());
                // Rows alternate backgrounds: rows 0, 2, 4 get the parsed colour and rows 1, 3, 5
                // are white.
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
}
