/*
 * Holds an entity name with a count kept as text and read back as a number.
 */
package com.renlalix.nammanellai.model;

public class Volunteer {

    private String Count;

    private String EntityName;

    public String getEntityName() {
        return EntityName;
    }

    public void setEntityName(String EntityName) {
        this.EntityName = EntityName;
    }

    /**
     * Parses the stored text as a float, e.g. "12.5" gives 12.5; a null or unparsable value such
     * as "n/a" gives 0 instead of throwing.
     */
    public float getCount() {
        if (Count == null) {
            return 0;
        }
        try {
            return Float.parseFloat(Count);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }


    public void setCount(String Count) {
        this.Count = Count;
    }
}
