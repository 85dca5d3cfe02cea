/*
 * Carries one program's text, image lists and content entries between Android components by
 * writing itself to a Parcel and rebuilding itself from one. The constructor and writeToParcel
 * handle the six fields in the same order, and CREATOR runs that constructor on the receiving
 * side. The list getters shield callers from null, while the setters store whatever they are
 * given.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MadeInNellaiBean implements Parcelable
{
    private List<Content> content;
    private List<String> lead_images;
    private String brief_intro;
    private List<String> gallery;
    private String program_name;
    private String program_id;

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads shifts every later
     * value: for example, brief_intro would be read from the bytes of lead_images.
     */
    protected MadeInNellaiBean(Parcel in) {
        content = in.createTypedArrayList(Content.CREATOR);
        lead_images = in.createStringArrayList();
        brief_intro = in.readString();
        gallery = in.createStringArrayList();
        program_name = in.readString();
        program_id = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<MadeInNellaiBean> CREATOR = new Creator<MadeInNellaiBean>() {
        @Override
        public MadeInNellaiBean createFromParcel(Parcel in) {
            return new MadeInNellaiBean(in);
        }

        @Override
        public MadeInNellaiBean[] newArray(int size) {
            return new MadeInNellaiBean[size];
        }
    };

    /**
     * A null field yields a fresh empty list that is not stored, so items added to it are lost.
     * The other two list getters behave the same way.
     */
    public List<Content> getContent() {
        if (content == null) {
            return new ArrayList<>();
        }
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public List<String> getLead_images() {
        if (lead_images == null) {
            return new ArrayList<>();
        }
        return lead_images;
    }

    public void setLead_images(List<String> lead_images) {
        this.lead_images = lead_images;
    }

    public List<String> getGallery() {
        if (gallery == null) {
            return new ArrayList<>();
        }
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public String getBrief_intro() {
        return brief_intro;
    }

    public void setBrief_intro(String brief_intro) {
        this.brief_intro = brief_intro;
    }

    public String getProgram_name() {
        return program_name;
    }

    public void setProgram_name(String program_name) {
        this.program_name = program_name;
    }

    public String getProgram_id() {
        return program_id;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [content = "+content+", lead_images = "+lead_images+", brief_intro = "+brief_intro+", gallery = "+gallery+", program_name = "+program_name+", program_id = "+program_id+"]";
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(content);
        dest.writeStringList(lead_images);
        dest.writeString(brief_intro);
        dest.writeStringList(gallery);
        dest.writeString(program_name);
        dest.writeString(program_id);
    }
}
