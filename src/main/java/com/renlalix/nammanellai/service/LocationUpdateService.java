/*
 * Keeps one process-wide location that any code reads through getLocation(). Each start stops
 * earlier GPS listening. It then either builds a fixed point from the simulation settings, or
 * seeds the value with the last GPS fix and listens for new fixes, which onLocationChanged writes
 * into the same static field. onDestroy stops the listening.
 */
package com.renlalix.nammanellai.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.renlalix.nammanellai.utils.SettingsPreferences;

/**
 * Tracks the device's location. While a location simulation is on ("is_simulation"), the
 * simulated point ("simulation_lat", "simulation_lon") stands for the device's location instead.
 * Every start reads the settings again.
 */
public class LocationUpdateService extends Service implements LocationListener {
    /**
     * Minimum time between GPS updates in milliseconds: 60 000, so one minute.
     */
    private static final long INTERVAL = 60 * 1000;
    private static Location location;
    private LocationManager locationManager;

    /** The device's latest location, or the simulated point while simulating; null before any. */
    public static Location getLocation() {
        return location;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        // Removed first so repeated starts never register this listener twice, and so turning
        // simulation on stops GPS fixes from overwriting the simulated point.
        locationManager.removeUpdates(this);
        if (SettingsPreferences.getBoolean(this, "is_simulation")) {
            Location simulated = new Location("simulation");
            simulated.setLatitude(Double.parseDouble(SettingsPreferences.getString(this, "simulation_lat")));
            simulated.setLongitude(Double.parseDouble(SettingsPreferences.getString(this, "simulation_lon")));
            location = simulated;
        } else {
            try {
                // May be null when GPS has no fix yet; requestLocationUpdates fills the value
                // later.
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL, 0, this);
            } catch (SecurityException | IllegalArgumentException e) {
                // SecurityException comes when location permission is missing,
                // IllegalArgumentException when there is no GPS provider; the previous value is
                // kept.
                Log.w("LocationUpdateService", "no location: " + e.getMessage());
            }
        }
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location update) {
        location = update;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) locationManager.removeUpdates(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
