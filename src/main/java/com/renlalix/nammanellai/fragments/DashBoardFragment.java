/*
 * Shows the main dashboard: a banner pager fed from the local CMS database, a grid of tiles and a
 * spotlight pager both fetched over REST, social links, and buttons that start the other screens.
 * onViewCreated binds the views and builds both pagers. onActivityCreated restores the cached
 * collector desk data and starts the network requests. A receiver for the CMS service broadcast
 * rebuilds the banners and spotlight when content arrives. While resumed, a Timer advances the
 * banner pager through a Handler, sharing currentPage with the arrow buttons and the page
 * listener, and onPause cancels it.
 */
package com.renlalix.nammanellai.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.OmniKonnectService;
import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseFragment;
import com.renlalix.nammanellai.activities.CollectorDeskActivity;
import com.renlalix.nammanellai.activities.ContactsActivity;
import com.renlalix.nammanellai.activities.DistrictMapsActivity;
import com.renlalix.nammanellai.activities.DistrictProfileActivity;
import com.renlalix.nammanellai.activities.GalleryActivity;
import com.renlalix.nammanellai.activities.MadeInNellaiActivity;
import com.renlalix.nammanellai.activities.NewsMediaActivity;
import com.renlalix.nammanellai.activities.PeopleRepresentativesActivity;
import com.renlalix.nammanellai.activities.PressReleasesActivity;
import com.renlalix.nammanellai.activities.PublicUtilitiesActivity;
import com.renlalix.nammanellai.activities.SuggestionsActivity;
import com.renlalix.nammanellai.activities.SwachchataActivity;
import com.renlalix.nammanellai.activities.ToursListActivity;
import com.renlalix.nammanellai.activities.UniqueProgramsActivity;
import com.renlalix.nammanellai.activities.VolunteerIntroActivity;
import com.renlalix.nammanellai.activities.WelfareSchemesActivity;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.helper.TemplateConstants;
import com.renlalix.nammanellai.model.CollectorDeskBean;
import com.renlalix.nammanellai.model.templates.DashBoardResponse;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Static, so the last parsed tile list outlives this instance and is visible to any other code
     * that reads it; it is replaced on each successful tile response.
     */
    public static List<DashBoardResponse> dashboardDynamicData;

    @BindView(R.id.txt_social)
    protected TextView txt_social;

    @BindView(R.id.ll_dynamic_dashboard)
    protected LinearLayout ll_dynamic_dashboard;

    @BindView(R.id.ll_spotlight)
    protected LinearLayout ll_spotlight;

    private ViewPager mPager;
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Index of the banner page shown, written by onPageSelected and the arrow buttons and advanced
     * by the update runnable.
     */
    private int currentPage = 0;
    /**
     * Written on the main thread by onPageScrollStateChanged and read on the Timer thread, so an
     * automatic advance is skipped while the user drags or the pager settles.
     */
    private boolean isScrolling;
    /**
     * Bound to the creating thread's looper. The Timer thread posts update through it so page
     * changes never run on the Timer thread.
     */
    private Handler handler = new Handler();
    /**
     * A new Timer is created in each onResume and cancelled in onPause, so only one is meant to
     * run at a time.
     */
    private Timer swipeTimer;
    private String serviceUrl;
    /**
     * Supplies the Facebook and Twitter links; it starts from the cached copy and is replaced when
     * callApi succeeds.
     */
    private CollectorDeskBean deskBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.shrine_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: setViewPager and prepareSpotLightContent use the bound views
        // txt_social and ll_spotlight.
        ButterKnife.bind(this, view);
        setViewPager();
        prepareSpotLightContent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cached bean lets the social links work before the network refresh below returns or
        // if it fails.
        deskBean = SettingsPreferences.getObject(getActivity(), "collectors_desk", CollectorDeskBean.class);
        callApi();
        loadDynamicDashBoard();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, for what the CMS service
        // broadcasts.
        getActivity().registerReceiver(receiver, new IntentFilter(OmniKonnectService.ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Only a pager holding one page or none is rebuilt, which covers the placeholder case.
            // An already populated banner pager keeps its pages and position.
            if (mViewPagerAdapter != null && mViewPagerAdapter.getCount() <= 1) {
                setDashboardImages();
            }
            prepareSpotLightContent();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops further ticks, and a cancelled Timer cannot be scheduled again, hence
        // the new one in onResume.
        if (swipeTimer != null)
            swipeTimer.cancel();
        if (mPager != null)
            mPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        setActionBarTitle(this);

        // With one page or fewer, the banners are read from the database again in case content
        // arrived while paused; otherwise the existing pages are only refreshed.
        if (mPager != null && mPager.getAdapter().getCount() <= 1) {
            try {
                setDashboardImages();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mPager.getAdapter() != null) {
            mPager.getAdapter().notifyDataSetChanged();
        }

        swipeTimer = new Timer();
        // First tick after 5000 ms, then every 10000 ms. The tick runs on the Timer thread and
        // only posts update, so page changes happen on the Handler's thread.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isScrolling) {
                    handler.post(update);
                }
            }
        }, 5000, 10000);

        if (mPager != null)
            mPager.addOnPageChangeListener(this);
    }

    private void setViewPager() {
        // Returns when there is no view yet, leaving mPager and the adapter null; callers
        // elsewhere check mPager for null.
        if (getView() == null)
            return;
        mPager = getView().findViewById(R.id.pager);
        // The child fragment manager ties the banner page fragments to this fragment's lifecycle.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mViewPagerAdapter);
        setDashboardImages();

        getView().findViewById(R.id.iv_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPager != null) {
                    // Steps back one page and clamps at 0, so pressing on the first page keeps it
                    // there.
                    currentPage = currentPage - 1;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    mPager.setCurrentItem(currentPage, true);
                }
            }
        });

        getView().findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPager != null) {
                    // Steps forward and undoes the step at the end. With 3 pages and currentPage
                    // 2, it becomes 3, reaches the count and goes back to 2, so the last page
                    // stays shown.
                    currentPage = currentPage + 1;
                    if (currentPage < 0) {
                        currentPage = 0;
                    } else if (currentPage >= mViewPagerAdapter.getCount()) {
                        currentPage = currentPage - 1;
                    }
                    // Animates the move unless the target is page 0.
                    mPager.setCurrentItem(currentPage, currentPage != 0);
                }
            }
        });
    }

    private void setDashboardImages() {
        // Starts from an empty adapter, so each call replaces the banner pages instead of
        // appending to them.
        mViewPagerAdapter.clear();
        List<ContentDetails> detailsList = new ArrayList<>();
        // Resource URI of the bundled placeholder image, used only when no banner rows are found.
        String imageUrl = "android.resource://" + getActivity().getPackageName() + "/drawable/sdmsd_place_holder_image";
        String name = "MobileLeadBanners";
        // A database error is printed and leaves detailsList empty, so the placeholder page is
        // shown instead.
        try {
            OmniKonnectDbHelper dbHelper = new OmniKonnectDbHelper(this.getActivity().getApplication());
            detailsList = dbHelper.getContentDetailsContentName(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (detailsList != null && !detailsList.isEmpty()) {
            for (ContentDetails contentDetails : detailsList) {
                // Each row's property value is a path under the CMS base URL, with spaces escaped.
                // For example, "img/a b.jpg" becomes BASE_URL + "/img/a%20b.jpg".
                String url = CMSApi.BASE_URL + "/" + contentDetails.getPropertyValue().replace(" ", "%20");
                mViewPagerAdapter.addFrag(ImageViewFragment.newInstance(contentDetails.getPropertyName(), url, contentDetails.getPropertyDescription()), null);
            }
        } else {
            mViewPagerAdapter.addFrag(ImageViewFragment.newInstance("", imageUrl, ""), null);
        }

        mPager.setVisibility(mViewPagerAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
    }

    final Runnable update = new Runnable() {
        public void run() {
            // Advances one page and wraps to the first. With 3 pages and currentPage 2, it becomes
            // 3 and then 0, and the jump back to 0 is not animated.
            currentPage = currentPage + 1;
            if (currentPage >= mViewPagerAdapter.getCount()) {
                currentPage = 0;
            }
            if (mPager != null)
                mPager.setCurrentItem(currentPage, currentPage != 0);
        }
    };

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps currentPage in step with swipes, so the arrows and the timer continue from the
        // page the user chose.
        currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Dragging and settling both count as scrolling; only the idle state lets the timer
        // advance again.
        if (i == ViewPager.SCROLL_STATE_IDLE) {
            isScrolling = false;
        } else {
            isScrolling = true;

        }
    }

    @OnClick(R.id.btn_grievance)
    public void onClickGrievance() {
        // Opens the complaint screen with a sub_title extra; onSpotReportClick uses the same
        // screen with title and type extras instead.
        Intent intent = new Intent(getActivity(), LodgeNewComplaint.class);
        intent.putExtra("sub_title", "Send your Grievances to Collector");
        startActivity(intent);
    }

    @OnClick(R.id.btn_welfare)
    public void onClickWelfare() {
        startActivity(new Intent(getActivity(), WelfareSchemesActivity.class));
    }

    @OnClick(R.id.btn_Swachchata)
    public void onClickSwatchata() {
        startActivity(new Intent(getActivity(), SwachchataActivity.class));
    }

    @OnClick(R.id.btn_volunteer)
    public void onClickVolunteerRegistration() {
        // The three COVID buttons open the same intro screen with the same heading, each with its
        // own text and a mode constant that selects the registration flow.
        startActivity(VolunteerIntroActivity.newInstance(getActivity(),
                "DISTRICT CORONA SERVICES", "Register for Volunteering",
                getString(R.string.intro_volunteer_text), VolunteerIntroActivity.VOLUNTEER));
    }

    @OnClick(R.id.btn_pass)
    public void onClickQueuePassRegistration() {
        startActivity(VolunteerIntroActivity.newInstance(getActivity(),
                "DISTRICT CORONA SERVICES", "COVID-19 PASS APPLICATION",
                getString(R.string.intro_qpass_text), VolunteerIntroActivity.QUEUE_PASS));
    }

    @OnClick(R.id.btn_quarantine)
    public void onClickQuarantineRegistration() {
        startActivity(VolunteerIntroActivity.newInstance(getActivity(),
                "DISTRICT CORONA SERVICES", "COVID-19 HOME QUARANTINE TRACKER",
                getString(R.string.intro_quarantine_text), VolunteerIntroActivity.QUARANTINE));
    }

    @OnClick(R.id.btn_plastic)
    public void onClickSuggestions() {
        startActivity(new Intent(getActivity(), SuggestionsActivity.class));
    }

    @OnClick(R.id.btn_media)
    public void onClickMedia() {
        startActivity(new Intent(getActivity(), NewsMediaActivity.class));
    }

    @OnClick(R.id.btn_collectorsdesk)
    public void onClickCollectors() {
        startActivity(new Intent(getActivity(), CollectorDeskActivity.class));
    }

    @OnClick(R.id.btn_utilities)
    public void onClickUtilities() {
        startActivity(new Intent(getActivity(), PublicUtilitiesActivity.class));
    }

    @OnClick(R.id.btn_line_dept)
    public void onClickContacts() {
        startActivity(new Intent(getActivity(), ContactsActivity.class));
    }

    @OnClick(R.id.btn_tourism)
    public void onClickTourism() {
        startActivity(new Intent(getActivity(), ToursListActivity.class));
    }

    @OnClick(R.id.btn_press_releases)
    public void onClickPressRelease() {
        startActivity(new Intent(getActivity(), PressReleasesActivity.class));
    }

    @OnClick(R.id.btn_unique_programs)
    public void onClickUniquePrograms() {
        startActivity(new Intent(getActivity(), UniqueProgramsActivity.class));
    }

    @OnClick(R.id.btn_made_in_nellai)
    public void onClickMadeInNellai() {
        startActivity(new Intent(getActivity(), MadeInNellaiActivity.class));
    }

    @OnClick(R.id.btn_maps)
    public void onClickMaps() {
        startActivity(new Intent(getActivity(), DistrictMapsActivity.class));
    }

    @OnClick(R.id.btn_district_profile)
    public void onClickDistrictProfile() {
        startActivity(new Intent(getActivity(), DistrictProfileActivity.class));
    }

    @OnClick(R.id.btn_spot_report)
    public void onSpotReportClick() {
        Intent intent = new Intent(getActivity(), LodgeNewComplaint.class);
        intent.putExtra("title", "Spot & Report Plastic");
        intent.putExtra("type", "spot");
        startActivity(intent);
    }

    @OnClick(R.id.btn_public_representatives)
    public void onClickPublicRepresentatives() {
        startActivity(new Intent(getActivity(), PeopleRepresentativesActivity.class));
    }

    @OnClick(R.id.btn_project_sparks)
    public void onClickProjectSparks() {
        // Opens a screen from a template name and a bundled content file name instead of a
        // dedicated activity.
        TemplateConstants.openTemplate(getActivity(), "New Wings", "details_template4", "Project_Spark.json");
    }

    @OnClick(R.id.btn_gallery)
    public void onClickGallery() {
        startActivity(new Intent(getActivity(), GalleryActivity.class));
    }


    public void callApi() {
        // Runs asynchronously through Retrofit. A successful body is both saved to preferences and
        // used at once; on failure the cached bean stays in place.
        RestApi.getInstance().getService().getCollectorDeskBean(ApiHelper.getCollectorsdesk()).enqueue(new Callback<CollectorDeskBean>() {
            @Override
            public void onResponse(Call<CollectorDeskBean> call, Response<CollectorDeskBean> response) {
                if (response.isSuccessful()) {
                    SettingsPreferences.saveObject(getActivity(), "collectors_desk", response.body());
                    deskBean = response.body();
                }
            }

            @Override
            public void onFailure(Call<CollectorDeskBean> call, Throwable t) {

            }
        });

    }

    @OnClick(R.id.linear_fb_layout)
    public void onFBClick() {
        // Does nothing until a bean with a non-empty link is present. A failure to start a viewer
        // for the link is caught and only printed.
        if (deskBean != null && !TextUtils.isEmpty(deskBean.getFb_url())) {

            try {
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(deskBean.getFb_url()));
                startActivity(browserIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.linear_twitter_layout)
    public void onTwitterClick() {
        // Same rules as the Facebook link, using the Twitter URL from the same bean.
        if (deskBean != null && !TextUtils.isEmpty(deskBean.getTwitter_url())) {
            try {
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(deskBean.getTwitter_url()));
                startActivity(browserIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void loadDynamicDashBoard() {
        // The body is read as raw text and parsed with Gson. The TypeToken supplies the generic
        // List<DashBoardResponse> type that a plain class literal cannot express.
        RestApi.getInstance().getService().callDynamicUrl(ApiHelper.getDashboardUrl()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        Type dashBoardBeanType = new TypeToken<List<DashBoardResponse>>() {
                        }.getType();
                        List<DashBoardResponse> data= new Gson().fromJson(response.body().string(), dashBoardBeanType);
                        dashboardDynamicData = data;
                        renderDynamicDashboard(data);

                    } catch (Exception e) {
                        // Parse and read errors are only printed, leaving the tile grid as it was.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    // Lays the dashboard items out in rows of three; unused cells in the last row stay invisible
    private void renderDynamicDashboard(List<DashBoardResponse> responses) {
            // Cleared first, so a second response replaces the rows instead of adding to them.
            ll_dynamic_dashboard.removeAllViews();
            // Each outer step builds one row from items i, i+1 and i+2. With 7 items the rows
            // start at 0, 3 and 6, and in the last row only the first cell is filled.
            for (int i = 0; i < responses.size(); i += 3) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.dashboard_grid, null);
                TextView[] cells = {view.findViewById(R.id.txt_item1), view.findViewById(R.id.txt_item2), view.findViewById(R.id.txt_item3)};
                
                for (int index = 0, k = i; index < 3; index++, k++) {
                    if (k < responses.size()) {
                        // Captured by the click listener below, so each cell opens its own item.
                        DashBoardResponse item = responses.get(k);
                        final TextView cell = cells[index];
                        cells[index].setText(responses.get(k).getDashboard_icon_caption());
                        String iconUrl = ApiHelper.getDashboardIconUrl(responses.get(k).getDashboard_icon());
                        // The icon is loaded at original size as the cell's top drawable. Each
                        // callback captures its own cell, so it sets the cell it was issued for.
                        Glide.with(getActivity()).load(iconUrl).asBitmap().into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                BitmapDrawable drawable = new BitmapDrawable(cell.getResources(), resource);
                                cell.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                            }
                        });

                        cells[index].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Items without a target link show a caption and icon but do
                                // nothing when clicked.
                                if(item.getDashboard_icon_target_link()!=null){
                                    TemplateConstants.openTemplate(DashBoardFragment.this.getActivity(),item.getDashboard_icon_caption()
                                            ,item.getDashboard_icon_target_link().getTarget_view_type()
                                            ,item.getDashboard_icon_target_link().getTarget_view_content_json());
                                }
                            }
                        });
                    } else {
                        cells[index].setVisibility(View.INVISIBLE);
                    }
                }
                ll_dynamic_dashboard.addView(view);
            }
    }
    
    public void prepareSpotLightContent() {
        try {
            // The whole method sits in a try block, so a missing view, for example when getView()
            // returns null, is only printed.
            ViewPager pager = getView().findViewById(R.id.social_feed);
            // A new adapter is made on every call. Each page takes 90 percent of the width when
            // there is more than one, which leaves part of the next page visible.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager()) {
                @Override
                public float getPageWidth(int position) {
                    if (getCount() > 1) return 0.9f;
                    return super.getPageWidth(position);
                }
            };
            pager.setAdapter(adapter);
            // The listener of an earlier call reads that call's adapter, so it goes.
            pager.clearOnPageChangeListeners();
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The counter is 1-based. Selecting page 0 of 4 shows "1/4".
                    i++;
                    
                    txt_social.setText(i+"/"+adapter.getCount());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            adapter.clear();
            // The request completes later, so the visibility and counter code after enqueue sees
            // the adapter still empty and hides the section until the response arrives.
            RestApi.getInstance().getService().callSpotlight(ApiHelper.getSpotlightUrl()).enqueue(new Callback<List<DashBoardResponse>>() {
                @Override
                public void onResponse(Call<List<DashBoardResponse>> call, Response<List<DashBoardResponse>> response) {
                    if (response.isSuccessful()) {
                        List<DashBoardResponse> data = response.body();
                        for(DashBoardResponse spotlight:data){
                            // A successful response with an empty list adds no pages, and the
                            // branch below hides the section.
                            adapter.addFrag(SocialFragment.newInstance(spotlight), null);
                        }
                        if (adapter.getCount() > 0) {
                            pager.setVisibility(View.VISIBLE);
                            ll_spotlight.setVisibility(View.VISIBLE);
                        } else {
                            pager.setVisibility(View.GONE);
                            ll_spotlight.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<DashBoardResponse>> call, Throwable t) {
                    // A failed request hides the spotlight section entirely.
                    pager.setVisibility(View.GONE);
                    ll_spotlight.setVisibility(View.GONE);
                }
            });

            pager.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);

            ll_spotlight.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);
            if(adapter.getCount()>0){
                // The counter is set from the current item when the adapter already has pages;
                // otherwise it is cleared.
                int i = pager.getCurrentItem();
                ++i;
                txt_social.setText(i+"/"+adapter.getCount());
            }else{
                txt_social.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One page of the spotlight pager: it shows the item's image and opens the item's template
     * when tapped.
     */
    public static class SocialFragment extends BaseFragment {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public static Fragment newInstance(DashBoardResponse data) {
            SocialFragment fragment = new SocialFragment();
            Bundle args = new Bundle();
            // The item travels as a parcelable argument, so it is read back from the arguments in
            // onActivityCreated.
            args.putParcelable("data", data);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return LayoutInflater.from(getActivity()).inflate(R.layout.frag_spotlight, container, false);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ButterKnife.bind(this, view);

        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            final DashBoardResponse spotlightData = getArguments().getParcelable("data");
            // While loading, the image shows the app icon and on error a fallback drawable.
            // DiskCacheStrategy.SOURCE caches the downloaded source image rather than resized
            // copies.
            Glide.with(getActivity())
                    .load(ApiHelper.getSpotlightIconUrl(spotlightData.getDashboard_icon()))
                    .placeholder(R.drawable.app_icon)
                    .error(R.drawable.placeholder_h)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .fitCenter()
                    .crossFade()
                    .into(iv_icon);

            iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with the tiles, a tap opens a template only when the item has a target
                    // link.
                    if(spotlightData.getDashboard_icon_target_link()!=null){
                        TemplateConstants.openTemplate(SocialFragment.this.getActivity(),spotlightData.getDashboard_icon_caption()
                                ,spotlightData.getDashboard_icon_target_link().getTarget_view_type()
                                ,spotlightData.getDashboard_icon_target_link().getTarget_view_content_json());
                    }
                }
            });
        }
    }
}
