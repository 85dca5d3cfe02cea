/*
 * Holds one remark entry: officer, date, remark text, attachment path and an attachment list, all
 * strings except the list. Only the list getter guards against null.
 */
package com.renlalix.nammanellai.model;

import java.util.Collections;
import java.util.List;

public class RemarksResponse {
    private String StatusDate;
    private String OfficerID;
    private List<LstAttachments> lstAttachments;
    /**
     * A single path stored beside lstAttachments. The class keeps the two independent and never
     * fills one from the other.
     */
    private String AttachmentPath;
    private String Remarks;
    private String OfficerName;
    private String ComplaintLifeCycleID;

    public String getStatusDate() {
        return StatusDate;
    }

    public void setStatusDate(String StatusDate) {
        this.StatusDate = StatusDate;
    }

    public String getOfficerID() {
        return OfficerID;
    }

    public void setOfficerID(String OfficerID) {
        this.OfficerID = OfficerID;
    }

    /**
     * A null field returns Collections.emptyList(), which is immutable: calling add on it throws
     * UnsupportedOperationException. This differs from the fresh ArrayList that other getters in
     * this package return, so set a mutable list first if entries must be added.
     */
    public List<LstAttachments> getLstAttachments() {
        if (lstAttachments == null) {
            return Collections.emptyList();
        }
        return lstAttachments;
    }

    public void setLstAttachments(List<LstAttachments> lstAttachments) {
        this.lstAttachments = lstAttachments;
    }

    public String getAttachmentPath() {
        return AttachmentPath;
    }

    public void setAttachmentPath(String AttachmentPath) {
        this.AttachmentPath = AttachmentPath;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getOfficerName() {
        return OfficerName;
    }

    public void setOfficerName(String OfficerName) {
        this.OfficerName = OfficerName;
    }

    public String getComplaintLifeCycleID() {
        return ComplaintLifeCycleID;
    }

    public void setComplaintLifeCycleID(String ComplaintLifeCycleID) {
        this.ComplaintLifeCycleID = ComplaintLifeCycleID;
    }

    @Override
    public String toString() {
        // Prints the raw lstAttachments field, so an unset list shows as null even though the
        // getter would return an empty list.
        return "ClassPojo [StatusDate = " + StatusDate + ", OfficerID = " + OfficerID + ", lstAttachments = " + lstAttachments + ", AttachmentPath = " + AttachmentPath + ", Remarks = " + Remarks + ", OfficerName = " + OfficerName + ", ComplaintLifeCycleID = " + ComplaintLifeCycleID + "]";
    }
}
