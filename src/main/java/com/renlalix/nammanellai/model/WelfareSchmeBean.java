/*
 * Holds one welfare scheme record as eight independent strings: identifiers, department fields,
 * scheme name, eligibility, beneficiary and evidence text. Each value goes in and comes out
 * unchanged through its setter and getter, with no checks, and toString lists all eight under the
 * ClassPojo label.
 */
package com.renlalix.nammanellai.model;

public class WelfareSchmeBean {
    private String Beneficiary;

    private String GovtSchemeID;

    /**
     * Department, DepartmentName and DepartmentID are separate fields; nothing here keeps them
     * consistent with one another.
     */
    private String Department;

    private String DepartmentName;

    /**
     * Field and accessors keep the spelling Secheme_Evidences, so renaming the field means
     * renaming the getter and setter that callers use.
     */
    private String Secheme_Evidences;

    private String Eligibility;

    private String SchemeName;

    private String DepartmentID;

    public String getBeneficiary() {
        return Beneficiary;
    }

    public void setBeneficiary(String Beneficiary) {
        this.Beneficiary = Beneficiary;
    }

    public String getGovtSchemeID() {
        return GovtSchemeID;
    }

    public void setGovtSchemeID(String GovtSchemeID) {
        this.GovtSchemeID = GovtSchemeID;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getSecheme_Evidences() {
        return Secheme_Evidences;
    }

    public void setSecheme_Evidences(String Secheme_Evidences) {
        this.Secheme_Evidences = Secheme_Evidences;
    }

    public String getEligibility() {
        return Eligibility;
    }

    public void setEligibility(String Eligibility) {
        this.Eligibility = Eligibility;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String SchemeName) {
        this.SchemeName = SchemeName;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String DepartmentID) {
        this.DepartmentID = DepartmentID;
    }

    @Override
    public String toString() {
        return "ClassPojo [Beneficiary = " + Beneficiary + ", GovtSchemeID = " + GovtSchemeID + ", Department = " + Department + ", DepartmentName = " + DepartmentName + ", Secheme_Evidences = " + Secheme_Evidences + ", Eligibility = " + Eligibility + ", SchemeName = " + SchemeName + ", DepartmentID = " + DepartmentID + "]";
    }
}
