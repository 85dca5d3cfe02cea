/*
 * Builds a Retrofit client for a REST endpoint and declares three asynchronous calls: page
 * details, a page's posts, and an access-token exchange. The endpoint is read once from the
 * facebook.base.url system property, falling back to a local default. The service is created on
 * the first getFbService call and then cached on this instance.
 */
package com.renlalix.nammanellai.facebookpage;

import com.renlalix.nammanellai.BuildConfig;

import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public class FacebookApi {

    /**
     * Read once when the class loads, so setting the property afterwards has no effect.
     */
    private static final String BASEURL = System.getProperty("facebook.base.url", "http://127.0.0.1:8089/graph");

    private FBService fbService;


    public FacebookApi() {

    }

    public FBService getFbService() {

        if (fbService != null)
            return fbService;

        // Full request and response logging is turned on only in debug builds.
        fbService = new RestAdapter.Builder().setEndpoint(BASEURL)
                .setLogLevel(BuildConfig.DEBUG ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build().create(FBService.class);

        return fbService;
    }

    /**
     * Each method takes a Callback and returns void, so its result arrives later through the
     * callback rather than as a return value.
     */
    public interface FBService {


        @GET("/{page_name}")
        void getPageDetails(@Path("page_name") String pageName, @Query("access_token") String
                accessToken, retrofit.Callback<Map<String, String>> response);

        /**
         * The fields query chooses which post fields come back, and the response is parsed into a
         * FacebookPageResponse.
         */
        @GET("/{page_id}/posts")
        void getFeed(@Path("page_id") String pageId, @Query("access_token") String accessToken,
                     @Query("fields") String fields,
                     retrofit.Callback<FacebookPageResponse> response);


        @GET("/oauth/access_token")
        void getAccessToken(@Query("client_id") String client_id,
                            @Query("client_secret") String client_secret,
                            @Query("grant_type") String grantType,
                            retrofit.Callback<Map<String, String>> response);


    }

}
