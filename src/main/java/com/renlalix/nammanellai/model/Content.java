/*
 * Parcels a heading, text and image as three strings. writeToParcel and the Parcel constructor
 * both use the order heading, text, image, and the getters give read-only access.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One content block of a program: heading, text and image.
 */
public class Content implements Parcelable {
    private String heading;
    private String text;
    private String image;

    /**
     * The order must match writeToParcel. A mismatch would swap values without any error, because
     * all three are strings.
     */
    protected Content(Parcel in) {
        heading = in.readString();
        text = in.readString();
        image = in.readString();
    }

    /**
     * Parcelable requires this so Android can rebuild Content objects and arrays of them.
     */
    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    public String getHeading() {
        return heading;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(text);
        dest.writeString(image);
    }
}
