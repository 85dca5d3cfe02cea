package com.renlalix.nammanellai.model;

/**
 * A past position of the collector; Org_ID names the organisation's logo.
 */
public class LstPastPositions {
    private String Designation;
    private String Organization;
    private String Duration;
    private String Org_ID;

    public String getDesignation() {
        return Designation;
    }

    public String getOrganization() {
        return Organization;
    }

    public String getDuration() {
        return Duration;
    }

    public String getOrg_ID() {
        return Org_ID;
    }

}
