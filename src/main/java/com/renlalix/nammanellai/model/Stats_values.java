package com.renlalix.nammanellai.model;

/**
 * One statistic: a name and its value.
 */
public class Stats_values {
    private String param;
    private String value;

    public String getParam() {
        return param;
    }

    public String getValue() {
        return value;
    }

}
