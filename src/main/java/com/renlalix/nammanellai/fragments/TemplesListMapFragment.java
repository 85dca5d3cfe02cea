/*
 * Shows shrines from the "data" parcelable list argument as markers on a Google map held in a
 * MapView. onViewCreated forwards setup to the MapView, hides the transport icons, loads the list
 * and asks for the map asynchronously. onMapReady parses each shrine's coordinate string into a
 * marker, tags the marker with its shrine, stores it by shrine ID in markerMap and then fits the
 * camera to all markers. The recenter button and the info window read that shared state. onResume,
 * onPause and onDestroyView forward the lifecycle to the MapView.
 */
package com.renlalix.nammanellai.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.model.ShrinesData;
import com.renlalix.nammanellai.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplesListMapFragment extends Fragment implements
        OnMapReadyCallback, GoogleMap.OnInfoWindowCloseListener {


    /**
     * Refilled from the "data" argument in onViewCreated and read by onMapReady and the recenter
     * button.
     */
    List<ShrinesData> dataList = new ArrayList<>();
    /**
     * Keyed by shrine ID as a string. Only shrines whose coordinates parsed get an entry, and a
     * repeated ID keeps the later marker.
     */
    Map<String, Marker> markerMap = new HashMap<>();
    private MapView mMapView;
    /**
     * Null until onMapReady runs, which is why the recenter handler checks it.
     */
    private GoogleMap googleMap;
    private Button btn_recenter;
    private View iv_bus;
    private View iv_flight;
    private View iv_train;

    public TemplesListMapFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with mMapView.onCreate in onViewCreated, so the map is torn down together with the
        // view.
        mMapView.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frag_map_info, null, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mMapView = view.findViewById(R.id.map);
        iv_bus = view.findViewById(R.id.iv_bus);
        // The three transport icons are hidden on this screen.
        iv_bus.setVisibility(View.GONE);
        iv_flight = view.findViewById(R.id.iv_flight);
        iv_flight.setVisibility(View.GONE);
        iv_train = view.findViewById(R.id.iv_train);
        iv_train.setVisibility(View.GONE);
        btn_recenter = view.findViewById(R.id.btn_recenter);

        // The MapView needs onCreate with the saved state before it is used; onResume here starts
        // it at once, and the fragment's onResume and onPause keep it in step afterwards.
        mMapView.onCreate(savedInstanceState);

        mMapView.onResume();

        try {
            // An initialisation failure is only logged, so setup still continues.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared first so that a re-created view does not append to entries left from an earlier
        // one.
        dataList.clear();
        dataList.addAll(getArguments().<ShrinesData>getParcelableArrayList("data"));
        // Markers exist only after onMapReady, so until then markerMap is empty and the recenter
        // button does nothing.
        mMapView.getMapAsync(this);
        btn_recenter.setOnClickListener((final View v) -> {
            // The "data" argument is a list; the map centres on its first shrine.
            ShrinesData d = dataList.isEmpty() ? null : dataList.get(0);
            if (googleMap != null && d != null) {
                // For example, a first shrine with ID 12 is looked up as "12". If its coordinates
                // failed to parse, there is no marker and nothing moves; otherwise the camera
                // animates to zoom 14.
                Marker marker = markerMap.get(String.valueOf(d.getShrine_ID()));
                if (marker != null) {
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14);
                    googleMap.animateCamera(cu);
                }
            }
        });

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        for (ShrinesData data : dataList) {
            try {
                // All whitespace is removed first. Latitude is taken before the first comma and
                // longitude after the last. Example: " 8.73, 77.70 " gives 8.73 and 77.70. A value
                // with no comma throws, and the catch then skips that shrine only.
                String latlong = data.getLat_Long().replaceAll("\\s", "");
                double latitude = Double.valueOf(latlong.substring(0, latlong.indexOf(",")).trim());
                double longitude = Double.valueOf(latlong.substring(latlong.lastIndexOf(",") + 1, latlong.length()).trim());
                // String.valueOf makes a null name show as "null"; the location name becomes the
                // snippet.
                MarkerOptions markerOption = new MarkerOptions().position(new LatLng(latitude, longitude)).title(String.valueOf(data.getShrine_Name())).snippet(data.getLocationName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon));

                Marker m = googleMap.addMarker(markerOption);
                // Each marker moves the camera to itself at zoom 12, and zoomAllMarkers then
                // replaces this with a view of all markers.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12));
                // Returns the custom view only for markers tagged with a ShrinesData. Otherwise it
                // returns null, and since getInfoContents also returns null, the map shows its
                // default window.
                googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        ContextThemeWrapper styledContext;
                        // The inflater comes from a context styled with R.style.Transparent, so
                        // the info window layout is built with that theme.
                        styledContext = new ContextThemeWrapper(getActivity(),
                                R.style.Transparent);

                        LayoutInflater layoutInflater = (LayoutInflater)
                                styledContext.getSystemService(
                                        Context.LAYOUT_INFLATER_SERVICE);

                        View infoWindow = layoutInflater.inflate(R.layout.shrine_info_highlight_window,
                                null);

                        TextView tvTitle = infoWindow.findViewById(R.id.txt_title);
                        TextView tvSubTitle = infoWindow.findViewById(R.id.txt_desc);
                        if (marker.getTag() instanceof ShrinesData) {
                            ShrinesData d = (ShrinesData) marker.getTag();
                            tvTitle.setText(Helper.toCapWords(d.getShrine_Name()));
                            tvSubTitle.setText(Helper.toCapWords(d.getLocationName()));

                            return infoWindow;
                        }
                        return null;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        return null;
                    }
                });

                googleMap.setOnInfoWindowClickListener(marker -> {
                    if (marker.getTag() instanceof ShrinesData) {
                    }
                });


                // The tag is what the info window reads. It is set before the marker can be
                // tapped, so the adapter finds the shrine.
                m.setTag(data);
                markerMap.put(String.valueOf(data.getShrine_ID()), m);
            } catch (Exception e) {
                // Any parse error or null coordinate string skips only this shrine, and the loop
                // goes on.
                e.printStackTrace();
            }
        }

        // Runs over whichever markers were added.
        zoomAllMarkers();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onInfoWindowClose(Marker marker) {

    }

    /**
     * Builds bounds around every stored marker and moves the camera with 230 pixels of padding. An
     * empty markerMap is skipped because LatLngBounds.Builder.build throws when no point was
     * included.
     */
    private void zoomAllMarkers() {
        // zoom all markers
        LatLngBounds.Builder bc = new LatLngBounds.Builder();

        // get all markers

        for (Map.Entry<String, Marker> entry : markerMap.entrySet()) {
            bc.include(entry.getValue().getPosition());
        }

        if (!markerMap.isEmpty()) {
            LatLngBounds bounds = bc.build();
            int padding = 230; // offset from edges of the map in pixels

            try {
                // moveCamera with newLatLngBounds throws IllegalStateException if the map has not
                // been laid out yet; that case is logged and the camera stays where it was.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same bounds as zoomAllMarkers, but with 80 pixels of padding and an animated camera
     * move instead of a jump.
     */
    private void moveToMarker() {
        // zoom all markers
        LatLngBounds.Builder bc = new LatLngBounds.Builder();


        for (Map.Entry<String, Marker> entry : markerMap.entrySet()) {
            bc.include(entry.getValue().getPosition());
        }

        if (!markerMap.isEmpty()) {
            LatLngBounds bounds = bc.build();
            int padding = 80; // offset from edges of the map in pixels

            try {
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                googleMap.animateCamera(cu);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
