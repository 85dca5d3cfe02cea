/*
 * Wraps one list of ShrinesData, held in Temples, behind a plain getter and setter.
 */
package com.renlalix.nammanellai.model;

import java.util.List;

public class Dashboard {

    List<ShrinesData> Temples;

    public List<ShrinesData> getTemples() {
        return Temples;
    }

    public void setTemples(List<ShrinesData> temples) {
        Temples = temples;
    }
}
