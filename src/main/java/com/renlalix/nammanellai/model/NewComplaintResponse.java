package com.renlalix.nammanellai.model;

/**
 * Reply of a submission; ResponseCode 1 means success. A new complaint's reply carries its
 * ComplaintID.
 */
public class NewComplaintResponse {
    private int ResponseCode;
    private String ResponseMessage;
    private String ComplaintID;

    public int getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public String getComplaintID() {
        return ComplaintID;
    }
}
