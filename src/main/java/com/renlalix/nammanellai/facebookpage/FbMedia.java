package com.renlalix.nammanellai.facebookpage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The media of a Facebook post.
 */
public class FbMedia implements Parcelable {
    private FbImage image;

    protected FbMedia(Parcel in) {
        image = in.readParcelable(FbImage.class.getClassLoader());
    }

    public static final Creator<FbMedia> CREATOR = new Creator<FbMedia>() {
        @Override
        public FbMedia createFromParcel(Parcel in) {
            return new FbMedia(in);
        }

        @Override
        public FbMedia[] newArray(int size) {
            return new FbMedia[size];
        }
    };

    public FbImage getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(image, flags);
    }
}
