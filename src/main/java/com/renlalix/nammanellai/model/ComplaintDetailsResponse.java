/*
 * Carries the details of one complaint as a Parcelable so it can be passed in an Intent or Bundle:
 * closing remarks, dates, the responding officer, a response code and message, and a list of
 * Lst_Complaint_LifeCyle steps. Its only constructor is the protected Parcel one, used by CREATOR,
 * so the reading order there must mirror writeToParcel exactly.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ComplaintDetailsResponse implements Parcelable {
    private String RemarksEntered;
    private String ClosedDate;
    private String NoofDays;
    private List<Lst_Complaint_LifeCyle> lst_Complaint_LifeCyle;
    private String ResponseCode;
    private String ReferenceBy;
    private String Designation;
    private String ResponseMessage;
    private String ClosedBy;
    private String DesignationID;
    /**
     * Unlike the other fields this is a long, and it is parceled fourth, before the list, not in
     * declaration order.
     */
    private long LifecycleID;

    /**
     * Reads three strings, then the long, then the typed list, then the remaining strings,
     * matching writeToParcel line for line. A mismatch would shift every later value into the
     * wrong field or break the typed read.
     */
    protected ComplaintDetailsResponse(Parcel in) {
        RemarksEntered = in.readString();
        ClosedDate = in.readString();
        NoofDays = in.readString();
        LifecycleID = in.readLong();
        // Each step is rebuilt by Lst_Complaint_LifeCyle.CREATOR, and a list written as null comes
        // back null.
        lst_Complaint_LifeCyle = in.createTypedArrayList(Lst_Complaint_LifeCyle.CREATOR);
        ResponseCode = in.readString();
        ReferenceBy = in.readString();
        Designation = in.readString();
        ResponseMessage = in.readString();
        ClosedBy = in.readString();
        DesignationID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be added here and in the Parcel constructor at the same position.
        dest.writeString(RemarksEntered);
        dest.writeString(ClosedDate);
        dest.writeString(NoofDays);
        dest.writeLong(LifecycleID);
        dest.writeTypedList(lst_Complaint_LifeCyle);
        dest.writeString(ResponseCode);
        dest.writeString(ReferenceBy);
        dest.writeString(Designation);
        dest.writeString(ResponseMessage);
        dest.writeString(ClosedBy);
        dest.writeString(DesignationID);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ComplaintDetailsResponse> CREATOR = new Creator<ComplaintDetailsResponse>() {
        @Override
        public ComplaintDetailsResponse createFromParcel(Parcel in) {
            return new ComplaintDetailsResponse(in);
        }

        @Override
        public ComplaintDetailsResponse[] newArray(int size) {
            return new ComplaintDetailsResponse[size];
        }
    };

    public long getLifecycleID() {
        return LifecycleID;
    }

    public void setLifecycleID(long lifecycleID) {
        LifecycleID = lifecycleID;
    }

    /**
     * There is no setter for this list. A null list yields a new empty list on each call that is
     * not stored, so changes made to it are lost.
     */
    public List<Lst_Complaint_LifeCyle> getLst_Complaint_LifeCyle() {
        if (lst_Complaint_LifeCyle == null) return new ArrayList<>();
        return this.lst_Complaint_LifeCyle;
    }

    public String getRemarksEntered() {
        return RemarksEntered;
    }

    public void setRemarksEntered(String RemarksEntered) {
        this.RemarksEntered = RemarksEntered;
    }

    public String getClosedDate() {
        return ClosedDate;
    }

    public void setClosedDate(String ClosedDate) {
        this.ClosedDate = ClosedDate;
    }

    public String getNoofDays() {
        return NoofDays;
    }

    public void setNoofDays(String NoofDays) {
        this.NoofDays = NoofDays;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    public String getReferenceBy() {
        return ReferenceBy;
    }

    public void setReferenceBy(String ReferenceBy) {
        this.ReferenceBy = ReferenceBy;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    public String getClosedBy() {
        return ClosedBy;
    }

    public void setClosedBy(String ClosedBy) {
        this.ClosedBy = ClosedBy;
    }

    public String getDesignationID() {
        return DesignationID;
    }

    public void setDesignationID(String DesignationID) {
        this.DesignationID = DesignationID;
    }

    @Override
    public String toString() {
        // LifecycleID is not included in this text.
        return "ClassPojo [RemarksEntered = " + RemarksEntered + ", ClosedDate = " + ClosedDate + ", NoofDays = " + NoofDays + ", lst_Complaint_LifeCyle = " + lst_Complaint_LifeCyle + ", ResponseCode = " + ResponseCode + ", ReferenceBy = " + ReferenceBy + ", Designation = " + Designation + ", ResponseMessage = " + ResponseMessage + ", ClosedBy = " + ClosedBy + ", DesignationID = " + DesignationID + "]";
    }
}
