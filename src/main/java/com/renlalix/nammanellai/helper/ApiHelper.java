/*
 * Builds the URL strings the app loads its content from, using three roots: a content folder made
 * of CMSApi.BASE_URL plus "/CMSApp/30036", the CMSMobile.asmx service directly under
 * CMSApi.BASE_URL, and RestApi.BASE_URL for the utility and scheme lists. Every method is a static
 * string concatenation: nothing is fetched, cached or validated. Arguments are inserted without
 * URL encoding, so ids, language codes and file names must already be valid in a path or query.
 * Most areas pair a JSON index getter with image getters that build file names from an id or name,
 * such as getMadeInNellai and getMadeInNellaiImage.
 */
package com.renlalix.nammanellai.helper;

import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.nammanellai.api.RestApi;

public class ApiHelper {
    /**
     * Set once when the class initializes, from CMSApi.BASE_URL. The dashboard and spotlight
     * methods below spell out the same "/CMSApp/30036" prefix themselves and so reach the same
     * folder.
     */
    private static String BASE_URL = CMSApi.BASE_URL + "/CMSApp/30036";

    /**
     * Uses its own host (system property "shrine.base.url") rather than CMSApi.BASE_URL. The id appears twice, for example "7"
     * gives ".../Shrine_Images/7/Shrines/Images/shrine_7_temple_image_1.jpg".
     */
    public static String getShrineImage(String shrine_id){
        return System.getProperty("shrine.base.url", "http://127.0.0.1:8089")+"/Shrine_Images/"+shrine_id+"/Shrines/Images/shrine_"+shrine_id+"_temple_image_1.jpg";
    }

    /**
     * The language code is part of the file name, so each language is a separate file. For
     * example, shrineId "5" and language "en" give BASE_URL + "/TempleInfo/5_info_en.json".
     */
    public static String getTempleInfoUrl(String shrineId, String language) {
        return BASE_URL+"/TempleInfo/"+shrineId+"_info_"+language+".json";
    }

    public static String getPointOfInterestByShrineId(String shrineId, String language) {
        return BASE_URL+"/POI/"+shrineId+"_poi_list_"+language+".json";
    }

    /**
     * This form names one thumbnail per point of interest: shrine "5" and poi "2" give
     * "POI_5_2_thumb_1.jpg". The one-argument overload below names a single thumbnail per shrine
     * instead: "5_thumbnail.jpg".
     */
    public static String getPointOfInterestThumb(String shrineId, String poiID) {
        return BASE_URL+"/POIThumbnails/POI_"+shrineId+"_"+ poiID+"_thumb_1.jpg";
    }

    public static String getPointOfInterestThumb(String shrineId) {
        return BASE_URL+"/POIThumbnails/"+shrineId+"_thumbnail.jpg";
    }

    /**
     * Uses the same POI_<shrine>_<poi> naming as the thumbnails but with a fixed "_video_01"
     * suffix, so only that one video per point of interest can be addressed.
     */
    public static String getVideo(String shrineId, String poiID) {
        return BASE_URL+"/POIVideos/POI_"+shrineId+"_"+ poiID+"_video_01.mp4";
    }

    public static String getDashBoard(String lang) {
        return BASE_URL+"/TempleInfo/dashboard_"+lang+".json";
    }

    public static String getCreditsUrl(String lang) {
        return BASE_URL+"/Others/credits_"+lang+".json";
    }

    public static String getSponsorsUrl(String lang) {
        return BASE_URL+"/Others/sponsors_"+lang+".json";
    }

    /**
     * RestApi.BASE_URL is joined straight to the endpoint name with no slash added, so any
     * separator must come from its value. This method and getRuralSanitary differ only in the
     * utilitytypeid value.
     */
    public static String getPublicUtilities() {
        return RestApi.BASE_URL+ "GetListofPublicUtilities?utilitytypeid=0";
    }

    public static String getRuralSanitary() {
        return RestApi.BASE_URL+ "GetListofPublicUtilities?utilitytypeid=12";
    }

    public static String getDistrictMaps() {
        // Folder names containing spaces are written already encoded as %20, because the result is
        // never encoded afterwards.
        return BASE_URL+ "/District%20Maps/maps.json";
    }

    public static String getDistrictProfile() {
        return BASE_URL+ "/district%20profile/district_profile.json";
    }

    public static String getSwachatha() {
        return BASE_URL+ "/Swachata/Swachata.json";
    }
    /**
     * This overload returns the first image for one entry instead of the JSON index: id "3" gives
     * "/Swachata/3_swachata_image_1.jpg".
     */
    public static String getSwachatha(String id) {
        return BASE_URL+ "/Swachata/"+id+"_swachata_image_1.jpg";
    }
    public static String getPressReleases() {
        return BASE_URL+ "/Press%20Releases%20Details/Press_Releases.json";
    }

    public static String getPeopleRepresentatives() {
        return BASE_URL+ "/Peoples%20Representatives/people_representatives.json";
    }

    public static String getPeopleRepresentativesImage(String index) {
        return BASE_URL+ "/Peoples%20Representatives/"+index+"_pr_profile.jpg";
    }

    public static String getWelfareSchemes() {
        return RestApi.BASE_URL+ "GetAllGovtSchemes_List?depid=0";
    }

    public static String getMadeInNellai() {
        return BASE_URL+ "/madeinnellai/MadeInNellai.json";
    }
    public static String getProjectSpark() {
        return BASE_URL+ "/Project%20Spark/Project_Spark.json";
    }

    /**
     * Equivalent to the two-argument overload with index 1: image "4" gives
     * "/MadeInNellai/4_made_lead_image_1.jpg". The lead, gallery and content variants differ only
     * in the middle word.
     */
    public static String getMadeInNellaiImage(String image) {
        return BASE_URL+ "/MadeInNellai/"+image+"_made_lead_image_1.jpg";
    }
    public static String getMadeInNellaiImage(String image, int index) {
        return BASE_URL+ "/MadeInNellai/"+image+"_made_lead_image_"+index+".jpg";
    }
    public static String getMadeInNellaiGalleryImage(String image, int index) {
        return BASE_URL+ "/MadeInNellai/"+image+"_made_gallery_image_"+index+".jpg";
    }
    public static String getMadeInNellaiContentImage(String image, int index) {
        return BASE_URL+ "/MadeInNellai/"+image+"_made_content_image_"+index+".jpg";
    }

    public static String getUniquePrograms() {
        return BASE_URL+ "/Unique%20Programs/unique_programs.json";
    }

    public static String getUniqueProgramsImage(String image) {
        return BASE_URL+ "/Unique%20Programs/"+image+"_up_lead_image_1.jpg";
    }

    /**
     * The index is written exactly as given, with no zero padding, so index 2 gives
     * "..._up_lead_image_2.jpg".
     */
    public static String getUniqueProgramsImage(String image, int index) {
        return BASE_URL+ "/Unique%20Programs/"+image+"_up_lead_image_"+index+".jpg";
    }
    public static String getUniqueProgramsGalleryImage(String image, int index) {
        return BASE_URL+ "/Unique%20Programs/"+image+"_up_gallery_image_"+index+".jpg";
    }
    public static String getUniqueProgramsContentImage(String image, int index) {
        return BASE_URL+ "/Unique%20Programs/"+image+"_up_content_image_"+index+".jpg";
    }

    public static String getCollectorsdesk() {
        return BASE_URL + "/Collectors_Desk/Collectors_Desk.json";
    }

    public static String getCollectorsDeskPastPositionLogo(String id) {
        return BASE_URL + "/Collectors_Desk/"+id+".jpg";
    }

    /**
     * Unlike the id-based getters, this method and the Swachata and wall-painting image getters
     * take a complete file name, extension included, and append it unchanged.
     */
    public static String getCollectorsDeskLeadImages(String image) {
        return BASE_URL + "/Collectors_Desk/"+image;
    }

    public static String getSwachataLeadImages(String image) {
        return BASE_URL+ "/Swachata/"+image;
    }

    public static String getWallPaintingImage(String name) {
        return BASE_URL+ "/WallPaintings/"+name;
    }

    public static String getWallPaintings() {
        return BASE_URL+ "/WallPaintings/Wallpaintings.json";
    }

    public static String getSanitary() {
        return BASE_URL + "/sanitory/sanitorycomplex.json";
    }

    public static String getContactImageUrl(String ID) {
        return BASE_URL + "/Contacts/"+ID+"_contact_image.jpg";
    }

    /**
     * The CMSMobile.asmx endpoints hang directly off CMSApi.BASE_URL, not BASE_URL, and pass 30036
     * as the appid query parameter.
     */
    public static String getGeofencesUrl() {
        return CMSApi.BASE_URL + "/CMSMobile.asmx/getGeoFences?appid=30036";
    }

    public static String getNewsById(String newsId) {
        return CMSApi.BASE_URL + "/CMSMobile.asmx/getNews_by_id?newsid="+newsId;
    }

    public static String getNotificationPreferences() {
        return CMSApi.BASE_URL + "/CMSMobile.asmx/getTopics?appid=30036";
    }

    /**
     * Returns the bare endpoint with no query string, so anything the call needs must be supplied
     * by the caller's request.
     */
    public static String getUpdateNotificationTopicSubscriberUrl() {
        return CMSApi.BASE_URL + "/CMSMobile.asmx/UpdateNotificationTopicSubscriber";
    }

    public static String getTopic_Subscriptions_by_User(String deviceid) {
        return CMSApi.BASE_URL + "/CMSMobile.asmx/getTopic_Subscriptions_by_User?appid=30036&deviceid="+deviceid;
    }

    /**
     * Adds the "full_" prefix to the given file name: "a.jpg" gives "/News%20Updates/full_a.jpg".
     */
    public static String getNewsImage(String NewsImage) {
        return BASE_URL+"/News%20Updates/full_"+NewsImage;
    }

    /**
     * Equals BASE_URL + "/Dashboard_Additional_Sections/additional_dashboard_icons.json"; the
     * prefix is simply written out in full.
     */
    public static String getDashboardUrl() {
        return CMSApi.BASE_URL + "/CMSApp/30036/Dashboard_Additional_Sections/additional_dashboard_icons.json";
    }

    public static String getDashboardIconUrl(String iconId) {
        return CMSApi.BASE_URL + "/CMSApp/30036/Dashboard_Additional_Sections/" + iconId;
    }

    public static String getSpotlightUrl() {
        return CMSApi.BASE_URL + "/CMSApp/30036/SpotlightContent/dashboard_spotlight.json";
    }

    public static String getSpotlightIconUrl(String iconId) {
        return CMSApi.BASE_URL + "/CMSApp/30036/SpotlightContent/" + iconId;
    }

    /**
     * Resolves any endpoint name against the same folder as getDashboardIconUrl, appending the
     * argument verbatim.
     */
    public static String getTemplateJSONUrl(String urlEndpoin) {
        return CMSApi.BASE_URL + "/CMSApp/30036/Dashboard_Additional_Sections/" + urlEndpoin;
    }
}
