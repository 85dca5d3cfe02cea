/*
 * One city, holding its parent StateMasterID, its own CityMasterID and the LstLocalities inside
 * it; the localities list is stored and returned by reference.
 */
package com.renlalix.nammanellai.model.queuepass;

import java.util.List;

public class LstCities {
    private String StateMasterID;
    private String CityName;
    private String CityMasterID;
    private List<LstLocalities> lstLocalities;

    public String getStateMasterID() {
        return StateMasterID;
    }

    public void setStateMasterID(String StateMasterID) {
        this.StateMasterID = StateMasterID;
    }

    public List<LstLocalities> getLstLocalities() {
        return lstLocalities;
    }

    public void setLstLocalities(List<LstLocalities> lstLocalities) {
        this.lstLocalities = lstLocalities;
    }

    public String getCityMasterID() {
        return CityMasterID;
    }

    public void setCityMasterID(String CityMasterID) {
        this.CityMasterID = CityMasterID;
    }

    /**
     * Replaces a null name with an empty string and keeps that value, so after the first call the
     * field itself is ""; for example, a city whose name was never set returns "" here and from
     * toString instead of null.
     */
    public String getCityName() {
        if(CityName == null)
        {
            CityName = "";
        }
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    @Override
    public String toString(){
        return getCityName();
    }

}
