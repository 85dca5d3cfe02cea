package com.renlalix.nammanellai.facebookpage;

import android.os.Parcel;

/**
 * A post of the Facebook page's feed, shown as the page data it carries.
 */
public class FBData extends PageData {

    protected FBData(Parcel in) {
        super(in);
    }
}
