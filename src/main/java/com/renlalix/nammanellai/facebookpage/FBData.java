package com.renlalix.nammanellai.facebookpage;

/**
 * A post of the Facebook page feed; no field of it is read.
 */
public class FBData {
    private String id;
    private String message;
    private String created_time;
}
