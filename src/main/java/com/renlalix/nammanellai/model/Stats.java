/*
 * Pairs a heading string with a list of Stats_values entries, held only through getters and
 * setters, with toString printing both under the ClassPojo label.
 */
package com.renlalix.nammanellai.model;

import java.util.List;

public class Stats {

    private String heading_text;

    /**
     * Keeps the list reference handed to the setter; stays null until the setter runs.
     */
    private List<Stats_values> stats_values;

    public List<Stats_values> getStats_values() {
        return this.stats_values;
    }

    public void setStats_values(List<Stats_values> stats_values) {
        this.stats_values = stats_values;
    }

    public String getHeading_text() {
        return this.heading_text;
    }

    public void setHeading_text(String heading_text) {
        this.heading_text = heading_text;
    }

    @Override
    public String toString() {
        return "ClassPojo [heading_text = " + heading_text + ", stats_values = " + stats_values + "]";
    }
}
