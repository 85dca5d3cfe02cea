/*
 * Empty Parcelable: writeToParcel writes nothing and the Parcel constructor reads nothing, so an
 * instance survives parceling with no state.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of SpotlightData; no field of it is read.
 */
public class SpotlightContent implements Parcelable {

    /**
     * This protected constructor is the only one, so code outside the package and outside
     * subclasses gets instances through CREATOR.
     */
    protected SpotlightContent(Parcel in) {
    }

    public static final Creator<SpotlightContent> CREATOR = new Creator<SpotlightContent>() {
        @Override
        public SpotlightContent createFromParcel(Parcel in) {
            return new SpotlightContent(in);
        }

        @Override
        public SpotlightContent[] newArray(int size) {
            return new SpotlightContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
