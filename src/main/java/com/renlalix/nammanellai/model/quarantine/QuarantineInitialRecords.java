/*
 * Wraps a single ObjDetails with a plain getter and setter; its toString nests ObjDetails.toString
 * under the label ClassPojo, or shows null when the field is unset.
 */
package com.renlalix.nammanellai.model.quarantine;

public class QuarantineInitialRecords {
    private ObjDetails objDetails;

    public ObjDetails getObjDetails ()
    {
        return objDetails;
    }

    public void setObjDetails (ObjDetails objDetails)
    {
        this.objDetails = objDetails;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [objDetails = "+objDetails+"]";
    }
}
