/*
 * Carries one logged value in three string forms, LogValue, LogValue_Name and LogValue_Str, each
 * with an unchecked getter and setter.
 */
package com.renlalix.nammanellai.model.quarantine;

public class ExistingConditions {
    private String LogValue;

    private String LogValue_Name;

    private String LogValue_Str;

    public String getLogValue ()
    {
        return LogValue;
    }

    public void setLogValue (String LogValue)
    {
        this.LogValue = LogValue;
    }

    public String getLogValue_Name ()
    {
        return LogValue_Name;
    }

    public void setLogValue_Name (String LogValue_Name)
    {
        this.LogValue_Name = LogValue_Name;
    }

    public String getLogValue_Str ()
    {
        return LogValue_Str;
    }

    public void setLogValue_Str (String LogValue_Str)
    {
        this.LogValue_Str = LogValue_Str;
    }

    /**
     * Returns only LogValue_Name, so anything that renders the object through toString shows that
     * name; if it was never set, the result is null.
     */
    @Override
    public String toString()
    {
        return getLogValue_Name();
    }
}
