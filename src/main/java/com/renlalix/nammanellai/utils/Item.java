/*
 * Holds one file's name, path, modification time, size and type, and travels between screens as a
 * Parcelable. Android rebuilds it through CREATOR, which reads the fields back in the order
 * writeToParcel wrote them.
 */
package com.renlalix.nammanellai.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked or captured file: the unit of selection and upload.
 */
public class Item implements Parcelable {
    private String name;
    private String path;
    private long lastModifiedDate;
    private long sizeInBytes;
    /**
     * Defaults to "" rather than null for items built with the empty constructor.
     */
    private String type = "";

    public Item() {
    }

    /**
     * The read order must match writeToParcel exactly: name, path, lastModifiedDate, sizeInBytes,
     * type. A new field has to go in the same place in both.
     */
    protected Item(Parcel in) {
        name = in.readString();
        path = in.readString();
        lastModifiedDate = in.readLong();
        sizeInBytes = in.readLong();
        type = in.readString();
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            // Used by Android when it unparcels an array of items.
            return new Item[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(long lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public long getSizeInBytes() {
        return sizeInBytes;
    }

    public void setSizeInBytes(long sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(lastModifiedDate);
        dest.writeLong(sizeInBytes);
        dest.writeString(type);
    }
}
