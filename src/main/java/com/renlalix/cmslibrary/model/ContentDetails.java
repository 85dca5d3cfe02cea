package com.renlalix.cmslibrary.model;

/**
 * A CMS content row: a property of the content named ContentName, whose value is a file path
 * relative to the CMS root.
 */
public class ContentDetails {
    private String ContentName;
    private String PropertyName;
    private String PropertyValue;
    private String PropertyDescription;
    private String LastDateOfUpdation;

    public ContentDetails(String contentName, String propertyName, String propertyValue,
                          String propertyDescription, String lastDateOfUpdation) {
        ContentName = contentName;
        PropertyName = propertyName;
        PropertyValue = propertyValue;
        PropertyDescription = propertyDescription;
        LastDateOfUpdation = lastDateOfUpdation;
    }

    public String getContentName() {
        return ContentName;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public String getPropertyValue() {
        return PropertyValue;
    }

    public String getPropertyDescription() {
        return PropertyDescription;
    }

    public String getLastDateOfUpdation() {
        return LastDateOfUpdation;
    }
}
