/*
 * A Simple XML mapping for one mobile app release record: device type, release date, update type,
 * application and release IDs, release notes and version. The annotations let the Simple framework
 * fill these private fields directly when it reads a MobileAppReleases element. The getters and
 * setters then expose the values to app code. All values stay as raw strings, so version and date
 * comparison is left to callers.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict = false, child elements that have no matching field are ignored instead of failing
 * the read, so the server can add elements without breaking parsing.
 */
@Root(name = "MobileAppReleases", strict = false)
public class MobileAppReleases {


    @Element(required = false)
    private String DeviceType;

    @Element(required = false)
    private String ReleaseDate;

    @Element(required = false)
    private String UpdateType;

    @Element(required = false)
    private String MobileApplicationID;

    @Element(required = false)
    private String MobileAppReleaseID;

    @Element(required = false)
    private String ReleaseNotes;

    @Element(required = false)
    private String Version;

    public String getUpdateType() {
        return UpdateType;
    }

    public void setUpdateType(String updateType) {
        UpdateType = updateType;
    }

    public String getMobileApplicationID() {
        return MobileApplicationID;
    }

    public void setMobileApplicationID(String mobileApplicationID) {
        MobileApplicationID = mobileApplicationID;
    }

    public String getMobileAppReleaseID() {
        return MobileAppReleaseID;
    }

    public void setMobileAppReleaseID(String mobileAppReleaseID) {
        MobileAppReleaseID = mobileAppReleaseID;
    }

    public String getReleaseNotes() {
        return ReleaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        ReleaseNotes = releaseNotes;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    @Override
    public String toString() {
        // The text lists UpdateType first, not in declaration order; null fields print as "null".
        return "ClassPojo [UpdateType = " + UpdateType + ", MobileApplicationID = " + MobileApplicationID + ", MobileAppReleaseID = " + MobileAppReleaseID + ", ReleaseNotes = " + ReleaseNotes + ", Version = " + Version + ", DeviceType = " + DeviceType + ", ReleaseDate = " + ReleaseDate + "]";
    }
}
