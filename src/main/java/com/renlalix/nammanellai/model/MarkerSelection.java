/*
 * Wraps one AmenitiesBean in a public final field that is fixed once constructed.
 */
package com.renlalix.nammanellai.model;

public class MarkerSelection {
    public final AmenitiesBean data;

    public MarkerSelection(AmenitiesBean data) {
        this.data = data;
    }
}
