/*
 * Holds one amenity entry as strings and makes it Parcelable so it can travel in an Intent or
 * Bundle. The Parcel constructor must read the six fields in exactly the order writeToParcel
 * writes them, or values land in the wrong fields. getLatLong turns the combined coordinate string
 * into two numbers.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AmenitiesBean implements Parcelable {

    private String category_name, location, name, sr_no, category_id, lat_lang;

    public AmenitiesBean() {

    }

    /**
     * Reads in the same order as writeToParcel, so adding a field means changing both methods at
     * the same position.
     */
    public AmenitiesBean(Parcel in) {
        category_name = in.readString();
        location = in.readString();
        name = in.readString();
        sr_no = in.readString();
        category_id = in.readString();
        lat_lang = in.readString();
    }

    public static final Creator<AmenitiesBean> CREATOR = new Creator<AmenitiesBean>() {
        @Override
        public AmenitiesBean createFromParcel(Parcel in) {
            return new AmenitiesBean(in);
        }

        @Override
        public AmenitiesBean[] newArray(int size) {
            return new AmenitiesBean[size];
        }
    };

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getLocation() {
        // Removes the first newline from the stored field itself, so each call strips one more. A
        // value of newline, A, newline, B becomes A, newline, B after one call and AB after two.
        if (location != null) {
            location = location.replaceFirst("\n", "");
        }
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSr_no() {
        return sr_no;
    }

    public void setSr_no(String sr_no) {
        this.sr_no = sr_no;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getLat_lang() {
        return lat_lang;
    }

    public void setLat_lang(String lat_lang) {
        this.lat_lang = lat_lang;
    }

    @Override
    public String toString() {
        return "ClassPojo [category_name = " + category_name + ", location  = " + location + ", name = " + name + ", sr_no = " + sr_no + ", category_id = " + category_id + ", lat_lang = " + lat_lang + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category_name);
        dest.writeString(location);
        dest.writeString(name);
        dest.writeString(sr_no);
        dest.writeString(category_id);
        dest.writeString(lat_lang);
    }

    /**
     * Parses the first and second comma-separated parts of lat_lang into doubles, falling back to
     * 0 for anything missing.
     */
    public double[] getLatLong() {
        // Both slots start at 0.0, so a null or empty string returns {0.0, 0.0}.
        double[] latLong = new double[2];
        if (TextUtils.isEmpty(lat_lang)) {
            return latLong;
        }
        try {
            // The pattern [,] matches a plain comma. "9.5,77.7" gives {9.5, 77.7}, and a single
            // value leaves the second slot at 0.
            String latLongSplit[] = lat_lang.split("[,]");
            latLong[0] = latLongSplit.length > 0 ? Double.valueOf(latLongSplit[0]) : 0;
            latLong[1] = latLongSplit.length > 1 ? Double.valueOf(latLongSplit[1]) : 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return latLong;
    }
}
