/*
 * Parcels an event's id, name and text as three strings, written by writeToParcel and read back by
 * the Parcel constructor in that same order. The getters give read-only access, and nothing else
 * in the class assigns the fields.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Swachh Bharat event; event_id names its image.
 */
public class SwatchataBean implements Parcelable {
    private String event_id;
    private String event_name;
    private String event_text;

    /**
     * Reads must follow writeToParcel's order. Reading event_name first would put the id into the
     * name.
     */
    protected SwatchataBean(Parcel in) {
        event_id = in.readString();
        event_name = in.readString();
        event_text = in.readString();
    }

    public static final Creator<SwatchataBean> CREATOR = new Creator<SwatchataBean>() {
        @Override
        public SwatchataBean createFromParcel(Parcel in) {
            return new SwatchataBean(in);
        }

        @Override
        public SwatchataBean[] newArray(int size) {
            return new SwatchataBean[size];
        }
    };

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getEvent_text() {
        return event_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so a missing field comes back as null.
        dest.writeString(event_id);
        dest.writeString(event_name);
        dest.writeString(event_text);
    }
}
