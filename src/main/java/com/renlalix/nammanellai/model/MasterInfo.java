/*
 * Holds two lists, complaint categories and jurisdiction types, behind getters that never return
 * null.
 */
package com.renlalix.nammanellai.model;

import java.util.ArrayList;
import java.util.List;

public class MasterInfo {
    private List<ComplaintCategory> lstComplaintCategories;

    /**
     * A null field yields a new empty ArrayList that is not stored, so adding to it leaves the
     * object unchanged; set a list first to keep additions.
     */
    public List<JurisdictionType> getLstJurisDictionIds() {
        if (lstJurisDictionIds == null) {
            return new ArrayList<>();
        }
        return lstJurisDictionIds;
    }

    public void setLstJurisDictionIds(List<JurisdictionType> lstJurisDictionIds) {
        this.lstJurisDictionIds = lstJurisDictionIds;
    }

    private List<JurisdictionType> lstJurisDictionIds;

    public List<ComplaintCategory> getLstComplaintCategories() {
        if (lstComplaintCategories == null) {
            return new ArrayList<>();
        }
        return lstComplaintCategories;
    }

    public void setLstComplaintCategories(List<ComplaintCategory> lstComplaintCategories) {
        this.lstComplaintCategories = lstComplaintCategories;
    }
}
