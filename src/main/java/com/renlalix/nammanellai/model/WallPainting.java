package com.renlalix.nammanellai.model;

import java.util.List;

/**
 * A wall painting: where it is ("lat,long") and its image file names.
 */
public class WallPainting {
    private String wallpainting_name;
    private String location;
    private String latlong;
    private List<String> image;

    public String getWallpainting_name() {
        return wallpainting_name;
    }

    public String getLocation() {
        return location;
    }

    public String getLatlong() {
        return latlong;
    }

    public List<String> getImage() {
        return image;
    }

}
