/*
 * Carries a named group of SpotlightContent items plus banner text and a type string, packed into
 * a Parcel so Android can pass it between components. The Parcel constructor, run by CREATOR,
 * reads data, name, banner_url, type and banners in the same order writeToParcel writes them, so
 * both lists must change together.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpotlightData implements Parcelable {
  private SpotlightContent[] data;

  private String name;

  private String banner_url;

  private String type;

  private String[] banners;

  protected SpotlightData(Parcel in) {
    // createTypedArray depends on SpotlightContent.CREATOR to rebuild each element and pairs with
    // writeTypedArray below, element for element.
    data = in.createTypedArray(SpotlightContent.CREATOR);
    name = in.readString();
    banner_url = in.readString();
    type = in.readString();
    banners = in.createStringArray();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedArray(data, flags);
    dest.writeString(name);
    dest.writeString(banner_url);
    dest.writeString(type);
    dest.writeStringArray(banners);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SpotlightData> CREATOR = new Creator<SpotlightData>() {
    @Override
    public SpotlightData createFromParcel(Parcel in) {
      return new SpotlightData(in);
    }

    @Override
    public SpotlightData[] newArray(int size) {
      return new SpotlightData[size];
    }
  };

  public SpotlightContent[] getData() {
    return data;
  }

  public void setData(SpotlightContent[] data) {
    this.data = data;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getBanner_url() {
    return banner_url;
  }

  public void setBanner_url(String banner_url) {
    this.banner_url = banner_url;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String[] getBanners() {
    return banners;
  }

  public void setBanners(String[] banners) {
    this.banners = banners;
  }

  @Override
  public String toString() {
    // The two array fields print as their default object text, not their elements.
    return "ClassPojo [data = " + data + ", name = " + name + ", banner_url = " + banner_url + ", type = " + type + ", banners = " + banners + "]";
  }
}
