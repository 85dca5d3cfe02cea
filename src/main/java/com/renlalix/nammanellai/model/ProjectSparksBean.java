/*
 * Holds one project's name, description, image path and ID as four plain String properties, with
 * no checks on any of them.
 */
package com.renlalix.nammanellai.model;

public class ProjectSparksBean
{
    private String Project_Name;

    /**
     * Stored exactly as given: the class neither resolves it against any base location nor checks
     * that it exists.
     */
    private String Image_Path;

    private String Project_Description;

    private String Project_SparkID;

    public String getProject_Name ()
    {
        return Project_Name;
    }

    public void setProject_Name (String Project_Name)
    {
        this.Project_Name = Project_Name;
    }

    public String getImage_Path ()
    {
        return Image_Path;
    }

    public void setImage_Path (String Image_Path)
    {
        this.Image_Path = Image_Path;
    }

    public String getProject_Description ()
    {
        return Project_Description;
    }

    public void setProject_Description (String Project_Description)
    {
        this.Project_Description = Project_Description;
    }

    public String getProject_SparkID ()
    {
        return Project_SparkID;
    }

    public void setProject_SparkID (String Project_SparkID)
    {
        this.Project_SparkID = Project_SparkID;
    }

    @Override
    public String toString()
    {
        // All four fields print in declaration order, and any field that was never set shows as
        // the word null.
        return "ClassPojo [Project_Name = "+Project_Name+", Image_Path = "+Image_Path+", Project_Description = "+Project_Description+", Project_SparkID = "+Project_SparkID+"]";
    }
}
