package com.renlalix.nammanellai.model.templates;

/**
 * A content block of a template tab.
 */
public class Tabcontent {
    private String title;
    private String text;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

}
