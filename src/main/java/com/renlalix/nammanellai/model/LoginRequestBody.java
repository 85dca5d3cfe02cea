/*
 * Write-only holder: setters fill six string fields and there are no getters, so the values leave
 * the object only through code that reads private fields, such as a JSON serializer.
 */
package com.renlalix.nammanellai.model;

/**
 * Registration request, sent as JSON text.
 */
public class LoginRequestBody {
    /**
     * The capitalised field names stand as they are. A serializer keyed on field names emits
     * exactly these keys.
     */
    private String Mobileno;
    private String Password;
    private String Role;
    private String AccountStatus;
    private String UserName;
    private String Email;

    public void setMobileno(String Mobileno) {
        this.Mobileno = Mobileno;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setRole(String Role) {
        this.Role = Role;
    }

    public void setAccountStatus(String AccountStatus) {
        this.AccountStatus = AccountStatus;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

}
