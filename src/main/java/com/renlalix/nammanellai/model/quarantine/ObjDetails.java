/*
 * Gathers one person's record: contact and address fields, travel history, a date range kept as
 * FromDate_Str and UpToDate_Str, a location as Latitude and Longitude strings, a device ID, a help
 * message and a list of LstFamilyMembers. Every field is a string except that list, and each
 * accessor stores or returns the value as given, with no parsing or defaulting.
 * QuarantineInitialRecords wraps one instance, so the usual path is
 * QuarantineInitialRecords.getObjDetails() followed by the getters here.
 */
package com.renlalix.nammanellai.model.quarantine;

import java.util.List;

public class ObjDetails {
    private String MobileNo;

    private String StreetName;

    private String Village_City_TownName;

    private String LocalityName;

    private String TravelHistory;

    /**
     * Both dates are kept as strings in whatever format they were supplied in; nothing here checks
     * that FromDate_Str comes before UpToDate_Str.
     */
    private String FromDate_Str;

    private String Gender;

    private String Name;

    private String PinCode;

    private String QIDID;

    private String DoorNo;

    private String PassportNo;

    /**
     * Held by reference: the setter stores the caller's list and the getter hands back that same
     * list, so a change made through either side is seen by the other. The field stays null until
     * set, so check it before iterating.
     */
    private List<LstFamilyMembers> lstFamilyMembers;

    /**
     * The coordinates are strings, so turning them into numbers needs parsing; Double.parseDouble
     * throws NumberFormatException for empty or malformed text and NullPointerException for null.
     */
    private String Latitude;

    private String Longitude;

    private String Age;

    private String UpToDate_Str;

    private String MobileDeviceID;

    private String HelpRequiredMessage;

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getStreetName() {
        return StreetName;
    }

    public void setStreetName(String StreetName) {
        this.StreetName = StreetName;
    }

    public String getVillage_City_TownName() {
        return Village_City_TownName;
    }

    public void setVillage_City_TownName(String Village_City_TownName) {
        this.Village_City_TownName = Village_City_TownName;
    }

    public String getLocalityName() {
        return LocalityName;
    }

    public void setLocalityName(String LocalityName) {
        this.LocalityName = LocalityName;
    }

    public String getTravelHistory() {
        return TravelHistory;
    }

    public void setTravelHistory(String TravelHistory) {
        this.TravelHistory = TravelHistory;
    }

    public String getFromDate_Str() {
        return FromDate_Str;
    }

    public void setFromDate_Str(String FromDate_Str) {
        this.FromDate_Str = FromDate_Str;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String PinCode) {
        this.PinCode = PinCode;
    }

    public String getQIDID() {
        return QIDID;
    }

    public void setQIDID(String QIDID) {
        this.QIDID = QIDID;
    }

    public String getDoorNo() {
        return DoorNo;
    }

    public void setDoorNo(String DoorNo) {
        this.DoorNo = DoorNo;
    }

    public String getPassportNo() {
        return PassportNo;
    }

    public void setPassportNo(String PassportNo) {
        this.PassportNo = PassportNo;
    }

    public List<LstFamilyMembers> getLstFamilyMembers() {
        return lstFamilyMembers;
    }

    public void setLstFamilyMembers(List<LstFamilyMembers> lstFamilyMembers) {
        this.lstFamilyMembers = lstFamilyMembers;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getUpToDate_Str() {
        return UpToDate_Str;
    }

    public void setUpToDate_Str(String UpToDate_Str) {
        this.UpToDate_Str = UpToDate_Str;
    }

    /**
     * Prints fifteen fields under the fixed label ClassPojo; the family list is rendered by the
     * list's own toString, which calls LstFamilyMembers.toString for each member. Latitude,
     * Longitude, MobileDeviceID and HelpRequiredMessage are not part of the text.
     */
    @Override
    public String toString() {
        return "ClassPojo [MobileNo = " + MobileNo + ", StreetName = " + StreetName + ", Village_City_TownName = " + Village_City_TownName + ", LocalityName = " + LocalityName + ", TravelHistory = " + TravelHistory + ", FromDate_Str = " + FromDate_Str + ", Gender = " + Gender + ", Name = " + Name + ", PinCode = " + PinCode + ", QIDID = " + QIDID + ", DoorNo = " + DoorNo + ", PassportNo = " + PassportNo + ", lstFamilyMembers = " + lstFamilyMembers + ", Age = " + Age + ", UpToDate_Str = " + UpToDate_Str + "]";
    }

    public String getMobileDeviceID() {
        return MobileDeviceID;
    }

    public void setMobileDeviceID(String mobileDeviceID) {
        MobileDeviceID = mobileDeviceID;
    }

    public String getHelpRequiredMessage() {
        return HelpRequiredMessage;
    }

    public void setHelpRequiredMessage(String helpRequiredMessage) {
        HelpRequiredMessage = helpRequiredMessage;
    }
}
