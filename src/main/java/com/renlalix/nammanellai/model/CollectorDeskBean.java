/*
 * Plain data holder for a profile, with text fields, social links, past positions and banner
 * strings, exposed through getters and setters and with no Parcel support.
 */
package com.renlalix.nammanellai.model;

import java.util.ArrayList;
import java.util.List;

public class CollectorDeskBean {

    private String Name, ProfileDescription, Designation, fb_url, twitter_url, City;
    private List<LstPastPositions> lstPastPositions;
    private List<String> lstBanners;

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getFb_url() {
        return fb_url;
    }

    public void setFb_url(String fb_url) {
        this.fb_url = fb_url;
    }

    public String getTwitter_url() {
        return twitter_url;
    }

    public void setTwitter_url(String twitter_url) {
        this.twitter_url = twitter_url;
    }

    public List<LstPastPositions> getLstPastPositions() {
        // Null becomes a fresh empty list that is not saved back, so callers can iterate without a
        // null check but cannot add to the stored list this way.
        if (lstPastPositions == null) return new ArrayList<>();
        return lstPastPositions;
    }

    public void setLstPastPositions(List<LstPastPositions> lstPastPositions) {
        this.lstPastPositions = lstPastPositions;
    }

    public List<String> getLstBanners() {
        // Same null rule as getLstPastPositions.
        if (lstBanners == null) return new ArrayList<>();
        return lstBanners;
    }

    public void setLstBanners(List<String> lstBanners) {
        this.lstBanners = lstBanners;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getProfileDescription() {
        return ProfileDescription;
    }

    public void setProfileDescription(String ProfileDescription) {
        this.ProfileDescription = ProfileDescription;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String Designation) {
        this.Designation = Designation;
    }

    @Override
    public String toString() {
        // Leaves out City, fb_url and twitter_url. The lists print through their own toString, or
        // as null when unset.
        return "ClassPojo [Name = " + Name + ", ProfileDescription = " + ProfileDescription + ", lstPastPositions = " + lstPastPositions + ", lstBanners = " + lstBanners + ", Designation = " + Designation + "]";
    }
}
