package com.renlalix.nammanellai.model;

/**
 * A district map; map_url is the full image URL.
 */
public class DistrictMapsBean {
    private String title;
    private String text;
    private String map_url;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getMap_url() {
        return map_url;
    }

}
