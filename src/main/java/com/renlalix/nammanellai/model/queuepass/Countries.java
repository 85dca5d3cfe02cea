/*
 * Root of a location tree: a country holds a list of LstStates, each of which holds cities and
 * then localities.
 */
package com.renlalix.nammanellai.model.queuepass;

import java.util.List;

public class Countries {
    private String CountryMasterID;

    private List<LstStates> lstStates;

    private String CountryName;

    public String getCountryMasterID() {
        return CountryMasterID;
    }

    public void setCountryMasterID(String CountryMasterID) {
        this.CountryMasterID = CountryMasterID;
    }

    public List<LstStates> getLstStates() {
        return lstStates;
    }

    public void setLstStates(List<LstStates> lstStates) {
        this.lstStates = lstStates;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    /**
     * Returns only the country name, so anything that shows the object through toString lists it
     * by that name.
     */
    @Override
    public String toString()
    {
        return CountryName;
    }
}
