/*
 * Holds six plain text values (tab title, alert, description, signature, signature title and
 * RelationShipMandaterySCIDs) with unchecked getters and setters; nothing is derived or validated,
 * so each value stays null until its setter is called.
 */
package com.renlalix.nammanellai.model.quarantine;

public class CovidIntroBean {
    private String TabSignatureTitle;

    private String TabAlert;

    private String TabTitle;

    private String TabDescription;

    private String TabSignature;

    private String RelationShipMandaterySCIDs;

    public String getTabSignatureTitle() {
        return TabSignatureTitle;
    }

    public void setTabSignatureTitle(String TabSignatureTitle) {
        this.TabSignatureTitle = TabSignatureTitle;
    }

    public String getTabAlert() {
        return TabAlert;
    }

    public void setTabAlert(String TabAlert) {
        this.TabAlert = TabAlert;
    }

    public String getTabTitle() {
        return TabTitle;
    }

    public void setTabTitle(String TabTitle) {
        this.TabTitle = TabTitle;
    }

    public String getTabDescription() {
        return TabDescription;
    }

    public void setTabDescription(String TabDescription) {
        this.TabDescription = TabDescription;
    }

    public String getTabSignature() {
        return TabSignature;
    }

    public void setTabSignature(String TabSignature) {
        this.TabSignature = TabSignature;
    }

    /**
     * Builds a debug string under the fixed label ClassPojo that lists the five Tab fields in
     * declaration order; RelationShipMandaterySCIDs is not printed, and any unset field shows as
     * null.
     */
    @Override
    public String toString() {
        return "ClassPojo [TabSignatureTitle = " + TabSignatureTitle + ", TabAlert = " + TabAlert + ", TabTitle = " + TabTitle + ", TabDescription = " + TabDescription + ", TabSignature = " + TabSignature + "]";
    }

    public String getRelationShipMandaterySCIDs() {
        return RelationShipMandaterySCIDs;
    }

    /**
     * Assigns the field directly; the parameter name differs from the field only in the case of
     * its first letter, so no this. qualifier is needed.
     */
    public void setRelationShipMandaterySCIDs(String relationShipMandaterySCIDs) {
        RelationShipMandaterySCIDs = relationShipMandaterySCIDs;
    }
}
