/*
 * Read-only holder: no code in the class assigns its four fields, so each getter returns null for
 * any field that was never filled.
 */
package com.renlalix.nammanellai.model;

/**
 * One segment of the district profile with its statistics.
 */
public class DistrictProfileBean {
    private String segment_name;
    private String text;
    private String image;
    private Stats stats;

    public String getSegment_name() {
        return segment_name;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public Stats getStats() {
        return stats;
    }

}
