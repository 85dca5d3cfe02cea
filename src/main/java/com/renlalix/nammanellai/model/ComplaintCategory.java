/*
 * Describes one complaint category with its linked scheme and department ids and names, and
 * toString builds a label from the complaint and department names.
 */
package com.renlalix.nammanellai.model;

public class ComplaintCategory {

    private long ComplaintCategoryID;
    private String Complaint;
    private long GovtSchemeID;
    private String SchemeName;
    private String DepartmentName;
    private long DepartmentID;

    public long getComplaintCategoryID() {
        return ComplaintCategoryID;
    }

    public void setComplaintCategoryID(long complaintCategoryID) {
        // The parameter differs from the field only by case, so the plain assignment reaches the
        // field without this.
        ComplaintCategoryID = complaintCategoryID;
    }

    public long getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(long departmentID) {
        DepartmentID = departmentID;
    }

    public String getComplaint() {
        return Complaint;
    }

    public void setComplaint(String complaint) {
        Complaint = complaint;
    }

    public long getGovtSchemeID() {
        return GovtSchemeID;
    }

    public void setGovtSchemeID(long govtSchemeID) {
        GovtSchemeID = govtSchemeID;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    @Override
    public String toString() {
        // With no department the label is the complaint alone; otherwise the two are joined by one
        // space, so "Water leak" and "Roads" give "Water leak Roads". A null Complaint prints as
        // null.
        if (DepartmentName == null)
            return Complaint;
        return Complaint + " " + DepartmentName;
    }
}
