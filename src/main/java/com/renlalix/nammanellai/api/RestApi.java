/*
 * Holds one lazily created instance with two Retrofit services: ApiService on BASE_URL and
 * QueuePassService on QUEUE_PASS_URL. Both convert JSON with Gson and deliver callbacks on the
 * main thread. Screens call getInstance().getService() or getQueuePassService() and enqueue the
 * Call they get back. Endpoints come in two kinds: those with a fixed relative path resolved
 * against the base URL, and @Url ones where the caller passes the address, as SwachchataActivity
 * does with ApiHelper.
 */
package com.renlalix.nammanellai.api;

import android.os.Handler;
import android.os.Looper;

import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.cmslibrary.model.LocationSimulation;
import com.renlalix.cmslibrary.model.News;
import com.renlalix.nammanellai.helper.ApiHelper;
import com.renlalix.nammanellai.model.AmenitiesBean;
import com.renlalix.nammanellai.model.CollectorDeskBean;
import com.renlalix.nammanellai.model.ComplaintDetailsResponse;
import com.renlalix.nammanellai.model.ComplaintsListBean;
import com.renlalix.nammanellai.model.ContactsResponse;
import com.renlalix.nammanellai.model.Dashboard;
import com.renlalix.nammanellai.model.DistrictMapsBean;
import com.renlalix.nammanellai.model.DistrictProfileBean;
import com.renlalix.nammanellai.model.Jurisdiction;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.model.MadeInNellaiBean;
import com.renlalix.nammanellai.model.MasterInfo;
import com.renlalix.nammanellai.model.NewComplaintResponse;
import com.renlalix.nammanellai.model.NotificationStatus;
import com.renlalix.nammanellai.model.PeopleRepresentativesBean;
import com.renlalix.nammanellai.model.PressReleasesBean;
import com.renlalix.nammanellai.model.ProjectSparksBean;
import com.renlalix.nammanellai.model.RemarksResponse;
import com.renlalix.nammanellai.model.SwatchataBean;
import com.renlalix.nammanellai.model.Volunteer;
import com.renlalix.nammanellai.model.WallPainting;
import com.renlalix.nammanellai.model.WelfareSchmeBean;
import com.renlalix.nammanellai.model.quarantine.CovidIntroBean;
import com.renlalix.nammanellai.model.quarantine.ExistingConditions;
import com.renlalix.nammanellai.model.quarantine.ObjDetails;
import com.renlalix.nammanellai.model.quarantine.QuarantineInitialRecords;
import com.renlalix.nammanellai.model.queuepass.CommonResponse;
import com.renlalix.nammanellai.model.queuepass.IdentificationData;
import com.renlalix.nammanellai.model.queuepass.ServiceCategory;
import com.renlalix.nammanellai.model.queuepass.UserTokenDetails;
import com.renlalix.nammanellai.model.queuepass.VehiclesData;
import com.renlalix.nammanellai.model.templates.DashBoardResponse;
import com.renlalix.nammanellai.model.templates.Template1Response;
import com.renlalix.nammanellai.model.templates.Template3Response;
import com.renlalix.nammanellai.model.templates.Template3Tab2Response;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's REST services: the main API (with the CMS files and CMS web service calls that answer
 * in JSON) and the queue-pass API. Base URLs come from system properties.
 */
public class RestApi {
    /**
     * Each URL is read from its system property once, when the class loads; the property overrides
     * the given default. Relative paths such as "RegisterUser" resolve against it, so it must end
     * in a slash or Retrofit rejects it.
     */
    public static String BASE_URL = System.getProperty("rest.base.url", "http://127.0.0.1:8089/api/");
    public static String BASE_ROOT_URL = System.getProperty("rest.root.url", "http://127.0.0.1:8089/");
    public static String QUEUE_PASS_URL = System.getProperty("queuepass.base.url", "http://127.0.0.1:8089/queuepass/");

    /**
     * Created on the first getInstance call and kept afterwards.
     */
    private static RestApi instance;
    private final ApiService service;
    private final QueuePassService queuePassService;

    /**
     * Both services are built together, so changing a base URL field after the instance exists has
     * no effect on them.
     */
    private RestApi() {
        service = build(BASE_URL).create(ApiService.class);
        queuePassService = build(QUEUE_PASS_URL).create(QueuePassService.class);
    }

    /**
     * Replies are delivered on the main thread, where the screens' callbacks touch their views.
     */
    private static Retrofit build(String baseUrl) {
        // The executor posts every callback to the main looper, so onResponse and onFailure can
        // update views directly.
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Each Retrofit instance has its own Gson converter, which parses replies into the
        // declared model types.
        return new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * synchronized so that two threads calling at the same time cannot create two instances.
     */
    public static synchronized RestApi getInstance() {
        if (instance == null) {
            instance = new RestApi();
        }
        return instance;
    }

    public static String getDashBoardUrl() {
        // The language passed to ApiHelper is fixed to "en" here.
        return ApiHelper.getDashBoard("en");
    }

    public ApiService getService() {
        return service;
    }

    public QueuePassService getQueuePassService() {
        return queuePassService;
    }

    /**
     * Each method returns a Call that does nothing until execute or enqueue. A Call can run only
     * once, so clone it to retry.
     */
    public interface ApiService {
        /**
         * The raw ResponseBody is returned unparsed for callers that read the text themselves, and
         * it must be closed after reading.
         */
        @GET
        Call<ResponseBody> callDynamicUrl(@Url String url);

        @GET
        Call<List<DashBoardResponse>> callSpotlight(@Url String url);

        @GET
        Call<CollectorDeskBean> getCollectorDeskBean(@Url String url);

        @GET
        Call<List<DistrictProfileBean>> getDistrictProfile(@Url String url);

        @GET
        Call<List<DistrictMapsBean>> getDistrictMaps(@Url String url);

        @GET
        Call<List<MadeInNellaiBean>> getMadeInNellai(@Url String url);

        /**
         * This shares its model with getMadeInNellai, so both endpoints must reply in the same
         * JSON shape.
         */
        @GET
        Call<List<MadeInNellaiBean>> getUniquePrograms(@Url String url);

        /**
         * Expects a single JSON object rather than a list, so an array reply fails to parse.
         */
        @GET
        Call<MadeInNellaiBean> getTemplate4(@Url String url);

        @GET
        Call<List<ProjectSparksBean>> getProjectSparks(@Url String url);

        @GET
        Call<List<SwatchataBean>> getSwatchata(@Url String url);

        @GET
        Call<List<PressReleasesBean>> getPressReleases(@Url String url);

        @GET
        Call<List<PeopleRepresentativesBean>> getPeopleRepresentives(@Url String url);

        @GET
        Call<List<WallPainting>> getWallPaintings(@Url String url);

        @GET
        Call<List<Template1Response>> getTemplates1(@Url String url);

        @GET
        Call<Template3Response> getTemplates3(@Url String url);

        @GET
        Call<List<Template3Tab2Response>> getTemplates3Tab2(@Url String url);

        @GET
        Call<Dashboard> getDashBoard(@Url String url);

        @GET
        Call<List<AmenitiesBean>> getAmenities(@Url String url);

        @GET
        Call<List<AmenitiesBean>> getRuralSanitary(@Url String url);

        @GET
        Call<List<WelfareSchmeBean>> getWelfareSchemes(@Url String url);

        @GET
        Call<List<LocationSimulation>> getGeofences(@Url String url);

        @GET
        Call<List<NotificationStatus>> getNotificationPreferences(@Url String url);

        /**
         * Form-encoded: appid and json go as fields of the request body, with json carrying the
         * caller's JSON text. The reply is parsed as a flat map of strings.
         */
        @FormUrlEncoded
        @POST
        Call<Map<String, String>> updateNotificationTopicSubscriber(@Url String url, @Field("appid") String appId,
                                                                    @Field("json") String json);

        @GET
        Call<List<ContentDetails>> getContentDetails(@Url String url);

        @GET
        Call<List<News>> getNews(@Url String url);

        /**
         * The user data travels as a JSON string inside one form field, not as a JSON request
         * body.
         */
        @FormUrlEncoded
        @POST("RegisterUser")
        Call<LoginResponse> registerUser(@Field("json") String json);

        /**
         * Both values are sent as form fields, and the reply reuses the LoginResponse model.
         */
        @FormUrlEncoded
        @POST("VerifyOTP")
        Call<LoginResponse> verifyOTP(@Field("mobileno") String mobile, @Field("otp") String otp);

        /**
         * Query parameters are appended to the URL; a null argument leaves that parameter out.
         */
        @GET("GetMyComplaints")
        Call<List<ComplaintsListBean>> getMyComplaint(@Query("useraccountid") String userAccountId);

        /**
         * The reply is a JSON array even though it is looked up by one ID.
         */
        @GET("GetComplaintByID")
        Call<List<ComplaintsListBean>> getComplaintByID(@Query("complaintid") String complaintId);

        @GET("GetRemarksByComplaintID")
        Call<List<RemarksResponse>> getRemarksByComplaintID(@Query("complaintid") String complaintId);

        /**
         * All five values go as query parameters, and any passed as null are left out of the URL.
         */
        @GET("GetComplaintLifeCycle")
        Call<ComplaintDetailsResponse> getComplaintLifeCycle(@Query("complaintid") String complaintId,
                                                             @Query("categoryid") String complaintCategoryId,
                                                             @Query("referenceno") String referenceNo,
                                                             @Query("type") String type, @Query("mid") String mId);

        @GET("GetMasterInfo")
        Call<MasterInfo> getMasterInfo();

        @GET("GetJurisdictions")
        Call<List<Jurisdiction>> getJurisdictions(@Query("typeid") String jurisdictionTypeId);

        @FormUrlEncoded
        @POST("SaveNewComplaint")
        Call<NewComplaintResponse> saveNewComplaint(@Field("json") String json);

        /**
         * Multipart: file is one part, and each map entry becomes another part named by its key.
         */
        @Multipart
        @POST("SaveAttachments")
        Call<Map<String, String>> saveAttachmentsPost(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);

        /**
         * Shares its response type with saveNewComplaint; SuggestionsActivity checks its response
         * code for 1.
         */
        @FormUrlEncoded
        @POST("SaveSuggestion")
        Call<NewComplaintResponse> saveSuggestion(@Field("useraccountid") String userAccountId, @Field("suggestion") String suggestion);

        @GET("GetAllContacts")
        Call<List<ContactsResponse>> getAllContacts();

        @Multipart
        @POST("UserSpottedAmenities")
        Call<NewComplaintResponse> userSpottedAmenities(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);

        @GET("GetVolunteeringDetails")
        Call<CovidIntroBean> GetVolunteeringDetails();

        @GET("GetQPassDetails")
        Call<CovidIntroBean> GetQPassDetails();

        @GET("GetQuarantineTrackerDetails")
        Call<CovidIntroBean> GetQuarantineTrackerDetails();

        /**
         * FieldMap values are sent as their toString text, so any Object works, but a null value
         * in the map throws when the request is built.
         */
        @FormUrlEncoded
        @POST("SaveVolunteers")
        Call<Map<String, String>> saveVolunteers(@FieldMap Map<String, Object> map);

        @GET("GetTopVolunteers")
        Call<List<Volunteer>> getTopVolunteers();

        /**
         * Either value may be passed as null to leave it out of the query.
         */
        @GET("GetQuarantineIndividualsList")
        Call<List<ObjDetails>> GetQuarantineIndividualsList(@Query("mobileno") String mobileNo, @Query("qidid") String qidId);

        @GET("GetPreExistingConditions")
        Call<List<ExistingConditions>> getPreExistingConditions();

        @GET("GetSymptomsCategories")
        Call<List<ExistingConditions>> getSymptomsCategories();

        /**
         * Unlike the form posts, records is serialised by Gson into the JSON request body.
         */
        @POST("SaveQuarantineInitialRecords")
        Call<CommonResponse> saveQuarantine_InitialRecords(@Body QuarantineInitialRecords records);
    }

    /**
     * These paths resolve against QUEUE_PASS_URL, not BASE_URL.
     */
    public interface QueuePassService {
        @GET("GetIdentityTypes")
        Call<List<IdentificationData>> GetIdentityTypes();

        @GET("GetVehicleTypes")
        Call<List<VehiclesData>> GetVehicleTypes();

        @GET("GetServiceCategories")
        Call<List<ServiceCategory>> GetServiceCategories();

        /**
         * The three overloads post to the same path with four, three or two file parts, so the
         * caller chooses by how many documents it sends.
         */
        @Multipart
        @POST("SaveQueueTokenRequests")
        Call<CommonResponse> saveQueueTokenRequests(@Part MultipartBody.Part idProof, @Part MultipartBody.Part photo,
                                                    @Part MultipartBody.Part doc1, @Part MultipartBody.Part doc2,
                                                    @PartMap Map<String, RequestBody> fields);

        /**
         * Same request without the second document part.
         */
        @Multipart
        @POST("SaveQueueTokenRequests")
        Call<CommonResponse> saveQueueTokenRequests(@Part MultipartBody.Part idProof, @Part MultipartBody.Part photo,
                                                    @Part MultipartBody.Part doc1, @PartMap Map<String, RequestBody> fields);

        /**
         * Only the identity proof and photo parts, plus the form fields.
         */
        @Multipart
        @POST("SaveQueueTokenRequests")
        Call<CommonResponse> saveQueueTokenRequests(@Part MultipartBody.Part idProof, @Part MultipartBody.Part photo,
                                                    @PartMap Map<String, RequestBody> fields);

        /**
         * The token ID and OTP are sent as form fields.
         */
        @FormUrlEncoded
        @POST("OTPVerifyTokenRequest")
        Call<CommonResponse> OTPVerifyTokenRequest(@Field("tokenid") String token, @Field("otp") String otp);

        /**
         * Any of the three lookup values may be passed as null, and it is then left out of the
         * query.
         */
        @GET("GetTokenDetails")
        Call<List<UserTokenDetails>> GetTokenDetails(@Query("tokenid") String tokenId, @Query("refno") String refNo,
                                                     @Query("mobileno") String mobileNo);
    }
}
