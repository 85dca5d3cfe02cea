/*
 * Describes one notification topic and its subscription state as strings, plus a check on the
 * mandate flag.
 */
package com.renlalix.nammanellai.model;

public class NotificationStatus {
    private String Topic;
    private String IsMandate;
    private String N_TopicID;
    private String SubscriptionStatus;

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public String getIsMandate() {
        return IsMandate;
    }

    /**
     * True when IsMandate is null or equals "No" in any case. "NO" gives true, while "Yes" or "Y"
     * gives false, so only a missing value or the word No counts.
     */
    public boolean isEnable(){
        return IsMandate == null || "No".equalsIgnoreCase(IsMandate);
    }

    public void setIsMandate(String isMandate) {
        IsMandate = isMandate;
    }

    public String getN_TopicID() {
        return N_TopicID;
    }

    public void setN_TopicID(String n_TopicID) {
        N_TopicID = n_TopicID;
    }

    public String getSubscriptionStatus() {
        return SubscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        SubscriptionStatus = subscriptionStatus;
    }
}
