/*
 * Holds the text of one point of interest as eleven String properties, from ID and name to tags,
 * dynasty and timeline, with a toString that prints them all. Fields sit next to their accessors
 * rather than together, and their names begin with either Poi_ or poi_ or neither, so each
 * accessor mirrors its own field's spelling.
 */
package com.renlalix.nammanellai.model;

public class POIDetailBean {
    private String Poi_Id;
    private String Poi_description;
    private String Poi_highlights;
    private String Poi_name;

    public String getPoi_lead_graphic_type() {
        return poi_lead_graphic_type;
    }

    public void setPoi_lead_graphic_type(String poi_lead_graphic_type) {
        this.poi_lead_graphic_type = poi_lead_graphic_type;
    }

    private String poi_lead_graphic_type;

    public String getPoi_location() {
        return poi_location;
    }

    public void setPoi_location(String poi_location) {
        this.poi_location = poi_location;
    }

    private String poi_location;

    /**
     * The count is kept as a String, so callers must parse it, for example Integer.parseInt("3"),
     * and must handle null or non-numeric text themselves.
     */
    public String getGraphic_count() {
        return graphic_count;
    }

    public void setGraphic_count(String graphic_count) {
        this.graphic_count = graphic_count;
    }

    private String graphic_count;

    public String getPoi_tags() {
        return Poi_tags;
    }

    /**
     * The parameter poi_tags differs in case from the field Poi_tags, so the assignment needs no
     * "this."; the same holds for the other capitalised fields.
     */
    public void setPoi_tags(String poi_tags) {
        Poi_tags = poi_tags;
    }

    private String Poi_tags;

    public String getPoi_timeline() {
        return Poi_timeline;
    }

    public void setPoi_timeline(String poi_timeline) {
        Poi_timeline = poi_timeline;
    }

    private String Poi_timeline;

    public String getPoi_ShrineId() {
        return Poi_ShrineId;
    }

    public void setPoi_ShrineId(String poi_ShrineId) {
        Poi_ShrineId = poi_ShrineId;
    }

    private String Poi_ShrineId;

    public String getPoi_dynasty() {
        return Poi_dynasty;
    }

    public void setPoi_dynasty(String poi_dynasty) {
        Poi_dynasty = poi_dynasty;
    }

    private String Poi_dynasty;

    public String getPoi_name() {
        return Poi_name;
    }

    public void setPoi_name(String poi_name) {
        Poi_name = poi_name;
    }

    public String getPoi_Id() {
        return Poi_Id;
    }

    public void setPoi_Id(String poi_Id) {
        Poi_Id = poi_Id;
    }

    public String getPoi_description() {
        return Poi_description;
    }

    public void setPoi_description(String poi_description) {
        Poi_description = poi_description;
    }

    public String getPoi_highlights() {
        return Poi_highlights;
    }

    public void setPoi_highlights(String poi_highlights) {
        Poi_highlights = poi_highlights;
    }

    @Override
    public String toString() {
        // Lists all eleven fields. The seven declared among the accessors come first, followed by
        // name, ID, description and highlights.
        return "ClassPojo [poi_lead_graphic_type = " + poi_lead_graphic_type + ", poi_location = " + poi_location + ", graphic_count = " + graphic_count + ", Poi_tags = " + Poi_tags + ", Poi_timeline = " + Poi_timeline + ", Poi_ShrineId = " + Poi_ShrineId + ", Poi_dynasty = " + Poi_dynasty + ", Poi_name = " + Poi_name + ", Poi_Id = " + Poi_Id + ", Poi_description = " + Poi_description + ", Poi_highlights = " + Poi_highlights + "]";
    }
}
