/*
 * A Simple XML mapping for a news item: title, description, creation time, three image references,
 * and the application and news IDs. The Simple framework fills the private fields from a News
 * element, and the getters expose them. Each value stays as a raw string. The one exception is the
 * description, which is never returned as null.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * With strict = false, unknown child elements are skipped. With required = false on every field,
 * any tag may be absent, leaving that field null.
 */
@Root(name = "News", strict = false)
public class News {


    @Element(required = false)
    private String IConNewsImage;

    @Element(required = false)
    private String Description;

    @Element(required = false)
    private String CreatedOn;

    @Element(required = false)
    private String NewsImage;

    @Element(required = false)
    private String FullNewsImage;

    @Element(required = false)
    private String ApplicationID;

    @Element(required = false)
    private String NewsID;

    @Element(required = false)
    private String Title;

    public String getIConNewsImage() {
        return IConNewsImage;
    }

    public void setIConNewsImage(String IConNewsImage) {
        this.IConNewsImage = IConNewsImage;
    }

    /**
     * A missing description is replaced with "" and written back into the field. After the first
     * call, toString therefore shows "" rather than null. Callers can use the result, for example
     * in setText or length(), without a null check.
     */
    public String getDescription() {
        if(Description==null){
            Description="";
        }
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getNewsImage() {
        return NewsImage;
    }

    public void setNewsImage(String newsImage) {
        NewsImage = newsImage;
    }

    public String getFullNewsImage() {
        return FullNewsImage;
    }

    public void setFullNewsImage(String fullNewsImage) {
        FullNewsImage = fullNewsImage;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public String getNewsID() {
        return NewsID;
    }

    public void setNewsID(String newsID) {
        NewsID = newsID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        return "ClassPojo [IConNewsImage = " + IConNewsImage + ", Description = " + Description + ", CreatedOn = " + CreatedOn + ", NewsImage = " + NewsImage + ", FullNewsImage = " + FullNewsImage + ", ApplicationID = " + ApplicationID + ", NewsID = " + NewsID + ", Title = " + Title + "]";
    }
}
