/*
 * Builds the Swachhata hub screen: a column of report images read from a local content store, plus
 * buttons that each open another screen. onActivityCreated queries content details stored under
 * the name "SBM", inflates one row per entry, loads its image with Glide and appends the row to
 * ll_report_glance. That field must already be bound in onViewCreated. The click handlers share no
 * state. Two of them open the same complaint screen and differ only in the "title" and "type"
 * extras.
 */
package com.renlalix.nammanellai.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseFragment;
import com.renlalix.nammanellai.activities.ReportAtGlanceActivity;
import com.renlalix.nammanellai.activities.RuralSanitaryActivity;
import com.renlalix.nammanellai.activities.TopContributorsActivity;
import com.renlalix.nammanellai.activities.VolunteerRegistrationActivity;
import com.renlalix.nammanellai.activities.WallPaintingsActivity;

import java.util.ArrayList;
import java.util.List;

public class SwachhataFragment extends BaseFragment {
    @BindView(R.id.ll_report_glance)
    LinearLayout ll_report_glance;
    /**
     * Starts empty so the field is never null; the query result replaces it in onActivityCreated.
     */
    List<ContentDetails> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frag_swachhata, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // A failure anywhere in the query or the row building is caught below. Rows added
            // before the failure stay on screen, and the rest of the screen still works.
            list = new OmniKonnectDbHelper(getActivity().getApplication()).getContentDetailsContentName("SBM");
            Log.i("Swachchata", "list>>>" + list.size());
            for (ContentDetails contentDetails : list) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.sbm_report_at_glance, null);
                // The URL is CMSApi.BASE_URL, a slash, then the entry's property value. The
                // signature is keyed on the last-update date, so a changed date makes Glide treat
                // the image as new instead of serving the disk-cached source.
                Glide.with(getActivity()).
                        load(CMSApi.BASE_URL + "/" + contentDetails.getPropertyValue()).placeholder(R.drawable.placeholder_h)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter()
                        .signature(new StringSignature(contentDetails.getLastDateOfUpdation()))
                        .crossFade().into((ImageView) view.findViewById(R.id.iv_image));
                ll_report_glance.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.txt_rural_sanitary)
    public void onRuralClick() {
        Intent i = new Intent(getActivity(), RuralSanitaryActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.txt_volunteer)
    public void onVolunteerClick() {
        Intent i = new Intent(getActivity(), VolunteerRegistrationActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.txt_top_contributors)
    public void onTopContributorsClick() {
        Intent i = new Intent(getActivity(), TopContributorsActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.txt_report_odf)
    public void onReportClick() {
        // Shares the LodgeNewComplaint screen with onSpotReportClick; only the extras differ, and
        // here type is "report".
        Intent i = new Intent(getActivity(), LodgeNewComplaint.class);
        i.putExtra("title", "Report Open Defecation");
        i.putExtra("type", "report");
        startActivity(i);
    }


    @OnClick(R.id.txt_wall_paintings)
    public void onWallPaintingsClick() {
        Intent i = new Intent(getActivity(), WallPaintingsActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.btn_report_at_glance)
    public void onReportAtGlance() {
        Intent i = new Intent(getActivity(), ReportAtGlanceActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.txt_spot_report)
    public void onSpotReportClick() {
        // Opens the same screen as onReportClick, selected by type "spot".
        Intent i = new Intent(getActivity(), LodgeNewComplaint.class);
        i.putExtra("title", "Spot & Report Plastic");
        i.putExtra("type", "spot");
        startActivity(i);
    }

}
