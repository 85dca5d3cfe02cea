/*
 * Holds where a dashboard icon leads as two plain strings, a view content value and a view type,
 * with no parsing. It is Parcelable so it can travel inside a parcelled DashBoardResponse, writing
 * and reading its two strings in the same order.
 */
package com.renlalix.nammanellai.model.templates;

import android.os.Parcel;
import android.os.Parcelable;

public class Dashboard_icon_target_link implements Parcelable {
    private String target_view_content_json;

    private String target_view_type;

    /**
     * The order is content, then type, matching writeToParcel; changing one side without the other
     * swaps the two values.
     */
    protected Dashboard_icon_target_link(Parcel in) {
        target_view_content_json = in.readString();
        target_view_type = in.readString();
    }

    /**
     * DashBoardResponse's readParcelable depends on this CREATOR to rebuild the nested link.
     */
    public static final Creator<Dashboard_icon_target_link> CREATOR = new Creator<Dashboard_icon_target_link>() {
        @Override
        public Dashboard_icon_target_link createFromParcel(Parcel in) {
            return new Dashboard_icon_target_link(in);
        }

        @Override
        public Dashboard_icon_target_link[] newArray(int size) {
            return new Dashboard_icon_target_link[size];
        }
    };

    public String getTarget_view_content_json() {
        return target_view_content_json;
    }

    public void setTarget_view_content_json(String target_view_content_json) {
        this.target_view_content_json = target_view_content_json;
    }

    public String getTarget_view_type() {
        return target_view_type;
    }

    public void setTarget_view_type(String target_view_type) {
        this.target_view_type = target_view_type;
    }

    @Override
    public String toString() {
        return "ClassPojo [target_view_content_json = " + target_view_content_json + ", target_view_type = " + target_view_type + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(target_view_content_json);
        dest.writeString(target_view_type);
    }
}
