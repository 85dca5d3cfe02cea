/*
 * Builds a Retrofit RestAdapter client for the CMS service that parses XML replies with Simple
 * XML. BASE_URL is read each time getCMSService runs, so a change to that static field applies
 * only to clients built after it.
 */
package com.renlalix.cmslibrary.lib;

import com.renlalix.cmslibrary.model.ArrayOfMobileAppReleases;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.converter.SimpleXMLConverter;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * The CMS web service (CMSMobile.asmx), which answers in XML.
 */
public class CMSApi {
    /**
     * CMS host, without a trailing slash; set by the system property "cms.base.url".
     */
    public static String BASE_URL = System.getProperty("cms.base.url", "http://127.0.0.1:8089");

    public CMSApi() {
    }

    public CMSService getCMSService() {
        // A new adapter and proxy are built on every call. Both service methods return void and
        // take a Callback, so they run asynchronously and report through that callback.
        return new RestAdapter.Builder().setEndpoint(BASE_URL)
                .setConverter(new SimpleXMLConverter()).build().create(CMSService.class);
    }

    public interface CMSService {
        @GET("/CMSMobile.asmx/getMobileAppReleases")
        void getMobileReleasesAsync(@Query("appid") String appId, Callback<ArrayOfMobileAppReleases> callback);

        @FormUrlEncoded
        @POST("/CMSMobile.asmx/PushDeviceIdToOmniKonnect")
        void pushDeviceIdToOmniConnectASync(@Field("AppName") String appName, @Field("GCMID") String token,
                                            @Field("DeviceID") String deviceId, @Field("DeviceType") String deviceType,
                                            Callback<Response> callback);
    }
}
