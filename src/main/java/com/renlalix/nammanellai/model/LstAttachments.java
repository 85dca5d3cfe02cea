/*
 * Holds one attachment entry of a complaint's history and carries it between Android components as
 * a Parcelable; the entry has a status date, officer, remarks, lifecycle id and an attachment
 * path. The path is stored relative and becomes a full URL only when read through
 * getAttachmentPath. writeToParcel and toString use the stored value, so a parcelled copy still
 * holds the relative form. The Parcel constructor reads the six strings in the order writeToParcel
 * writes them.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renlalix.nammanellai.api.RestApi;

public class LstAttachments implements Parcelable{
    private String StatusDate;

    private String OfficerID;

    private String AttachmentPath;

    private String Remarks;

    private String OfficerName;

    private String ComplaintLifeCycleID;

    /**
     * Leaves all six fields null; parcelled copies come through CREATOR instead.
     */
    public LstAttachments() {
    }


    protected LstAttachments(Parcel in) {
        StatusDate = in.readString();
        OfficerID = in.readString();
        AttachmentPath = in.readString();
        Remarks = in.readString();
        OfficerName = in.readString();
        ComplaintLifeCycleID = in.readString();
    }

    public static final Creator<LstAttachments> CREATOR = new Creator<LstAttachments>() {
        @Override
        public LstAttachments createFromParcel(Parcel in) {
            return new LstAttachments(in);
        }

        @Override
        public LstAttachments[] newArray(int size) {
            return new LstAttachments[size];
        }
    };

    public String getStatusDate() {
        return StatusDate;
    }

    public void setStatusDate(String StatusDate) {
        this.StatusDate = StatusDate;
    }

    public String getOfficerID() {
        return OfficerID;
    }

    public void setOfficerID(String OfficerID) {
        this.OfficerID = OfficerID;
    }

    /**
     * Prepends RestApi.BASE_ROOT_URL to a non-empty stored path and returns "" for null or empty.
     * The prefix is added on every read, so passing this result back into setAttachmentPath would
     * store it with the prefix, and a later read would add the prefix again.
     */
    public String getAttachmentPath() {
        return !TextUtils.isEmpty(AttachmentPath) ? RestApi.BASE_ROOT_URL + AttachmentPath : "";
    }

    public void setAttachmentPath(String AttachmentPath) {
        this.AttachmentPath = AttachmentPath;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getOfficerName() {
        return OfficerName;
    }

    public void setOfficerName(String OfficerName) {
        this.OfficerName = OfficerName;
    }

    public String getComplaintLifeCycleID() {
        return ComplaintLifeCycleID;
    }

    public void setComplaintLifeCycleID(String ComplaintLifeCycleID) {
        this.ComplaintLifeCycleID = ComplaintLifeCycleID;
    }

    @Override
    public String toString() {
        return "ClassPojo [StatusDate = " + StatusDate + ", OfficerID = " + OfficerID + ", AttachmentPath = " + AttachmentPath + ", Remarks = " + Remarks + ", OfficerName = " + OfficerName + ", ComplaintLifeCycleID = " + ComplaintLifeCycleID + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads; a change to one needs the same change
     * to the other.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(StatusDate);
        parcel.writeString(OfficerID);
        parcel.writeString(AttachmentPath);
        parcel.writeString(Remarks);
        parcel.writeString(OfficerName);
        parcel.writeString(ComplaintLifeCycleID);
    }
}
