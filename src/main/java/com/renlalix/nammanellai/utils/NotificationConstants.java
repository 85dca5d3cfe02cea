/*
 * Holds seven string constants, each equal to its own name; any class implementing this interface
 * can use them unqualified.
 */
package com.renlalix.nammanellai.utils;

public interface NotificationConstants {
    String LODGE_GRIEVANCE = "LODGE_GRIEVANCE";
    String SPOT_REPORT_PLASTIC = "SPOT_REPORT_PLASTIC";
    String SBM_RECOGNITIONS_AWARDS = "SBM_RECOGNITIONS_AWARDS";
    String REPORT_OPEN_DEFECATION = "REPORT_OPEN_DEFECATION";
    String SBM_ANNOUNCEMENTS = "SBM_ANNOUNCEMENTS";
    String NEWS_DETAILS = "NEWS_DETAILS";
    String PRESS_RELEASES_DETAILS = "PRESS_RELEASES_DETAILS";
}
