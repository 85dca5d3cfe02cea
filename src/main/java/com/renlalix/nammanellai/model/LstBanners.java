/*
 * Carries one banner image string, and toString wraps it in a "ClassPojo" label.
 */
package com.renlalix.nammanellai.model;

public class LstBanners
{
    private String BannerImage;

    public String getBannerImage ()
    {
        return BannerImage;
    }

    public void setBannerImage (String BannerImage)
    {
        this.BannerImage = BannerImage;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [BannerImage = "+BannerImage+"]";
    }
}
