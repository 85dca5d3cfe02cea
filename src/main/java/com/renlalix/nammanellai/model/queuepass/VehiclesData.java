package com.renlalix.nammanellai.model.queuepass;

import androidx.annotation.NonNull;

/**
 * A vehicle type, shown (and sent back) as its text.
 */
public class VehiclesData {
    private String VehicleTypeID;
    private String VehicleType;

    @NonNull
    @Override
    public String toString() {
        return VehicleType;
    }

}
