/*
 * Carries one dashboard entry (an icon string, a caption and a nested target link) and lets
 * Android pass it between components as a Parcel. writeToParcel writes the three values in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * The nested link is flattened by its own Parcelable code.
 */
package com.renlalix.nammanellai.model.templates;

import android.os.Parcel;
import android.os.Parcelable;

public class DashBoardResponse implements Parcelable {
    private String dashboard_icon;

    private Dashboard_icon_target_link dashboard_icon_target_link;

    private String dashboard_icon_caption;

    /**
     * Reads must follow writeToParcel's order exactly (icon, link, caption); swapping two of them
     * would put one value into the other's field. Because the only constructor is protected, code
     * outside this package and its subclasses gets instances through CREATOR.
     */
    protected DashBoardResponse(Parcel in) {
        dashboard_icon = in.readString();
        // Passing the link class's loader lets readParcelable find Dashboard_icon_target_link's
        // CREATOR; a link written as null comes back as null.
        dashboard_icon_target_link = in.readParcelable(Dashboard_icon_target_link.class.getClassLoader());
        dashboard_icon_caption = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling, so it must stay public,
     * static and final under that name.
     */
    public static final Creator<DashBoardResponse> CREATOR = new Creator<DashBoardResponse>() {
        @Override
        public DashBoardResponse createFromParcel(Parcel in) {
            return new DashBoardResponse(in);
        }

        @Override
        public DashBoardResponse[] newArray(int size) {
            return new DashBoardResponse[size];
        }
    };

    public String getDashboard_icon() {
        return dashboard_icon;
    }

    public void setDashboard_icon(String dashboard_icon) {
        this.dashboard_icon = dashboard_icon;
    }

    public Dashboard_icon_target_link getDashboard_icon_target_link() {
        return dashboard_icon_target_link;
    }

    public void setDashboard_icon_target_link(Dashboard_icon_target_link dashboard_icon_target_link) {
        this.dashboard_icon_target_link = dashboard_icon_target_link;
    }

    public String getDashboard_icon_caption() {
        return dashboard_icon_caption;
    }

    public void setDashboard_icon_caption(String dashboard_icon_caption) {
        this.dashboard_icon_caption = dashboard_icon_caption;
    }

    @Override
    public String toString() {
        return "ClassPojo [dashboard_icon = " + dashboard_icon + ", dashboard_icon_target_link = " + dashboard_icon_target_link + ", dashboard_icon_caption = " + dashboard_icon_caption + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dashboard_icon);
        dest.writeParcelable(dashboard_icon_target_link, flags);
        dest.writeString(dashboard_icon_caption);
    }
}
