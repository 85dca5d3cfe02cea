package com.renlalix.nammanellai.model;

/**
 * A press release with the link to its PDF.
 */
public class PressReleasesBean {
    private String title;
    private String text;
    private String pdf_link;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getPdf_link() {
        return pdf_link;
    }

}
