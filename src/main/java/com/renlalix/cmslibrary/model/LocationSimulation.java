/*
 * A plain data holder for one location entry: its name, radius, latitude and longitude, remarks,
 * and who created it and when. Every value is kept as a String, and each getter returns exactly
 * what was set, with no parsing or range checks. Callers that need numbers for the radius or the
 * coordinates must convert them and handle text that does not parse.
 */
package com.renlalix.cmslibrary.model;

public class LocationSimulation {
    private String Name;

    private String Radius;

    private String GF_ID;

    private String CreatedOn;

    private String CreatedBy;

    /**
     * Latitude and Longitude are stored as text, so a value such as "8.73" is kept verbatim and
     * nothing checks that it lies within -90..90 or -180..180.
     */
    private String Latitude;

    private String Remarks;

    private String Longitude;

    public String getName ()
    {
        return Name;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public String getRadius ()
    {
        return Radius;
    }

    public void setRadius (String Radius)
    {
        this.Radius = Radius;
    }

    public String getGF_ID ()
    {
        return GF_ID;
    }

    public void setGF_ID (String GF_ID)
    {
        this.GF_ID = GF_ID;
    }

    public String getCreatedOn ()
    {
        return CreatedOn;
    }

    public void setCreatedOn (String CreatedOn)
    {
        this.CreatedOn = CreatedOn;
    }

    public String getCreatedBy ()
    {
        return CreatedBy;
    }

    public void setCreatedBy (String CreatedBy)
    {
        this.CreatedBy = CreatedBy;
    }

    public String getLatitude ()
    {
        return Latitude;
    }

    public void setLatitude (String Latitude)
    {
        this.Latitude = Latitude;
    }

    public String getRemarks ()
    {
        return Remarks;
    }

    public void setRemarks (String Remarks)
    {
        this.Remarks = Remarks;
    }

    public String getLongitude ()
    {
        return Longitude;
    }

    public void setLongitude (String Longitude)
    {
        this.Longitude = Longitude;
    }

    @Override
    public String toString()
    {
        // Every field appears in the bracketed "ClassPojo [...]" text, and unset fields print as
        // "null".
        return "ClassPojo [Name = "+Name+", Radius = "+Radius+", GF_ID = "+GF_ID+", CreatedOn = "+CreatedOn+", CreatedBy = "+CreatedBy+", Latitude = "+Latitude+", Remarks = "+Remarks+", Longitude = "+Longitude+"]";
    }

}
