/*
 * Groups a category name with its list of AmenitiesBean entries and two int ids, all Parcelable so
 * the whole group can be passed between components. The Parcel constructor reads the int, int,
 * string and list sequence that writeToParcel writes, and the nested beans are rebuilt through
 * AmenitiesBean.CREATOR.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AmenitiesWrapper implements Parcelable {

    private int textViewId;
    private int layoutId;
    private String category;
    private List<AmenitiesBean> list;

    public AmenitiesWrapper() {
    }

    protected AmenitiesWrapper(Parcel in) {
        textViewId = in.readInt();
        layoutId = in.readInt();
        category = in.readString();
        // A list written as null by writeTypedList comes back as null, which getList then hides.
        list = in.createTypedArrayList(AmenitiesBean.CREATOR);
    }

    public static final Creator<AmenitiesWrapper> CREATOR = new Creator<AmenitiesWrapper>() {
        @Override
        public AmenitiesWrapper createFromParcel(Parcel in) {
            return new AmenitiesWrapper(in);
        }

        @Override
        public AmenitiesWrapper[] newArray(int size) {
            return new AmenitiesWrapper[size];
        }
    };

    public int getTextViewId() {
        return textViewId;
    }

    public void setTextViewId(int textViewId) {
        this.textViewId = textViewId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<AmenitiesBean> getList() {
        // Returns a new empty list for null without storing it, so items added to that result are
        // lost; use setList to attach a list.
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<AmenitiesBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(textViewId);
        dest.writeInt(layoutId);
        dest.writeString(category);
        dest.writeTypedList(list);
    }
}
