/*
 * A Parcelable wrapper around a list of PageData, so the list can be carried in Intents and
 * Bundles. writeToParcel writes it as a typed list and the Parcel constructor reads it back with
 * PageData.CREATOR, so the two must stay in step.
 */
package com.renlalix.nammanellai.facebookpage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubAttachments implements Parcelable {


    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Creator<SubAttachments> CREATOR = new Creator<SubAttachments>() {
        @Override
        public SubAttachments createFromParcel(Parcel in) {
            return new SubAttachments(in);
        }

        @Override
        public SubAttachments[] newArray(int size) {
            return new SubAttachments[size];
        }
    };

    List<PageData> data;

    protected SubAttachments(Parcel in) {
        data = in.createTypedArrayList(PageData.CREATOR);
    }

    public List<PageData> getData() {
        // Never returns null. A missing list gives a fresh empty list that isn't stored, so adding
        // to it leaves this object unchanged.
        if (data == null)
            return new ArrayList<PageData>();
        return data;
    }

    public void setData(List<PageData> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(data);
    }
}
