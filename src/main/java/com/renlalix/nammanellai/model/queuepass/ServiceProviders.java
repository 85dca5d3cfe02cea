/*
 * One service provider: SPName and SPCompleteName, an address, SPMobileNo, SPGSTNo, SPEmailID, a
 * ServiceCategoryID, a LocalityID and an array of LstSRS entries. The accessors store and return
 * values without checks.
 */
package com.renlalix.nammanellai.model.queuepass;

public class ServiceProviders {
    private String SPCompleteName;

    private String SPGSTNo;

    private String Address;

    private String SPMobileNo;

    private String SPName;

    private String ServiceCategoryID;

    private String LocalityID;

    private String SPID;

    /**
     * This is an array, unlike the List fields elsewhere in this package: the getter returns the
     * stored array itself, so writing into it changes this object's entries, and its length cannot
     * change once it is set.
     */
    private LstSRS[] lstSRS;

    private String SPEmailID;

    public LstSRS[] getLstSRS() {
        return lstSRS;
    }

    public void setLstSRS(LstSRS[] lstSRS) {
        this.lstSRS = lstSRS;
    }

    public String getSPCompleteName() {
        return SPCompleteName;
    }

    public void setSPCompleteName(String SPCompleteName) {
        this.SPCompleteName = SPCompleteName;
    }

    public String getSPGSTNo() {
        return SPGSTNo;
    }

    public void setSPGSTNo(String SPGSTNo) {
        this.SPGSTNo = SPGSTNo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getSPMobileNo() {
        return SPMobileNo;
    }

    public void setSPMobileNo(String SPMobileNo) {
        this.SPMobileNo = SPMobileNo;
    }

    public String getSPName() {
        return SPName;
    }

    public void setSPName(String SPName) {
        this.SPName = SPName;
    }

    public String getServiceCategoryID() {
        return ServiceCategoryID;
    }

    public void setServiceCategoryID(String ServiceCategoryID) {
        this.ServiceCategoryID = ServiceCategoryID;
    }

    public String getLocalityID() {
        return LocalityID;
    }

    public void setLocalityID(String LocalityID) {
        this.LocalityID = LocalityID;
    }

    public String getSPID() {
        return SPID;
    }

    public void setSPID(String SPID) {
        this.SPID = SPID;
    }

    public String getSPEmailID() {
        return SPEmailID;
    }

    public void setSPEmailID(String SPEmailID) {
        this.SPEmailID = SPEmailID;
    }

    /**
     * Shows the provider by SPCompleteName only, so a list of providers renders by that full name
     * rather than by SPName.
     */
    @Override
    public String toString()
    {
        return SPCompleteName;
    }

}
