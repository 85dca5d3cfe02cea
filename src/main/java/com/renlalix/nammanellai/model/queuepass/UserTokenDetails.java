/*
 * Holds a set of String details for a token (statuses, identity, locations, organisation, vehicle,
 * permit and reporting times, address and contact) with plain getters and setters and no checks or
 * conversion. Every field starts null and stays null until its setter runs, so callers must check
 * for null before use. Several values come in pairs, such as DOS and DOS_Str, that are stored
 * separately and never kept in step here. toString reports only part of this state.
 */
package com.renlalix.nammanellai.model.queuepass;

/**
 * Fields are declared in two places, before and among the accessors; Java lets a method body use a
 * field declared further down, so moving the declarations changes nothing but readability.
 */
public class UserTokenDetails {
    /**
     * ApprovalStatus, VerificationStatus and Status are three independent strings; setting one
     * leaves the other two as they were.
     */
    private String ApprovalStatus;
    private String IdentityTypeName;
    private String IdentityNo;
    private String FromLocation;
    private String ToLocation;
    private String OrganisationName;
    private String OrganisationAddress;

    public String getApprovalStatus() {
        return ApprovalStatus;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field; renaming the parameter to ApprovalStatus would shadow the
     * field and turn this into a self-assignment that leaves the field null.
     */
    public void setApprovalStatus(String approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public String getIdentityTypeName() {
        return IdentityTypeName;
    }

    public void setIdentityTypeName(String identityTypeName) {
        IdentityTypeName = identityTypeName;
    }

    public String getIdentityNo() {
        return IdentityNo;
    }

    public void setIdentityNo(String identityNo) {
        IdentityNo = identityNo;
    }

    public String getFromLocation() {
        return FromLocation;
    }

    public void setFromLocation(String fromLocation) {
        FromLocation = fromLocation;
    }

    public String getToLocation() {
        return ToLocation;
    }

    public void setToLocation(String toLocation) {
        ToLocation = toLocation;
    }

    public String getOrganisationName() {
        return OrganisationName;
    }

    public void setOrganisationName(String organisationName) {
        OrganisationName = organisationName;
    }

    public String getOrganisationAddress() {
        return OrganisationAddress;
    }

    public void setOrganisationAddress(String organisationAddress) {
        OrganisationAddress = organisationAddress;
    }

    /**
     * Purpose, VehicleType and VehicleNo are declared further down; the forward reference compiles
     * because field access inside a method does not depend on declaration order.
     */
    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getQPassPDFLink() {
        return QPassPDFLink;
    }

    /**
     * Here the parameter has exactly the field's name, so the this. qualifier is what updates the
     * field; without it the parameter is assigned to itself and the field keeps its old value. The
     * later setters written this way follow the same rule.
     */
    public void setQPassPDFLink(String QPassPDFLink) {
        this.QPassPDFLink = QPassPDFLink;
    }


    public String getPrintReceiptURL() {
        return PrintReceiptURL;
    }

    public void setPrintReceiptURL(String printReceiptURL) {
        PrintReceiptURL = printReceiptURL;
    }

    private String Purpose;

    private String VehicleType;

    private String VehicleNo;

    public String getVerificationStatus() {
        return VerificationStatus;
    }

    public void setVerificationStatus(String VerificationStatus) {
        this.VerificationStatus = VerificationStatus;
    }

    private String QPassPDFLink;

    private String PrintReceiptURL;
    private String VerificationStatus;

    private String Schedule_Title;

    /**
     * QTokenID and TokenRefNo are separate strings with separate setters; neither is derived from
     * or checked against the other.
     */
    private String QTokenID;

    private String Address;

    /**
     * DOS and DOS_Str have separate setters, and nothing here derives one from the other, so a
     * caller that updates one must update the other itself if both are shown. The same holds for
     * the ReportingTime, PermitStartTime, PermitEndTime and EntryDate pairs and their _Str
     * partners.
     */
    private String DOS_Str;

    private String Name;

    private String PermitStartTime_Str;

    private String ReportingTime;

    private String SRSID;

    private String Street;

    private String MobileNo;

    private String Status;

    private String SP_Address;

    private String PermitEndTime_Str;

    private String Locality;

    private String SPName;

    /**
     * Permit start and end times are held as text, so no order between them is checked; comparing
     * them needs parsing first.
     */
    private String PermitEndTime;

    private String DOS;

    private String ReportingTime_Str;

    private String SPMobileNo;

    private String WardName;

    private String DoorNo;

    private String EntryDate;

    private String CategoryName;

    private String TokenRefNo;

    private String Pincode;

    private String PermitStartTime;

    private String EntryDate_Str;

    public String getSchedule_Title() {
        return Schedule_Title;
    }

    public void setSchedule_Title(String Schedule_Title) {
        this.Schedule_Title = Schedule_Title;
    }

    public String getQTokenID() {
        return QTokenID;
    }

    public void setQTokenID(String QTokenID) {
        this.QTokenID = QTokenID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getDOS_Str() {
        return DOS_Str;
    }

    public void setDOS_Str(String DOS_Str) {
        this.DOS_Str = DOS_Str;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPermitStartTime_Str() {
        return PermitStartTime_Str;
    }

    public void setPermitStartTime_Str(String PermitStartTime_Str) {
        this.PermitStartTime_Str = PermitStartTime_Str;
    }

    public String getReportingTime() {
        return ReportingTime;
    }

    public void setReportingTime(String ReportingTime) {
        this.ReportingTime = ReportingTime;
    }

    public String getSRSID() {
        return SRSID;
    }

    public void setSRSID(String SRSID) {
        this.SRSID = SRSID;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String Street) {
        this.Street = Street;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSP_Address() {
        return SP_Address;
    }

    public void setSP_Address(String SP_Address) {
        this.SP_Address = SP_Address;
    }

    public String getPermitEndTime_Str() {
        return PermitEndTime_Str;
    }

    public void setPermitEndTime_Str(String PermitEndTime_Str) {
        this.PermitEndTime_Str = PermitEndTime_Str;
    }

    public String getLocality() {
        return Locality;
    }

    public void setLocality(String Locality) {
        this.Locality = Locality;
    }

    public String getSPName() {
        return SPName;
    }

    public void setSPName(String SPName) {
        this.SPName = SPName;
    }

    public String getPermitEndTime() {
        return PermitEndTime;
    }

    public void setPermitEndTime(String PermitEndTime) {
        this.PermitEndTime = PermitEndTime;
    }

    public String getDOS() {
        return DOS;
    }

    public void setDOS(String DOS) {
        this.DOS = DOS;
    }

    public String getReportingTime_Str() {
        return ReportingTime_Str;
    }

    public void setReportingTime_Str(String ReportingTime_Str) {
        this.ReportingTime_Str = ReportingTime_Str;
    }

    public String getSPMobileNo() {
        return SPMobileNo;
    }

    public void setSPMobileNo(String SPMobileNo) {
        this.SPMobileNo = SPMobileNo;
    }

    public String getWardName() {
        return WardName;
    }

    public void setWardName(String WardName) {
        this.WardName = WardName;
    }

    public String getDoorNo() {
        return DoorNo;
    }

    public void setDoorNo(String DoorNo) {
        this.DoorNo = DoorNo;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String EntryDate) {
        this.EntryDate = EntryDate;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getTokenRefNo() {
        return TokenRefNo;
    }

    public void setTokenRefNo(String TokenRefNo) {
        this.TokenRefNo = TokenRefNo;
    }

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String Pincode) {
        this.Pincode = Pincode;
    }

    public String getPermitStartTime() {
        return PermitStartTime;
    }

    public void setPermitStartTime(String PermitStartTime) {
        this.PermitStartTime = PermitStartTime;
    }

    public String getEntryDate_Str() {
        return EntryDate_Str;
    }

    public void setEntryDate_Str(String EntryDate_Str) {
        this.EntryDate_Str = EntryDate_Str;
    }

    @Override
    public String toString() {
        // Prints VerificationStatus plus the 27 fields declared from Schedule_Title on, each as
        // name = value, with an unset field shown as null. ApprovalStatus, the identity, location,
        // organisation, purpose and vehicle fields, QPassPDFLink and PrintReceiptURL are not
        // included, so this output cannot show them.
        return "ClassPojo [VerificationStatus = " + VerificationStatus + ", Schedule_Title = " + Schedule_Title + ", QTokenID = " + QTokenID + ", Address = " + Address + ", DOS_Str = " + DOS_Str + ", Name = " + Name + ", PermitStartTime_Str = " + PermitStartTime_Str + ", ReportingTime = " + ReportingTime + ", SRSID = " + SRSID + ", Street = " + Street + ", MobileNo = " + MobileNo + ", Status = " + Status + ", SP_Address = " + SP_Address + ", PermitEndTime_Str = " + PermitEndTime_Str + ", Locality = " + Locality + ", SPName = " + SPName + ", PermitEndTime = " + PermitEndTime + ", DOS = " + DOS + ", ReportingTime_Str = " + ReportingTime_Str + ", SPMobileNo = " + SPMobileNo + ", WardName = " + WardName + ", DoorNo = " + DoorNo + ", EntryDate = " + EntryDate + ", CategoryName = " + CategoryName + ", TokenRefNo = " + TokenRefNo + ", Pincode = " + Pincode + ", PermitStartTime = " + PermitStartTime + ", EntryDate_Str = " + EntryDate_Str + "]";
    }
}
