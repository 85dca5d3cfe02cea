package com.renlalix.nammanellai.facebookpage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of a Facebook post.
 */
public class FbImage implements Parcelable {
    private String src;
    private int width;
    private int height;

    protected FbImage(Parcel in) {
        src = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<FbImage> CREATOR = new Creator<FbImage>() {
        @Override
        public FbImage createFromParcel(Parcel in) {
            return new FbImage(in);
        }

        @Override
        public FbImage[] newArray(int size) {
            return new FbImage[size];
        }
    };

    public String getSrc() {
        return src;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
