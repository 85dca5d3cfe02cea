/*
 * Holds one complaint record as a flat set of string fields plus an integer enclosure count, one
 * nested ComplaintAdditionalInfo and a list of EnclosureList items, and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens every field in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together. Most accessors pass fields through unchanged. getComplaintDateTime trims the
 * stored text to the part inside parentheses, and getComplaintAdditionalInfo never returns null.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.List;

public class ComplaintsListBean implements Parcelable {
    /**
     * Every value below, including the counts and IDs, is kept as a String exactly as set; nothing
     * here parses or checks them.
     */
    private String Age;
    private String StatusDate;
    private String Others;
    private String Ward;
    private String StreetOrLocation;
    private String HouseNo;
    private String DesignationID;
    private String ComplaintID;
    private String AadharCardNo;
    private String NoofDays;
    private String ComplaintDateTime;
    private String ClosedUser;
    private String ComplaintStatus;
    private String ComplaintTypeofCG;
    private String DepartmentName;
    private String ClosedComplaintsCount;
    private String CallerMobileNo;
    private String ComplaintTypeIDforCG;
    private String CallerName;
    private String Subject;
    private String TotalComplaintsCount;
    private String VillageID;
    private String ReferenceNo;
    private String RationCardNo;
    private String Municipality;
    private String RespondingOfficer;
    private String Gender;
    private String MandalID;
    private String MandalName;
    private String VillageName;
    private String GovtSchemeID;
    private String ComplaintCategoryID;
    private String ComplaintCategoryName;
    private String DepartmentID;
    private String PendingComplaintsCount;
    private String CMobileNo;
    private String JurisDictionID;
    private String JurisDictionType;
    /**
     * Set independently of enclosureList; nothing in this class keeps it equal to that list's
     * size.
     */
    private int EnclosureCount;

    /**
     * Returns the stored list itself, which is null when none was set or when a null list was
     * parcelled.
     */
    public List<EnclosureList> getEnclosureList() {
        return enclosureList;
    }

    public void setEnclosureList(List<EnclosureList> enclosureList) {
        this.enclosureList = enclosureList;
    }

    /**
     * Written with writeTypedList and rebuilt with createTypedArrayList using
     * EnclosureList.CREATOR, so a null list comes back null and each element is rebuilt through
     * EnclosureList's own Parcel constructor.
     */
    private List<EnclosureList> enclosureList;
    /**
     * Rebuilds a bean from a Parcel by reading values in exactly the order writeToParcel writes
     * them. A Parcel holds no field names, so a read out of order or a missing read shifts every
     * later value into the wrong field. JurisDictionID and JurisDictionType come right after
     * DesignationID here, not at their place in the field list.
     */
    protected ComplaintsListBean(Parcel in) {
        Age = in.readString();
        StatusDate = in.readString();
        Others = in.readString();
        Ward = in.readString();
        StreetOrLocation = in.readString();
        HouseNo = in.readString();
        DesignationID = in.readString();
        JurisDictionID = in.readString();
        JurisDictionType = in.readString();
        ComplaintID = in.readString();
        AadharCardNo = in.readString();
        NoofDays = in.readString();
        ComplaintDateTime = in.readString();
        ClosedUser = in.readString();
        ComplaintStatus = in.readString();
        ComplaintTypeofCG = in.readString();
        DepartmentName = in.readString();
        ClosedComplaintsCount = in.readString();
        CallerMobileNo = in.readString();
        ComplaintTypeIDforCG = in.readString();
        CallerName = in.readString();
        Subject = in.readString();
        TotalComplaintsCount = in.readString();
        VillageID = in.readString();
        ReferenceNo = in.readString();
        RationCardNo = in.readString();
        Municipality = in.readString();
        RespondingOfficer = in.readString();
        Gender = in.readString();
        MandalID = in.readString();
        MandalName = in.readString();
        VillageName = in.readString();
        GovtSchemeID = in.readString();
        ComplaintCategoryID = in.readString();
        ComplaintCategoryName = in.readString();
        DepartmentID = in.readString();
        PendingComplaintsCount = in.readString();
        CMobileNo = in.readString();
        // The int, the nested object and the list follow all 38 strings, matching the tail of
        // writeToParcel.
        EnclosureCount = in.readInt();
        // The class literal names the type ComplaintAdditionalInfo, not the field of the same
        // name, and its class loader resolves the written class; a null written by writeParcelable
        // reads back as null.
        ComplaintAdditionalInfo = in.readParcelable(ComplaintAdditionalInfo.class.getClassLoader());
        enclosureList = in.createTypedArrayList(EnclosureList.CREATOR);
    }

    public String getJurisDictionID() {
        return JurisDictionID;
    }

    public void setJurisDictionID(String jurisDictionID) {
        JurisDictionID = jurisDictionID;
    }

    public String getJurisDictionType() {
        return JurisDictionType;
    }

    public void setJurisDictionType(String jurisDictionType) {
        JurisDictionType = jurisDictionType;
    }

    public String getComplaintCategoryName() {
        return ComplaintCategoryName;
    }

    public void setComplaintCategoryName(String complaintCategoryName) {
        ComplaintCategoryName = complaintCategoryName;
    }

    public int getEnclosureCount() {
        return EnclosureCount;
    }

    public void setEnclosureCount(int enclosureCount) {
        EnclosureCount = enclosureCount;
    }

    /**
     * The Parcelable contract requires this static field named CREATOR; the framework uses it to
     * build instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<ComplaintsListBean> CREATOR = new Creator<ComplaintsListBean>() {
        @Override
        public ComplaintsListBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, so all reading logic stays in one place.
            return new ComplaintsListBean(in);
        }

        @Override
        public ComplaintsListBean[] newArray(int size) {
            return new ComplaintsListBean[size];
        }
    };

    /**
     * Returns a new empty ComplaintAdditionalInfo when none is set. That instance is not stored,
     * so changes made to it are lost, and each call while the field is null gives a different
     * object.
     */
    public ComplaintAdditionalInfo getComplaintAdditionalInfo() {
        return ComplaintAdditionalInfo == null ? new ComplaintAdditionalInfo() : ComplaintAdditionalInfo;
    }

    public void setComplaintAdditionalInfo(ComplaintAdditionalInfo complaintAdditionalInfo) {
        ComplaintAdditionalInfo = complaintAdditionalInfo;
    }

    /**
     * Shares its name with its type: in expressions the simple name means this field, while in
     * declarations, new expressions and class literals it means the type.
     */
    private ComplaintAdditionalInfo ComplaintAdditionalInfo;

    /**
     * Leaves every reference field null and EnclosureCount at 0.
     */
    public ComplaintsListBean() {

    }

    public String getMandalName() {
        return MandalName;
    }

    public String getVillageName() {
        return VillageName;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getStatusDate() {
        return StatusDate;
    }

    public void setStatusDate(String StatusDate) {
        this.StatusDate = StatusDate;
    }

    public String getOthers() {
        return Others;
    }

    public void setOthers(String Others) {
        this.Others = Others;
    }

    public String getWard() {
        return Ward;
    }

    public void setWard(String Ward) {
        this.Ward = Ward;
    }

    public String getStreetOrLocation() {
        return StreetOrLocation;
    }

    public void setStreetOrLocation(String StreetOrLocation) {
        this.StreetOrLocation = StreetOrLocation;
    }

    public String getHouseNo() {
        return HouseNo;
    }

    public void setHouseNo(String HouseNo) {
        this.HouseNo = HouseNo;
    }

    public String getDesignationID() {
        return DesignationID;
    }

    public void setDesignationID(String DesignationID) {
        this.DesignationID = DesignationID;
    }

    @NonNull
    public String getComplaintID() {
        return ComplaintID;
    }

    public void setComplaintID(@NonNull String ComplaintID) {
        this.ComplaintID = ComplaintID;
    }

    public String getAadharCardNo() {
        return AadharCardNo;
    }

    public void setAadharCardNo(String AadharCardNo) {
        this.AadharCardNo = AadharCardNo;
    }

    public String getNoofDays() {
        return NoofDays;
    }

    public void setNoofDays(String NoofDays) {
        this.NoofDays = NoofDays;
    }

    /**
     * Returns the text between the last "(" and the first ")"; for "x(42)y" that is "42". Without
     * a "(", lastIndexOf gives -1, so the start becomes 0 and "42)" yields "42". When there is no
     * ")", or the ")" comes before the "(", substring throws, the raw value is logged as a warning
     * and returned unchanged. A null value is returned as null.
     */
    public String getComplaintDateTime() {
        if (ComplaintDateTime != null) {
            try {
                return ComplaintDateTime.substring(ComplaintDateTime.lastIndexOf("(") + 1, ComplaintDateTime.indexOf(")"));
            } catch (Exception e) {
                Log.w("ComplaintsListBean", "ComplaintDateTime: " + ComplaintDateTime, e);
            }
        }
        return ComplaintDateTime;
    }

    /**
     * Stores the value as given; trimming happens only in the getter, so toString and
     * writeToParcel carry the untrimmed text.
     */
    public void setComplaintDateTime(String ComplaintDateTime) {
        this.ComplaintDateTime = ComplaintDateTime;
    }

    public String getClosedUser() {
        return ClosedUser;
    }

    public void setClosedUser(String ClosedUser) {
        this.ClosedUser = ClosedUser;
    }

    public String getComplaintStatus() {
        return ComplaintStatus;
    }

    public void setComplaintStatus(String ComplaintStatus) {
        this.ComplaintStatus = ComplaintStatus;
    }

    public String getComplaintTypeofCG() {
        return ComplaintTypeofCG;
    }

    public void setComplaintTypeofCG(String ComplaintTypeofCG) {
        this.ComplaintTypeofCG = ComplaintTypeofCG;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getClosedComplaintsCount() {
        return ClosedComplaintsCount;
    }

    public void setClosedComplaintsCount(String ClosedComplaintsCount) {
        this.ClosedComplaintsCount = ClosedComplaintsCount;
    }

    public String getCallerMobileNo() {
        return CallerMobileNo;
    }

    public void setCallerMobileNo(String CallerMobileNo) {
        this.CallerMobileNo = CallerMobileNo;
    }

    public String getComplaintTypeIDforCG() {
        return ComplaintTypeIDforCG;
    }

    public void setComplaintTypeIDforCG(String ComplaintTypeIDforCG) {
        this.ComplaintTypeIDforCG = ComplaintTypeIDforCG;
    }

    public String getCallerName() {
        return CallerName;
    }

    public void setCallerName(String CallerName) {
        this.CallerName = CallerName;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }

    public String getTotalComplaintsCount() {
        return TotalComplaintsCount;
    }

    public void setTotalComplaintsCount(String TotalComplaintsCount) {
        this.TotalComplaintsCount = TotalComplaintsCount;
    }

    public String getVillageID() {
        return VillageID;
    }

    public void setVillageID(String VillageID) {
        this.VillageID = VillageID;
    }

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public void setReferenceNo(String ReferenceNo) {
        this.ReferenceNo = ReferenceNo;
    }

    public String getRationCardNo() {
        return RationCardNo;
    }

    public void setRationCardNo(String RationCardNo) {
        this.RationCardNo = RationCardNo;
    }

    public String getMunicipality() {
        return Municipality;
    }

    public void setMunicipality(String Municipality) {
        this.Municipality = Municipality;
    }

    public String getRespondingOfficer() {
        return RespondingOfficer;
    }

    public void setRespondingOfficer(String RespondingOfficer) {
        this.RespondingOfficer = RespondingOfficer;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getMandalID() {
        return MandalID;
    }

    public void setMandalID(String MandalID) {
        this.MandalID = MandalID;
    }

    public String getGovtSchemeID() {
        return GovtSchemeID;
    }

    public void setGovtSchemeID(String GovtSchemeID) {
        this.GovtSchemeID = GovtSchemeID;
    }

    public String getComplaintCategoryID() {
        return ComplaintCategoryID;
    }

    public void setComplaintCategoryID(String ComplaintCategoryID) {
        this.ComplaintCategoryID = ComplaintCategoryID;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String DepartmentID) {
        this.DepartmentID = DepartmentID;
    }

    public String getPendingComplaintsCount() {
        return PendingComplaintsCount;
    }

    public void setPendingComplaintsCount(String PendingComplaintsCount) {
        this.PendingComplaintsCount = PendingComplaintsCount;
    }

    public String getCMobileNo() {
        return CMobileNo;
    }

    public void setCMobileNo(String CMobileNo) {
        this.CMobileNo = CMobileNo;
    }

    public void setMandalName(String mandalName) {
        MandalName = mandalName;
    }

    public void setVillageName(String villageName) {
        VillageName = villageName;
    }

    /**
     * Lists only part of the state under a "ClassPojo" label. The jurisdiction fields, MandalName,
     * VillageName, ComplaintCategoryName, EnclosureCount, the additional info and the enclosure
     * list are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [Age = " + Age +
                ", StatusDate = " + StatusDate +
                ", Others = " + Others +
                ", Ward = " + Ward +
                ", StreetOrLocation = " + StreetOrLocation +
                ", HouseNo = " + HouseNo +
                ", DesignationID = " + DesignationID +
                ", ComplaintID = " + ComplaintID +
                ", AadharCardNo = " + AadharCardNo +
                ", NoofDays = " + NoofDays +
                ", ComplaintDateTime = " + ComplaintDateTime +
                ", ClosedUser = " + ClosedUser +
                ", ComplaintStatus = " + ComplaintStatus +
                ", ComplaintTypeofCG = " + ComplaintTypeofCG +
                ", DepartmentName = " + DepartmentName +
                ", ClosedComplaintsCount = " + ClosedComplaintsCount +
                ", CallerMobileNo = " + CallerMobileNo +
                ", ComplaintTypeIDforCG = " + ComplaintTypeIDforCG +
                ", CallerName = " + CallerName +
                ", Subject = " + Subject +
                ", TotalComplaintsCount = " + TotalComplaintsCount +
                ", VillageID = " + VillageID +
                ", ReferenceNo = " + ReferenceNo +
                ", RationCardNo = " + RationCardNo +
                ", Municipality = " + Municipality +
                ", RespondingOfficer = " + RespondingOfficer +
                ", Gender = " + Gender +
                ", MandalID = " + MandalID +
                ", GovtSchemeID = " + GovtSchemeID +
                ", ComplaintCategoryID = " + ComplaintCategoryID +
                ", DepartmentID = " + DepartmentID +
                ", PendingComplaintsCount = " + PendingComplaintsCount +
                ", CMobileNo = " + CMobileNo +
                "]";
    }

    /**
     * Returns 0, declaring no file descriptors in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 38 strings, then EnclosureCount, ComplaintAdditionalInfo and enclosureList, in the
     * order the Parcel constructor reads them. Any field added to the class must be added at the
     * same position in both methods, or it is dropped when the bean crosses a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Age);
        dest.writeString(StatusDate);
        dest.writeString(Others);
        dest.writeString(Ward);
        dest.writeString(StreetOrLocation);
        dest.writeString(HouseNo);
        dest.writeString(DesignationID);
        dest.writeString(JurisDictionID);
        dest.writeString(JurisDictionType);
        dest.writeString(ComplaintID);
        dest.writeString(AadharCardNo);
        dest.writeString(NoofDays);
        dest.writeString(ComplaintDateTime);
        dest.writeString(ClosedUser);
        dest.writeString(ComplaintStatus);
        dest.writeString(ComplaintTypeofCG);
        dest.writeString(DepartmentName);
        dest.writeString(ClosedComplaintsCount);
        dest.writeString(CallerMobileNo);
        dest.writeString(ComplaintTypeIDforCG);
        dest.writeString(CallerName);
        dest.writeString(Subject);
        dest.writeString(TotalComplaintsCount);
        dest.writeString(VillageID);
        dest.writeString(ReferenceNo);
        dest.writeString(RationCardNo);
        dest.writeString(Municipality);
        dest.writeString(RespondingOfficer);
        dest.writeString(Gender);
        dest.writeString(MandalID);
        dest.writeString(MandalName);
        dest.writeString(VillageName);
        dest.writeString(GovtSchemeID);
        dest.writeString(ComplaintCategoryID);
        dest.writeString(ComplaintCategoryName);
        dest.writeString(DepartmentID);
        dest.writeString(PendingComplaintsCount);
        dest.writeString(CMobileNo);
        dest.writeInt(EnclosureCount);
        // writeParcelable records the class name before the object's own data and passes the flags
        // on, so the nested object sees the same write context; a null is written as a null
        // marker.
        dest.writeParcelable(ComplaintAdditionalInfo, flags);
        // writeTypedList writes the size and then each element without its class name, which is
        // why the reader must supply EnclosureList.CREATOR.
        dest.writeTypedList(enclosureList);
    }
}
