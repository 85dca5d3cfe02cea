package com.renlalix.nammanellai.facebookpage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post, or an attachment of a post, of the Facebook page.
 */
public class PageData implements Parcelable {
    private String updated_time;
    private String type;
    private SubAttachments subattachments;
    private FbMedia media;
    private String message;
    private String title;
    private String description;
    private String url;

    protected PageData(Parcel in) {
        updated_time = in.readString();
        type = in.readString();
        subattachments = in.readParcelable(SubAttachments.class.getClassLoader());
        media = in.readParcelable(FbMedia.class.getClassLoader());
        message = in.readString();
        title = in.readString();
        description = in.readString();
        url = in.readString();
    }

    public static final Creator<PageData> CREATOR = new Creator<PageData>() {
        @Override
        public PageData createFromParcel(Parcel in) {
            return new PageData(in);
        }

        @Override
        public PageData[] newArray(int size) {
            return new PageData[size];
        }
    };

    public String getUpdated_time() {
        return updated_time;
    }

    public String getType() {
        return type;
    }

    public SubAttachments getSubattachments() {
        return subattachments;
    }

    public FbMedia getMedia() {
        return media;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(updated_time);
        dest.writeString(type);
        dest.writeParcelable(subattachments, flags);
        dest.writeParcelable(media, flags);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(url);
    }
}
