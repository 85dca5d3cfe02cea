package com.renlalix.nammanellai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.OmniKonnectService;
import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.cmslibrary.model.ArrayOfMobileAppReleases;
import com.renlalix.nammanellai.api.RestApi;
import com.renlalix.nammanellai.facebookpage.FacebookApi;
import com.renlalix.nammanellai.facebookpage.FacebookPageResponse;
import com.renlalix.nammanellai.model.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's own service calls, answered by the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    private static final stubs.StandInServer SERVER = StandIn.SERVER;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contentSyncStoresTheCmsRowsAndAnnouncesThem() {
        AtomicReference<Intent> announced = new AtomicReference<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                announced.set(intent);
            }
        }, new IntentFilter("com.renlalix.cmslibrary.OmniKonnectService"));

        Robolectric.buildIntentService(OmniKonnectService.class, new Intent()).create().handleIntent();
        StandIn.waitFor(() -> announced.get() != null);

        assertEquals("CMSApp/30036/Lead Banners/banner_1.png",
                new OmniKonnectDbHelper(context).getContentDetailsContentName("MobileLeadBanners").get(0).getPropertyValue());
        assertEquals(2, new OmniKonnectDbHelper(context).getContentDetailsContentName("Gallery").size());
    }

    @Test
    public void registrationIsVerifiedOnlyWithTheIssuedOtp() throws Exception {
        RestApi.ApiService api = RestApi.getInstance().getService();
        LoginResponse registered = api.registerUser("{\"Mobileno\":\"9876500001\",\"UserName\":\"Kala\"}").execute().body();
        assertEquals(1, registered.getResponseCode());
        assertEquals(0, api.registerUser("{\"Mobileno\":\"12\"}").execute().body().getResponseCode());

        String otp = SERVER.backend.otpFor("9876500001");
        String wrong = otp.equals("0000") ? "1111" : "0000";
        assertEquals(0, api.verifyOTP("9876500001", wrong).execute().body().getResponseCode());
        LoginResponse verified = api.verifyOTP("9876500001", otp).execute().body();
        assertEquals(1, verified.getResponseCode());
        assertEquals(registered.getUserAccountID(), verified.getUserAccountID());
        assertEquals(0, api.verifyOTP("9876500001", otp).execute().body().getResponseCode());
    }

    @Test
    public void releasesArriveAsXmlThroughTheCmsService() {
        AtomicReference<ArrayOfMobileAppReleases> releases = new AtomicReference<>();
        new CMSApi().getCMSService().getMobileReleasesAsync("30036", new Callback<ArrayOfMobileAppReleases>() {
            @Override
            public void success(ArrayOfMobileAppReleases result, Response response) {
                releases.set(result);
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        });
        StandIn.waitFor(() -> releases.get() != null);
        assertEquals("11", releases.get().getMobileAppReleases().get(0).getVersion());
    }

    @Test
    public void facebookPostsNeedTheIssuedAccessToken() {
        FacebookApi.FBService graph = new FacebookApi().getFbService();
        AtomicReference<Object> reply = new AtomicReference<>();
        graph.getFeed("100200300", "forged", "message", callback(reply));
        StandIn.waitFor(() -> reply.get() != null);
        assertTrue(reply.get() instanceof RetrofitError);

        AtomicReference<Object> token = new AtomicReference<>();
        graph.getAccessToken("app", "secret", "client_credentials", callback(token));
        StandIn.waitFor(() -> token.get() != null);
        AtomicReference<Object> feed = new AtomicReference<>();
        graph.getFeed("100200300", ((Map<String, String>) token.get()).get("access_token"), "message", callback(feed));
        StandIn.waitFor(() -> feed.get() != null);
        assertFalse(((FacebookPageResponse) feed.get()).getData().isEmpty());
    }

    private static <T> Callback<T> callback(AtomicReference<Object> into) {
        return new Callback<T>() {
            @Override
            public void success(T result, Response response) {
                into.set(result);
            }

            @Override
            public void failure(RetrofitError error) {
                into.set(error);
            }
        };
    }
}
