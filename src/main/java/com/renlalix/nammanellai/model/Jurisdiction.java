/*
 * Pairs a jurisdiction id with its name, both kept as strings.
 */
package com.renlalix.nammanellai.model;

public class Jurisdiction {

    private String JurisDictionId;
    private String JurisDictionName;

    public String getJurisDictionId ()
    {
        return JurisDictionId;
    }

    public void setJurisDictionId (String JurisDictionId)
    {
        this.JurisDictionId = JurisDictionId;
    }

    public String getJurisDictionName ()
    {
        return JurisDictionName;
    }

    public void setJurisDictionName (String JurisDictionName)
    {
        this.JurisDictionName = JurisDictionName;
    }

    /**
     * Returns only the name, so anything that shows this object through toString shows the name,
     * or null when it is unset.
     */
    @Override
    public String toString()
    {
        return JurisDictionName;
    }

}
