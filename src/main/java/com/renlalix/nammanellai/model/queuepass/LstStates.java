/*
 * One state in the location tree: its StateMasterID, Zone and StateName, the CountryMasterID and
 * CountryName of its country, and its list of LstCities. The city list is stored and returned by
 * reference and may be null until set.
 */
package com.renlalix.nammanellai.model.queuepass;

import java.util.List;

public class LstStates {
    private String StateMasterID;

    private String CountryMasterID;

    private String CountryName;

    private String Zone;

    private String StateName;

    private List<LstCities> lstCities;

    public String getStateMasterID() {
        return StateMasterID;
    }

    public void setStateMasterID(String StateMasterID) {
        this.StateMasterID = StateMasterID;
    }

    public String getCountryMasterID() {
        return CountryMasterID;
    }

    public void setCountryMasterID(String CountryMasterID) {
        this.CountryMasterID = CountryMasterID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public String getZone() {
        return Zone;
    }

    public void setZone(String Zone) {
        this.Zone = Zone;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String StateName) {
        this.StateName = StateName;
    }

    public List<LstCities> getLstCities() {
        return lstCities;
    }

    public void setLstCities(List<LstCities> lstCities) {
        this.lstCities = lstCities;
    }

    /**
     * Prints all six fields under the fixed label ClassPojo; the city list is rendered element by
     * element through LstCities.toString, so each city appears by name, with an empty string for a
     * city that has no name.
     */
    @Override
    public String toString() {
        return "ClassPojo [StateMasterID = " + StateMasterID + ", CountryMasterID = " + CountryMasterID + ", CountryName = " + CountryName + ", Zone = " + Zone + ", StateName = " + StateName + ", lstCities = " + lstCities + "]";
    }
}
