/*
 * Pairs an identification type's master ID with its display label; both are strings with plain
 * accessors.
 */
package com.renlalix.nammanellai.model.queuepass;

import androidx.annotation.NonNull;

public class IdentificationData {
    private String IdentificationTypeMasterID;

    private String IdentificationType;


    public String getIdentificationTypeMasterID() {
        return IdentificationTypeMasterID;
    }

    public void setIdentificationTypeMasterID(String IdentificationTypeMasterID) {
        this.IdentificationTypeMasterID = IdentificationTypeMasterID;
    }

    public String getIdentificationType() {
        return IdentificationType;
    }

    public void setIdentificationType(String IdentificationType) {
        this.IdentificationType = IdentificationType;
    }

    /**
     * Returns the label alone, so a list of these objects renders as the type names, while
     * getIdentificationTypeMasterID supplies the ID of the chosen entry.
     */
    @NonNull
    @Override
    public String toString()
    {
        return IdentificationType;
    }

}
