/*
 * Describes one officer step in a complaint's life cycle and carries it across Android components
 * as a Parcelable. Each step holds the officer's designation, name, ids, mobile number and an
 * integer day count. The Parcel constructor, reached through CREATOR, reads values in the exact
 * order writeToParcel writes them. toString joins the designation and the officer name.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Lst_Complaint_LifeCyle implements Parcelable {
    private String        UserAccounID;

    /**
     * A primitive int, so it is 0 until set rather than null, and it is parcelled with writeInt.
     */
    private int           NoofDays;

    private String        Designation;

    private String        OfficerName;

    private String        OfficerID;

    private String        MobileNo;

    private String        DesignationID;

    /**
     * Reads NoofDays first, then Designation before UserAccounID, which differs from the field
     * order; the sequence must match writeToParcel step for step or values land in the wrong
     * fields. This is the only constructor, so code outside this package and its subclasses gets
     * instances from CREATOR.
     */
    protected Lst_Complaint_LifeCyle(Parcel in) {
        NoofDays = in.readInt();
        Designation = in.readString();
        UserAccounID = in.readString();
        OfficerName = in.readString();
        OfficerID = in.readString();
        MobileNo = in.readString();
        DesignationID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(NoofDays);
        dest.writeString(Designation);
        dest.writeString(UserAccounID);
        dest.writeString(OfficerName);
        dest.writeString(OfficerID);
        dest.writeString(MobileNo);
        dest.writeString(DesignationID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUserAccounID() {
        return UserAccounID;
    }

    public void setUserAccounID(String UserAccounID) {
        this.UserAccounID = UserAccounID;
    }

    public String getOfficerName() {
        return OfficerName;
    }

    public void setOfficerName(String OfficerName) {
        this.OfficerName = OfficerName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getOfficerID() {
        return OfficerID;
    }

    public void setOfficerID(String OfficerID) {
        this.OfficerID = OfficerID;
    }

    public int getNoofDays() {
        return NoofDays;
    }

    public void setNoofDays(int NoofDays) {
        this.NoofDays = NoofDays;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getDesignationID() {
        return DesignationID;
    }

    public void setDesignationID(String designationID) {
        DesignationID = designationID;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    public static final Creator<Lst_Complaint_LifeCyle> CREATOR = new Creator<Lst_Complaint_LifeCyle>() {
        @Override
        public Lst_Complaint_LifeCyle createFromParcel(Parcel in) {
            return new Lst_Complaint_LifeCyle(in);
        }

        @Override
        public Lst_Complaint_LifeCyle[] newArray(int size) {
            return new Lst_Complaint_LifeCyle[size];
        }
    };

    /**
     * Gives "Designation (OfficerName)", for example "Clerk (Officer1)"; unset fields print as
     * "null", as in "null (null)".
     */
    @Override
    public String toString() {
        return getDesignation() + " (" +getOfficerName() + ")";
    }
}
