/*
 * Pairs a numeric jurisdiction id, which is 0 until set, with a text value.
 */
package com.renlalix.nammanellai.model;

public class JurisdictionType {

    private long JurisDictionID;

    private String JurisDictionValue;

    public long getJurisDictionID ()
    {
        return JurisDictionID;
    }

    public void setJurisDictionID (long JurisDictionID)
    {
        this.JurisDictionID = JurisDictionID;
    }

    public String getJurisDictionValue ()
    {
        return JurisDictionValue;
    }

    public void setJurisDictionValue (String JurisDictionValue)
    {
        this.JurisDictionValue = JurisDictionValue;
    }

    /**
     * Delegates to getJurisDictionValue, so the object prints as its value alone, or as null when
     * none is set.
     */
    @Override
    public String toString()
    {
        return getJurisDictionValue();
    }

}
