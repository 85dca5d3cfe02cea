/*
 * Shows the server's geofences in a list beside a map child fragment, and lets the user start or
 * stop a location simulation for one of them. onActivityCreated requests the geofences
 * asynchronously; the response fills the adapter with the kept LocationSimulation items and fills
 * allList with matching AmenitiesBean markers, in the same order. The row that matches the saved
 * GF_ID preference is highlighted, and the markers are posted on EventBus once, after a delay. The
 * button toggles the "is_simulation" preference, saves or clears the chosen geofence's id and
 * coordinates, and starts LocationUpdateService either way. Tapping a row posts that single marker
 * on EventBus.
 */
package com.renlalix.nammanellai.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlalix.cmslibrary.model.LocationSimulation;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseFragment;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.AmenitiesBean;
import com.renlalix.nammanellai.model.AmenitiesWrapper;
import com.renlalix.nammanellai.service.LocationUpdateService;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationSimulationFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.btn_simulation)
    Button btn_simulation;

    @BindView(R.id.map_container)
    FrameLayout map_container;

    private GeofenceAdapter adapter;
    /**
     * Map markers for the kept geofences, index-aligned with the adapter's list; cleared and
     * refilled on every response.
     */
    private List<AmenitiesBean> allList = new ArrayList<>();
    /**
     * Becomes true once the marker list has been posted, so later calls to zoom on this instance
     * post nothing.
     */
    private boolean isAlreadyZoomed;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it already exists when onActivityCreated attaches it to the list.
        adapter = new GeofenceAdapter(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_appinfo_location, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // commitAllowingStateLoss lets the map transaction go through even after the fragment's
        // state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, new AmentiesMapFragment())
                .commitAllowingStateLoss();
    }

    private void zoom(){
        // allList is read when the Runnable runs 500 ms later, not when zoom is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty result leaves isAlreadyZoomed false, so a later call with markers can
                // still post them.
                if (!isAlreadyZoomed && !allList.isEmpty()) {
                    isAlreadyZoomed = true;
                    AmenitiesWrapper wrapper = new AmenitiesWrapper();
                    wrapper.setList(allList);
                    EventBus.getDefault().post(wrapper);
                }
            }
        },500);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listView.setAdapter(adapter);
        // The request is asynchronous, so the button listener below is set up before any data
        // arrives; a tap before then finds mSelected at -1 and shows "Please Select Location".
        RestApi.getInstance().getService().getGeofences(ApiHelper.getGeofencesUrl()).enqueue(new Callback<List<LocationSimulation>>() {
            @Override
            public void onResponse(Call<List<LocationSimulation>> call, Response<List<LocationSimulation>> response) {
                try {
                    // The list is cleared before the success check, so an unsuccessful HTTP
                    // response leaves no markers and zoom posts nothing.
                    allList.clear();
                    if (response.isSuccessful()) {
                        List<LocationSimulation> list = new ArrayList<>();
                        for (LocationSimulation simulation : response.body()) {
                            AmenitiesBean bean = new AmenitiesBean();
                            bean.setSr_no(simulation.getGF_ID());
                            // Coordinates are joined as "lat,lon"; latitude "8.7" and longitude
                            // "77.7" give "8.7,77.7".
                            bean.setLat_lang(simulation.getLatitude() + "," + simulation.getLongitude());
                            bean.setName(simulation.getName());
                            bean.setLocation(simulation.getRemarks());
                            // Geofences with id "-1" are not offered for simulation
                            if (!"-1".equalsIgnoreCase(simulation.getGF_ID())) {
                                list.add(simulation);
                                allList.add(bean);
                            }
                        }
                        // The adapter keeps this exact list, so its positions line up with
                        // allList.
                        adapter.addItems(list);
                        // Restores the highlight for the geofence saved when a simulation was
                        // started, comparing ids case-insensitively; if the third kept item
                        // matches, mSelected becomes 2. With no match, mSelected keeps its value.
                        int index = 0;
                        for (LocationSimulation locationSimulation : list) {
                            String gfId = SettingsPreferences.getString(getActivity(), "GF_ID");
                            if (locationSimulation.getGF_ID().equalsIgnoreCase(gfId)) {
                                adapter.mSelected = index;
                                adapter.notifyDataSetChanged();
                                break;
                            }
                            index++;
                        }

                    }
                    // Runs for successful and unsuccessful responses alike; any exception in this
                    // block is only printed.
                    zoom();
                    setSimulationText();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Nothing is updated on network failure, so the list stays empty and the label keeps
            // its stored state.
            @Override
            public void onFailure(Call<List<LocationSimulation>> call, Throwable t) {

            }
        });
        // Sets the label from the stored flag right away, so it is correct before the response
        // arrives.
        setSimulationText();
        btn_simulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag, not the label, decides whether this tap starts or stops a
                // simulation.
                if (!SettingsPreferences.getBoolean(getActivity(), "is_simulation")) {
                    if (adapter.mSelected >= 0) {
                        try {
                            LocationSimulation locationSimulation = adapter.getItem(adapter.mSelected);
                            // The id, the trimmed coordinates and the flag are all saved before
                            // the service is started; an exception here is swallowed, so the
                            // preferences saved before it stay saved.
                            SettingsPreferences.saveString(getActivity(), "GF_ID", locationSimulation.getGF_ID());
                            SettingsPreferences.saveString(getActivity(), "simulation_lat", locationSimulation.getLatitude().trim());
                            SettingsPreferences.saveString(getActivity(), "simulation_lon", locationSimulation.getLongitude().trim());
                            SettingsPreferences.saveBoolean(getActivity(), "is_simulation", true);
                            getActivity().startService(new Intent(getActivity(), LocationUpdateService.class));
                            Toast.makeText(getActivity(), "Simulation Started", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please Select Location", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // The stop path clears the highlight and empties the saved id and coordinates,
                    // then starts the same service with the flag now false.
                    adapter.mSelected = -1;
                    adapter.notifyDataSetChanged();
                    SettingsPreferences.saveBoolean(getActivity(), "is_simulation", false);
                    SettingsPreferences.saveString(getActivity(), "GF_ID", "");
                    SettingsPreferences.saveString(getActivity(), "simulation_lat", "");
                    SettingsPreferences.saveString(getActivity(), "simulation_lon", "");
                    getActivity().startService(new Intent(getActivity(), LocationUpdateService.class));
                }
                // Refreshes the label after either path, from the flag as just saved.
                setSimulationText();
            }
        });
    }

    private void setSimulationText() {
        if (!SettingsPreferences.getBoolean(getActivity(), "is_simulation")) {
            btn_simulation.setText("Start Simulation");
        } else {
            btn_simulation.setText("Stop Simulation");
        }
    }


    /**
     * Holds the kept geofences and the selected position; the fragment reads and writes mSelected
     * directly.
     */
    class GeofenceAdapter extends BaseAdapter {

        /**
         * -1 means no row is selected; any other value is a position in list.
         */
        int mSelected = -1;
        List<LocationSimulation> list = new ArrayList<>();
        Context mContext;

        GeofenceAdapter(Context context) {
            this.mContext = context;
        }

        public void addItems(List<LocationSimulation> list) {
            // Replaces the list reference instead of copying it.
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public LocationSimulation getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled row is reused as is, so every field and the background below are set
                // again on each call.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.location_simulation_row, null);
            }

            TextView title = convertView.findViewById(R.id.title);
            TextView desc = convertView.findViewById(R.id.desc);
            title.setText(getItem(position).getName());
            desc.setText(getItem(position).getRemarks());


            // The listener is reattached on every bind so it captures this row's current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting a row only moves the highlight and posts its marker; the saved
                    // GF_ID changes only when a simulation is started.
                    mSelected = position;
                    LocationSimulation simulation = getItem(position);
                    AmenitiesBean bean = new AmenitiesBean();
                    bean.setSr_no(simulation.getGF_ID());
                    bean.setLat_lang(simulation.getLatitude() + "," + simulation.getLongitude());
                    bean.setName(simulation.getName());
                    bean.setLocation(simulation.getRemarks());
                    EventBus.getDefault().post(bean);
                    notifyDataSetChanged();
                }
            });

            // Both branches are needed because a recycled row keeps the background of its last
            // position.
            if (mSelected == position) {
                convertView.setBackgroundColor(Color.parseColor("#e9f3faff"));
            } else {
                convertView.setBackgroundColor(Color.WHITE);
            }

            return convertView;
        }
    }

}
