/*
 * Holds one contact's seven strings and moves them through a Parcel. writeToParcel writes them in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The getters are the only read access, and with no setters the Parcel constructor is the
 * only code shown that assigns the fields.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A district official in the contacts list.
 */
public class ContactsResponse implements Parcelable {
    private String ID;
    private String ContactName;
    private String Designation;
    private String DepartmentName;
    private String MobileNo;
    private String Email;
    private String JurisDiction;

    /**
     * Reads must follow writeToParcel's order exactly. All seven values are strings, so swapping
     * two reads would put Email into MobileNo, say, without any error.
     */
    protected ContactsResponse(Parcel in) {
        ID = in.readString();
        ContactName = in.readString();
        Designation = in.readString();
        DepartmentName = in.readString();
        MobileNo = in.readString();
        Email = in.readString();
        JurisDiction = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR so Android can rebuild single instances and, through
     * newArray, arrays of them.
     */
    public static final Creator<ContactsResponse> CREATOR = new Creator<ContactsResponse>() {
        @Override
        public ContactsResponse createFromParcel(Parcel in) {
            return new ContactsResponse(in);
        }

        @Override
        public ContactsResponse[] newArray(int size) {
            return new ContactsResponse[size];
        }
    };

    public String getID() {
        return ID;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getDesignation() {
        return Designation;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getEmail() {
        return Email;
    }

    public String getJurisDiction() {
        return JurisDiction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so a contact with no Email or JurisDiction comes back
        // with that field null.
        dest.writeString(ID);
        dest.writeString(ContactName);
        dest.writeString(Designation);
        dest.writeString(DepartmentName);
        dest.writeString(MobileNo);
        dest.writeString(Email);
        dest.writeString(JurisDiction);
    }
}
