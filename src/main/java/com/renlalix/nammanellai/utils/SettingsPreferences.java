/*
 * Every accessor opens the same private preferences file, so a value written by one screen or
 * service is read by any other, such as the simulation settings LocationUpdateService reads.
 * Objects round-trip through Gson: saveObject writes JSON text under a key, and getObject parses
 * it back into the requested class.
 */
package com.renlalix.nammanellai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renlalix.nammanellai.model.LoginResponse;

/**
 * The app's settings in one SharedPreferences file; objects are kept as Gson JSON text.
 */
public class SettingsPreferences {
    private static final String PREFS = "namma_nellai_settings";
    private static final String PROFILE = "profile";
    private static final String REG_ID = "gcm_reg_id";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static <T> T getObject(Context context, String key, Class<T> type) {
        String json = prefs(context).getString(key, null);
        // A key never written gives null rather than an empty object.
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public static void saveObject(Context context, String key, Object value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs(context).edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * The signed-in user; the splash screen's login gate reads the same "profile" entry.
     */
    public static LoginResponse getUser(Context context) {
        return getObject(context, PROFILE, LoginResponse.class);
    }

    public static void saveUser(Context context, LoginResponse user) {
        saveObject(context, PROFILE, user);
    }

    public static String getRegId(Context context) {
        return getString(context, REG_ID);
    }

    public static void setGCMRegID(Context context, String token) {
        saveString(context, REG_ID, token);
    }

    public static String getString(Context context, String key) {
        // Missing strings read as "" and missing booleans as false, so callers can't tell an
        // absent value from an empty one.
        return prefs(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
