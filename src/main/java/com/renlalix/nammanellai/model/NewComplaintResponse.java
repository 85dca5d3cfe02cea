package com.renlalix.nammanellai.model;

/**
 * Reply of a submission; ResponseCode 1 means success.
 */
public class NewComplaintResponse {
    private int ResponseCode;
    private String ResponseMessage;

    public int getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

}
