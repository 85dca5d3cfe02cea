package com.renlalix.nammanellai.fcm;

import android.os.Bundle;

/**
 * A push message: its title and text, and every other entry of the payload as extras.
 */
public class NotificationResponse {
    private String title;
    private String desc;
    private Bundle data;

    public NotificationResponse() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }
}
