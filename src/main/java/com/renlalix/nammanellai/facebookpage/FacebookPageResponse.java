/*
 * Holds the list of posts parsed from a getFeed response; it stays null until set.
 */
package com.renlalix.nammanellai.facebookpage;

import java.util.List;

public class FacebookPageResponse {

    private List<FBData> data;

    public FacebookPageResponse() {

    }

    public List<FBData> getData() {
        return data;
    }

    public void setData(List<FBData> data) {
        this.data = data;
    }

}
