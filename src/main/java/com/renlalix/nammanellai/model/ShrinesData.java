/*
 * Holds one shrine record as strings and lets Android pass it between components as a Parcelable.
 * The protected constructor and writeToParcel must handle the same twenty-six private String
 * fields in the same order, because a Parcel is read back by position; CREATOR drives that
 * constructor when unparceling. getLat_Long strips spaces out of the coordinate text, and
 * searchableString joins name, location and first address line into one string for text matching.
 * equals and hashCode identify a record by shrine_ID alone, so two objects whose other fields
 * differ still count as the same shrine in sets and list lookups.
 */
package com.renlalix.nammanellai.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShrinesData implements Parcelable {
  private String brief_Info;

  private String stM_ID;

  private String count;

  /**
   * page, hasFadedIn and dataSource are public and mutable and are not written by writeToParcel,
   * so a copy rebuilt from a Parcel holds 0, false and null in them.
   */
  public int page;

  public boolean hasFadedIn;

  public String dataSource;

  private String shrine_ID;

  private String countryID;

  private String tag;

  private String s_CategoryID;

  private String locationName;

  private String lat_Long;

  private String shrine_Website;

  /**
   * Typed as Object, this field is read only by toString and is not parceled.
   */
  private Object shrineTagsList;

  private String shrine_TagID;

  private String description;

  private String stateID;

  private String $id;

  private String shrine_Mail_ID;

  private String address_Line2;

  private String address_Line1;

  private String locationID;

  private String shrine_Name;

  private String land_Mark;

  private String history;

  private String modifiedOn;

  private String season_Visit_Months;

  private String districtID;

  private String location_ID;

  private String customerID;

  /**
   * Leaves every String null, page 0 and hasFadedIn false, so the object is filled through
   * setters.
   */
  public ShrinesData() {
  }

  /**
   * Reads strings in exactly the order writeToParcel writes them; adding or moving a line here
   * without the matching change there shifts every later value into the wrong field.
   */
  protected ShrinesData(Parcel in) {
    brief_Info = in.readString();
    stM_ID = in.readString();
    count = in.readString();
    shrine_ID = in.readString();
    countryID = in.readString();
    tag = in.readString();
    s_CategoryID = in.readString();
    locationName = in.readString();
    lat_Long = in.readString();
    shrine_Website = in.readString();
    shrine_TagID = in.readString();
    description = in.readString();
    stateID = in.readString();
    $id = in.readString();
    shrine_Mail_ID = in.readString();
    address_Line2 = in.readString();
    address_Line1 = in.readString();
    locationID = in.readString();
    shrine_Name = in.readString();
    land_Mark = in.readString();
    history = in.readString();
    modifiedOn = in.readString();
    season_Visit_Months = in.readString();
    districtID = in.readString();
    location_ID = in.readString();
    customerID = in.readString();
  }

  /**
   * Android uses CREATOR to rebuild ShrinesData from a Parcel and to allocate arrays of it; the
   * field must stay public, static and named CREATOR.
   */
  public static final Creator<ShrinesData> CREATOR = new Creator<ShrinesData>() {
    @Override
    public ShrinesData createFromParcel(Parcel in) {
      return new ShrinesData(in);
    }

    @Override
    public ShrinesData[] newArray(int size) {
      return new ShrinesData[size];
    }
  };


  public String getBrief_Info() {
    return brief_Info;
  }

  public void setBrief_Info(String brief_Info) {
    this.brief_Info = brief_Info;
  }

  public String getStM_ID() {
    return stM_ID;
  }

  public void setStM_ID(String stM_ID) {
    this.stM_ID = stM_ID;
  }

  public String getCount() {
    return count;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public String getShrine_ID() {
    return shrine_ID;
  }

  public void setShrine_ID(String shrine_ID) {
    this.shrine_ID = shrine_ID;
  }

  public String getCountryID() {
    return countryID;
  }

  public void setCountryID(String countryID) {
    this.countryID = countryID;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getS_CategoryID() {
    return s_CategoryID;
  }

  public void setS_CategoryID(String s_CategoryID) {
    this.s_CategoryID = s_CategoryID;
  }

  public String getLocationName() {
    return locationName;
  }

  public void setLocationName(String locationName) {
    this.locationName = locationName;
  }

  public String getLat_Long() {
    // Removes every space character and stores the result back in the field, so " 9.91, 78.11"
    // becomes "9.91,78.11"; tabs and other whitespace stay, and null is returned unchanged.
    if (this.lat_Long != null) {
      // writeToParcel and toString read the field directly, so they see the spaced text until this
      // getter has run once.
      this.lat_Long = this.lat_Long.replaceAll(" ", "");
    }
    return lat_Long;
  }

  public void setLat_Long(String lat_Long) {
    this.lat_Long = lat_Long;
  }

  public String getShrine_Website() {
    return shrine_Website;
  }

  public void setShrine_Website(String shrine_Website) {
    this.shrine_Website = shrine_Website;
  }

  public String getShrine_TagID() {
    return shrine_TagID;
  }

  public void setShrine_TagID(String shrine_TagID) {
    this.shrine_TagID = shrine_TagID;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getStateID() {
    return stateID;
  }

  public void setStateID(String stateID) {
    this.stateID = stateID;
  }

  public String get$id() {
    return $id;
  }

  public void set$id(String $id) {
    this.$id = $id;
  }

  public String getShrine_Mail_ID() {
    return shrine_Mail_ID;
  }

  public void setShrine_Mail_ID(String shrine_Mail_ID) {
    this.shrine_Mail_ID = shrine_Mail_ID;
  }

  public String getAddress_Line2() {
    return address_Line2;
  }

  public void setAddress_Line2(String address_Line2) {
    this.address_Line2 = address_Line2;
  }

  public String getAddress_Line1() {
    return address_Line1;
  }

  public void setAddress_Line1(String address_Line1) {
    this.address_Line1 = address_Line1;
  }

  public String getLocationID() {
    return locationID;
  }

  public void setLocationID(String locationID) {
    this.locationID = locationID;
  }

  public String getShrine_Name() {
    return shrine_Name;
  }

  public void setShrine_Name(String shrine_Name) {
    this.shrine_Name = shrine_Name;
  }

  public String getLand_Mark() {
    return land_Mark;
  }

  public void setLand_Mark(String land_Mark) {
    this.land_Mark = land_Mark;
  }

  public String getHistory() {
    return history;
  }

  public void setHistory(String history) {
    this.history = history;
  }

  public String getModifiedOn() {
    return modifiedOn;
  }

  public void setModifiedOn(String modifiedOn) {
    this.modifiedOn = modifiedOn;
  }

  public String getSeason_Visit_Months() {
    return season_Visit_Months;
  }

  public void setSeason_Visit_Months(String season_Visit_Months) {
    this.season_Visit_Months = season_Visit_Months;
  }

  public String getDistrictID() {
    return districtID;
  }

  public void setDistrictID(String districtID) {
    this.districtID = districtID;
  }

  public String getLocation_ID() {
    return location_ID;
  }

  public void setLocation_ID(String location_ID) {
    this.location_ID = location_ID;
  }

  public String getCustomerID() {
    return customerID;
  }

  public void setCustomerID(String customerID) {
    this.customerID = customerID;
  }

  @Override
  public String toString() {
    // Lists every field except page, hasFadedIn and dataSource, under the label ClassPojo.
    return "ClassPojo [brief_Info = " + brief_Info + ", stM_ID = " + stM_ID + ", count = " + count + ", shrine_ID = " + shrine_ID + ", countryID = " + countryID + ", tag = " + tag + ", s_CategoryID = " + s_CategoryID + ", locationName = " + locationName + ", lat_Long = " + lat_Long + ", shrine_Website = " + shrine_Website + ", shrineTagsList = " + shrineTagsList + ", shrine_TagID = " + shrine_TagID + ", description = " + description + ", stateID = " + stateID + ", $id = " + $id + ", shrine_Mail_ID = " + shrine_Mail_ID + ", address_Line2 = " + address_Line2 + ", address_Line1 = " + address_Line1 + ", locationID = " + locationID + ", shrine_Name = " + shrine_Name + ", land_Mark = " + land_Mark + ", history = " + history + ", modifiedOn = " + modifiedOn + ", season_Visit_Months = " + season_Visit_Months + ", districtID = " + districtID + ", location_ID = " + location_ID + ", customerID = " + customerID + "]";
  }

  @Override
  public int describeContents() {
    // 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the format the Parcel constructor reads back; lat_Long goes out as
    // currently stored, and the public fields and shrineTagsList are left out.
    dest.writeString(brief_Info);
    dest.writeString(stM_ID);
    dest.writeString(count);
    dest.writeString(shrine_ID);
    dest.writeString(countryID);
    dest.writeString(tag);
    dest.writeString(s_CategoryID);
    dest.writeString(locationName);
    dest.writeString(lat_Long);
    dest.writeString(shrine_Website);
    dest.writeString(shrine_TagID);
    dest.writeString(description);
    dest.writeString(stateID);
    dest.writeString($id);
    dest.writeString(shrine_Mail_ID);
    dest.writeString(address_Line2);
    dest.writeString(address_Line1);
    dest.writeString(locationID);
    dest.writeString(shrine_Name);
    dest.writeString(land_Mark);
    dest.writeString(history);
    dest.writeString(modifiedOn);
    dest.writeString(season_Visit_Months);
    dest.writeString(districtID);
    dest.writeString(location_ID);
    dest.writeString(customerID);
  }

  public String searchableString() {
    // Joins name, location name and first address line with single spaces, e.g. "Temple", "Town",
    // "Main St" gives "Temple Town Main St"; a null part appears as the text null through string
    // concatenation.
    return this.getShrine_Name() + " " + this.getLocationName() + " " + this.getAddress_Line1();
  }

  @Override
  public boolean equals(Object obj) {
    // Two records are equal when they share the same runtime class and their shrine_ID strings
    // match, with TextUtils.equals treating two null IDs as equal; every other field is ignored.
    return obj.getClass() == this.getClass() && TextUtils.equals(((ShrinesData) obj).shrine_ID, shrine_ID);
  }

  /** Rests on shrine_ID alone, as equals does. */
  @Override
  public int hashCode() {
    return shrine_ID == null ? 0 : shrine_ID.hashCode();
  }
}
