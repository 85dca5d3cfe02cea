package com.renlalix.cmslibrary;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.renlalix.cmslibrary.lib.CMSApi;
import com.renlalix.cmslibrary.model.ContentDetails;
import com.renlalix.nammanellai.api.RestApi;

import java.util.List;

import retrofit2.Response;

/**
 * Syncs the app's CMS content rows (banners, Swachh Bharat images, gallery) into the local store,
 * then broadcasts its own name so that open screens reload them.
 */
public class OmniKonnectService extends IntentService {
    public static final String ACTION = "com.renlalix.cmslibrary.OmniKonnectService";

    public OmniKonnectService() {
        super("OmniKonnectService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Response<List<ContentDetails>> response = RestApi.getInstance().getService()
                    .getContentDetails(CMSApi.BASE_URL + "/CMSMobile.asmx/getContentDetails?appid=30036").execute();
            if (response.isSuccessful() && response.body() != null) {
                new OmniKonnectDbHelper(this).saveContentDetails(response.body());
                sendBroadcast(new Intent(ACTION));
            }
        } catch (Exception e) {
            Log.e("OmniKonnectService", "content sync failed", e);
        }
    }
}
