package com.renlalix.nammanellai.model.queuepass;

/**
 * Reply of a queue-pass or quarantine call; a ResponseCode above 0 means success (for a new pass, its token id).
 */
public class CommonResponse {
    private int ResponseCode;
    private String ResponseMessage;

    public int getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

}
