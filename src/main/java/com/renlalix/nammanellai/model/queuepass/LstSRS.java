/*
 * Describes one scheduled entry: identifiers (SRS_ID, SS_ID, ST_ID), status fields, a DOS value,
 * start, end and reporting times with a reporting location, and several counts (Quota,
 * Maximum_Quota, ReservedQuota, ActualQuota, Sold, Available). Every value is a string with an
 * unchecked accessor, so counts and times must be parsed before any arithmetic or comparison.
 * ServiceProviders holds an array of these entries.
 */
package com.renlalix.nammanellai.model.queuepass;

public class LstSRS {
    /**
     * The identifiers are strings, so compare two of them with equals, not ==.
     */
    private String SRS_ID;
    private String SRSStatus;
    private String SS_ID;
    private String Persons_Allowed;
    /**
     * Start_Time, End_Time and Reporting_Time are kept as text in whatever format they arrive in,
     * so putting them in order needs parsing first.
     */
    private String Start_Time;
    /**
     * The count fields are independent: nothing here derives Available from Quota, Sold or
     * ReservedQuota, and each holds exactly what was set.
     */
    private String ReservedQuota;
    private String  Maximum_Quota;
    private String ActualQuota;
    private String Sold;
    private String Quota;
    private String Status;
    private String DOS;
    private String Available;
    private String Reporting_Location;
    private String End_Time;
    private String Reporting_Time;
    private String Schedule_Title;
    private String Schedule_Description;
    private String ST_ID;

    public String getST_ID() {
        return ST_ID;
    }

    public void setST_ID(String ST_ID) {
        this.ST_ID = ST_ID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSchedule_Description() {
        return Schedule_Description;
    }

    public void setSchedule_Description(String Schedule_Description) {
        this.Schedule_Description = Schedule_Description;
    }

    public String getSS_ID() {
        return SS_ID;
    }

    public void setSS_ID(String SS_ID) {
        this.SS_ID = SS_ID;
    }

    public String getSchedule_Title() {
        return Schedule_Title;
    }

    public void setSchedule_Title(String Schedule_Title) {
        this.Schedule_Title = Schedule_Title;
    }

    public String getPersons_Allowed() {
        return Persons_Allowed;
    }

    public void setPersons_Allowed(String Persons_Allowed) {
        this.Persons_Allowed = Persons_Allowed;
    }

    public String getDOS() {
        return DOS;
    }

    public void setDOS(String DOS) {
        this.DOS = DOS;
    }

    public String getSRS_ID() {
        return SRS_ID;
    }

    public void setSRS_ID(String SRS_ID) {
        this.SRS_ID = SRS_ID;
    }

    public String getSRSStatus() {
        return SRSStatus;
    }

    public void setSRSStatus(String SRSStatus) {
        this.SRSStatus = SRSStatus;
    }

    public String getMaximum_Quota() {
        return Maximum_Quota;
    }

    public void setMaximum_Quota(String Maximum_Quota) {
        this.Maximum_Quota = Maximum_Quota;
    }

    public String getActualQuota() {
        return ActualQuota;
    }

    public void setActualQuota(String ActualQuota) {
        this.ActualQuota = ActualQuota;
    }

    public String getSold() {
        return Sold;
    }

    public void setSold(String Sold) {
        this.Sold = Sold;
    }

    public String getQuota() {
        return Quota;
    }

    public void setQuota(String Quota) {
        this.Quota = Quota;
    }

    public String getEnd_Time() {
        return End_Time;
    }

    public void setEnd_Time(String End_Time) {
        this.End_Time = End_Time;
    }

    public String getStart_Time() {
        return Start_Time;
    }

    public void setStart_Time(String Start_Time) {
        this.Start_Time = Start_Time;
    }

    public String getReporting_Location() {
        return Reporting_Location;
    }

    public void setReporting_Location(String Reporting_Location) {
        this.Reporting_Location = Reporting_Location;
    }

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String Available) {
        this.Available = Available;
    }

    public String getReporting_Time() {
        return Reporting_Time;
    }

    public void setReporting_Time(String Reporting_Time) {
        this.Reporting_Time = Reporting_Time;
    }

    public String getReservedQuota() {
        return ReservedQuota;
    }

    public void setReservedQuota(String ReservedQuota) {
        this.ReservedQuota = ReservedQuota;
    }

    /**
     * Renders the title followed by available over quota in parentheses: title "Morning",
     * Available "12" and Quota "50" give "Morning(12/50)". Unset parts print as null, so an empty
     * object gives "null(null/null)", because the getters return the fields unchanged.
     */
    @Override
    public String toString(){
        return getSchedule_Title()+ "("+getAvailable()+ "/"+getQuota()+")";
    }
}
