/*
 * ResponseCode and ResponseMessage have only getters. UserAccountID, UserName and MobileNo also
 * have setters, so those three can be changed after the object is built.
 */
package com.renlalix.nammanellai.model;

/**
 * Reply of registration and OTP verification; stored as the signed-in user's "profile".
 */
public class LoginResponse {
    private int ResponseCode;
    private String ResponseMessage;
    /**
     * UserAccountID is a long and ResponseCode an int, so when unset both read as 0 rather than
     * null.
     */
    private long UserAccountID;
    private String UserName;
    private String MobileNo;

    public int getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public long getUserAccountID() {
        return UserAccountID;
    }

    public void setUserAccountID(long UserAccountID) {
        this.UserAccountID = UserAccountID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

}
