/*
 * Describes one entry of a home navigation list: a type of HEADER or ITEM, a title and a drawable
 * resource id.
 */
package com.renlalix.nammanellai.model;

public class HomeNavData {

    /**
     * Values for type; the field is public and takes any int.
     */
    public static final int HEADER = 1;
    public static final int ITEM = 2;

    public int type;
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public final int drawableId;

    public HomeNavData(int type, String title, int drawableId){

        this.type = type;
        this.title = title;
        this.drawableId = drawableId;
    }

    /**
     * Defaults the type to ITEM.
     */
    public HomeNavData(String title, int drawableId) {
        this(HomeNavData.ITEM, title, drawableId);
    }


}
