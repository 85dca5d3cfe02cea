/*
 * Six string fields exposed through getters only. No code in the class assigns them, so any field
 * missing from the source data reads as null.
 */
package com.renlalix.nammanellai.model;

/**
 * An elected representative; representative_id names the photo.
 */
public class PeopleRepresentativesBean {
    /**
     * Kept as a String, so the id is neither checked nor converted here.
     */
    private String representative_id;
    private String name;
    private String type;
    private String constituency;
    private String mobile;
    private String email;

    public String getRepresentative_id() {
        return representative_id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getConstituency() {
        return constituency;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

}
