/*
 * Gathers the eighteen values of a new complaint, such as caller details, location, category,
 * department and account IDs, as plain String properties. Nothing is checked or converted here.
 * Each setter stores its argument, including null, and each getter returns it unchanged, so any
 * validation has to happen before the values are set or after they are read.
 */
package com.renlalix.nammanellai.model;

public class NewComplaintRequestBody {
    /**
     * Age is a String, so a value such as "abc" is accepted as readily as "42", and parsing falls
     * to whoever reads it.
     */
    private String Age;
    private String Others;
    private String CallerName;
    private String Subject;
    private String StreetOrLocation;
    private String HouseNo;
    private String RationCardNo;
    /**
     * Held as one String. The class neither splits nor joins IDs, so whatever separators the
     * caller writes are passed on as they are.
     */
    private String TagMasterIDS_With_Commas;
    private String JurisDictionType;
    private String Gender;
    private String AadharCardNo;
    /**
     * Latitude and Longitude are Strings, so the number format, such as the count of decimals, is
     * whatever the caller produced, and values outside -90 to 90 are stored as given.
     */
    private String Latitude;
    private String Longitude;
    /**
     * JurisDictionID and JurisDictionType are separate strings set independently; the class keeps
     * no link between them.
     */
    private String JurisDictionID;
    private String ComplaintCategoryID;
    private String DepartmentID;
    private String UserAccountID;
    private String CMobileNo;

    public String getAge() {
        return Age;
    }

    /**
     * The parameter shadows the field, so "this." is needed here and in every setter below.
     * Without it, the parameter would be assigned to itself and the field would stay null.
     */
    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getOthers() {
        return Others;
    }

    public void setOthers(String Others) {
        this.Others = Others;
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

    public String getRationCardNo() {
        return RationCardNo;
    }

    public void setRationCardNo(String RationCardNo) {
        this.RationCardNo = RationCardNo;
    }

    public String getTagMasterIDS_With_Commas() {
        return TagMasterIDS_With_Commas;
    }

    public void setTagMasterIDS_With_Commas(String TagMasterIDS_With_Commas) {
        this.TagMasterIDS_With_Commas = TagMasterIDS_With_Commas;
    }

    public String getJurisDictionType() {
        return JurisDictionType;
    }

    public void setJurisDictionType(String JurisDictionType) {
        this.JurisDictionType = JurisDictionType;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getAadharCardNo() {
        return AadharCardNo;
    }

    public void setAadharCardNo(String AadharCardNo) {
        this.AadharCardNo = AadharCardNo;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getJurisDictionID() {
        return JurisDictionID;
    }

    public void setJurisDictionID(String JurisDictionID) {
        this.JurisDictionID = JurisDictionID;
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

    public String getUserAccountID() {
        return UserAccountID;
    }

    public void setUserAccountID(String UserAccountID) {
        this.UserAccountID = UserAccountID;
    }

    public String getCMobileNo() {
        return CMobileNo;
    }

    public void setCMobileNo(String CMobileNo) {
        this.CMobileNo = CMobileNo;
    }

    @Override
    public String toString() {
        // Every field appears in declaration order, including AadharCardNo, RationCardNo and
        // CMobileNo, so the string carries them wherever it is printed or logged; null fields show
        // as null.
        return "ClassPojo [Age = " + Age + ", Others = " + Others + ", CallerName = " + CallerName + ", Subject = " + Subject + ", StreetOrLocation = " + StreetOrLocation + ", HouseNo = " + HouseNo + ", RationCardNo = " + RationCardNo + ", TagMasterIDS_With_Commas = " + TagMasterIDS_With_Commas + ", JurisDictionType = " + JurisDictionType + ", Gender = " + Gender + ", AadharCardNo = " + AadharCardNo + ", Latitude = " + Latitude + ", Longitude = " + Longitude + ", JurisDictionID = " + JurisDictionID + ", ComplaintCategoryID = " + ComplaintCategoryID + ", DepartmentID = " + DepartmentID + ", UserAccountID = " + UserAccountID + ", CMobileNo = " + CMobileNo + "]";
    }
}
