/*
 * Four string fields read through getters only. No code here assigns them, so the link and its
 * type hold whatever the source data held, or null.
 */
package com.renlalix.nammanellai.model.templates;

/**
 * A button of a template tab, opening button_link as button_link_type.
 */
public class Links_buttons {
    private String button_text;
    private String button_icon;
    private String button_link;
    private String button_link_type;

    public String getButton_text() {
        return button_text;
    }

    public String getButton_icon() {
        return button_icon;
    }

    public String getButton_link() {
        return button_link;
    }

    public String getButton_link_type() {
        return button_link_type;
    }

}
