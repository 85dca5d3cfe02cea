/*
 * Shows amenities as markers on a Google map, driven by EventBus events. A list event stores the
 * list and calls setData, which parses each bean's "lat,lng" text, adds a marker keyed by its
 * sr_no in markerMap, and animates the camera to fit every marker in that map. Single-bean and
 * MarkerSelection events look up a marker by sr_no, zoom to it and open its info window. The map
 * arrives asynchronously, so onMapReady calls setData again with the last stored list, and a list
 * received before the map was ready is drawn then. Events are received only between onResume,
 * which registers with EventBus, and onPause, which unregisters.
 */
package com.renlalix.nammanellai.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.BaseFragment;
import com.renlalix.nammanellai.model.AmenitiesBean;
import com.renlalix.nammanellai.model.AmenitiesWrapper;
import com.renlalix.nammanellai.model.MarkerSelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AmentiesMapFragment extends BaseFragment implements OnMapReadyCallback, ViewPager.OnPageChangeListener, GoogleMap.OnInfoWindowCloseListener {

    private static final String TAG = "ShrineMapFragment";
    /**
     * Its lifecycle is forwarded by hand: onCreate and onResume in onViewCreated, then onResume,
     * onPause and onDestroy from the matching fragment callbacks.
     */
    private MapView mMapView;
    /**
     * Null until onMapReady; setData and zoomTo do nothing while it is null.
     */
    private GoogleMap googleMap;
    /**
     * Last list received, kept so onMapReady can draw it if it arrived before the map was ready.
     */
    List<AmenitiesBean> dataList;

    /**
     * Keys are String.valueOf(sr_no), and both lookup handlers build their key the same way, so a
     * bean finds the marker made from the bean with the same sr_no.
     */
    Map<String, Marker> markerMap = new HashMap<>();

    public AmentiesMapFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMapView.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frag_map, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mMapView = view.findViewById(R.id.map);
        // The map view is created and resumed here as soon as the view exists; onPause and
        // onResume pause and resume it after that.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();

        // A failure here is only logged; getMapAsync still runs.
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The map is delivered later to onMapReady on this fragment.
        mMapView.getMapAsync(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Paired with unregister in onPause, so the three handlers below never run while the
        // fragment is paused and events posted then are missed.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode keeps the map calls below on the UI thread; the list is stored before
     * drawing so onMapReady can reuse it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AmenitiesWrapper wrapper) {
        dataList = wrapper.getList();
        setData(dataList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AmenitiesBean amenity) {
        // An unknown sr_no does nothing. A marker exists only if setData ran with the map present,
        // so googleMap is set whenever animateCamera is reached; the camera zooms to level 14 over
        // 2000 ms.
        if (markerMap.get(String.valueOf(amenity.getSr_no())) != null) {
            Marker marker = markerMap.get(String.valueOf(amenity.getSr_no()));
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14);
            googleMap.animateCamera(cu, 2000, null);
            marker.showInfoWindow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MarkerSelection markerSelection) {
        // Same as the bean handler, with a guard for a selection that carries no bean.
        if (markerSelection.data != null && markerMap.get(String.valueOf(markerSelection.data.getSr_no())) != null) {
            Marker marker = markerMap.get(String.valueOf(markerSelection.data.getSr_no()));
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14);
            googleMap.animateCamera(cu, 2000, null);
            marker.showInfoWindow();
        }
    }

    private void setData(List<AmenitiesBean> dataList) {
        // With no map yet nothing is drawn; onMapReady calls this again with the stored list.
        if (googleMap != null) {

            if (dataList == null) {
                dataList = new ArrayList<>();
            }

            for (AmenitiesBean data : dataList) {

                try {
                    String lat_lng = data.getLat_lang();
                    // All whitespace is removed first, so " 10.5 , 77.2 " becomes "10.5,77.2",
                    // giving lat 10.5 and lng 77.2.
                    lat_lng = lat_lng.replaceAll("\\s", "");
                    // Latitude is the text before the first comma and longitude the text after the
                    // last one. With no comma, substring gets -1 and throws. That exception, a
                    // missing text or a non-numeric part is caught below and the bean gets no
                    // marker.
                    double lat = Double.valueOf(lat_lng.substring(0, lat_lng.indexOf(",")).trim());
                    double lng = Double.valueOf(lat_lng.substring(lat_lng.lastIndexOf(",") + 1, lat_lng.length()).trim());

                    // String.valueOf turns a null name into the title "null"; the bean is kept as
                    // the marker tag so it travels with the marker.
                    MarkerOptions marker = new MarkerOptions().position(new LatLng(lat, lng)).title(String.valueOf(data.getName())).snippet(data.getLocation()).icon(getMarker(data));
                    Marker m = googleMap.addMarker(marker);
                    m.setTag(data);
                    markerMap.put(String.valueOf(data.getSr_no()), m);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Bounds cover every marker in markerMap, including markers added by earlier calls.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (Map.Entry<String, Marker> entry : markerMap.entrySet()) {
                Marker m = entry.getValue();
                builder.include(m.getPosition());
            }

            // build() throws when no point was included, hence the empty check.
            if (!markerMap.isEmpty()) {
                LatLngBounds bounds = builder.build();
                int padding = 50; // offset from edges of the map in pixels
                // newLatLngBounds with padding throws IllegalStateException if the map has not
                // been laid out yet; it is caught and the camera stays where it is.
                try {
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                    googleMap.animateCamera(cu, 1000, null);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Case-insensitive match of the category name to a drawable; ParkingLots, a null name and any
     * unlisted name get the default marker, and the three toilet categories share one icon.
     */
    private BitmapDescriptor getMarker(AmenitiesBean data) {
        String cat_name = data.getCategory_name();

        if ("ParkingLots".equalsIgnoreCase(cat_name)) {
            // parking lots use the default marker
        } else if ("Parks".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_parks_icon);
        } else if ("MARRIAGE HALL".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_marriagehalls_icon);
        } else if ("PublicToilets".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_publictoilets_icon);
        } else if ("POLICE STATION".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_policestations_icon);
        } else if ("FIRE AND RESCUE SERVICE".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_firestations);
        } else if ("HOSPITAL".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_hospitals);
        } else if ("SCHOOL".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_schools_icon);
        } else if ("UNIVERSITY/COLLEGE".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_colleges);
        } else if ("THEATRES".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_theatres_icon);
        } else if ("RURAL PUBLIC TOILETS".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_publictoilets_icon);
        } else if ("URBAN PUBLIC TOILETS".equalsIgnoreCase(cat_name)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.marker_publictoilets_icon);
        }

        return BitmapDescriptorFactory.defaultMarker();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The my-location layer is turned on only when both location permissions are granted,
        // because setMyLocationEnabled throws SecurityException otherwise.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }

        // The button appears only while the my-location layer is on.
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.setOnInfoWindowCloseListener(this);
        setData(dataList);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onInfoWindowClose(Marker marker) {
    }

    /**
     * Tries to turn on the my-location layer; without location permission the SecurityException is
     * caught and logged.
     */
    public void zoomTo() {
        if (googleMap != null) {
            try {
                googleMap.setMyLocationEnabled(true);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }
}
