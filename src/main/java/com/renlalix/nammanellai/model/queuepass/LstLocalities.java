/*
 * One locality: its LocalityID, its LocalityName and the CityMasterID of the city that holds it,
 * all plain strings; the fields are declared below the first accessors, which Java allows.
 */
package com.renlalix.nammanellai.model.queuepass;

public class LstLocalities {
    public String getCityMasterID() {
        return CityMasterID;
    }

    public void setCityMasterID(String CityMasterID) {
        this.CityMasterID = CityMasterID;
    }

    private String CityMasterID;
    private String LocalityName;
    private String LocalityID;

    public String getLocalityName() {
        return LocalityName;
    }

    public void setLocalityName(String LocalityName) {
        this.LocalityName = LocalityName;
    }

    public String getLocalityID() {
        return LocalityID;
    }

    public void setLocalityID(String LocalityID) {
        this.LocalityID = LocalityID;
    }

    /**
     * Shows the locality by name only; unlike LstCities, there is no empty-string fallback, so an
     * unset name gives null.
     */
    @Override
    public String toString(){
        return LocalityName;
    }
}
