package com.renlalix.nammanellai.model.templates;

/**
 * Where a template item leads: a template type and its JSON file (or link).
 */
public class Target {
    private String targettype;
    private String url;

    public String getTargettype() {
        return targettype;
    }

    public String getUrl() {
        return url;
    }

}
