/*
 * Carries no data across a Parcel. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step and an instance comes back empty after parceling.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Additional details of a complaint; no field of it is read.
 */
public class ComplaintAdditionalInfo implements Parcelable {

    /**
     * Reads nothing, matching writeToParcel. Any field written there must be read here in the same
     * order.
     */
    protected ComplaintAdditionalInfo(Parcel in) {
    }

    public static final Creator<ComplaintAdditionalInfo> CREATOR = new Creator<ComplaintAdditionalInfo>() {
        @Override
        public ComplaintAdditionalInfo createFromParcel(Parcel in) {
            return new ComplaintAdditionalInfo(in);
        }

        @Override
        public ComplaintAdditionalInfo[] newArray(int size) {
            return new ComplaintAdditionalInfo[size];
        }
    };

    public ComplaintAdditionalInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
