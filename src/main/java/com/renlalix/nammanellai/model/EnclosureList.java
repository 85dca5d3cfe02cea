/*
 * Holds one enclosure path string and carries it across Android components as a Parcelable;
 * writeToParcel writes that single string, and the Parcel constructor, reached through CREATOR,
 * reads it back.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EnclosureList implements Parcelable {
    private String EnclosurePath;

    /**
     * This is the only constructor and it takes a Parcel, so code outside this package and its
     * subclasses gets instances only through CREATOR.
     */
    protected EnclosureList(Parcel in) {
        EnclosurePath = in.readString();
    }

    public String getEnclosurePath() {
        return EnclosurePath;
    }

    public void setEnclosurePath(String enclosurePath) {
        EnclosurePath = enclosurePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnclosureList> CREATOR = new Creator<EnclosureList>() {
        @Override
        public EnclosureList createFromParcel(Parcel in) {
            return new EnclosureList(in);
        }

        @Override
        public EnclosureList[] newArray(int size) {
            return new EnclosureList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(EnclosurePath);
    }
}
