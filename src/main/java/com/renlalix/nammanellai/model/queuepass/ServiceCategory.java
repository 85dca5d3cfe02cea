package com.renlalix.nammanellai.model.queuepass;

import androidx.annotation.NonNull;

/**
 * A queue-pass service category, shown by its name.
 */
public class ServiceCategory {
    private String ServiceCategoryID;
    private String CategoryName;

    public String getServiceCategoryID() {
        return ServiceCategoryID;
    }

    @NonNull
    @Override
    public String toString() {
        return CategoryName;
    }

}
