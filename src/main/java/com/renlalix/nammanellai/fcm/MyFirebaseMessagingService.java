/*
 * Receives push messages and turns qualifying data payloads into NotificationResponse objects for
 * OmnikonnectNotification. Nothing happens unless a profile is stored in preferences. A
 * version_update payload is routed to versionUpdate and stops processing there. Otherwise, title
 * and body or desc fill the response, and every other key goes into an extras Bundle. The result
 * is handled on a new thread. New tokens are saved to preferences before registration runs.
 */
package com.renlalix.nammanellai.fcm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renlalix.nammanellai.BuildConfig;
import com.renlalix.nammanellai.activities.SplashScreenActivity;
import com.renlalix.nammanellai.model.LoginResponse;
import com.renlalix.nammanellai.utils.SettingsPreferences;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages are dropped entirely unless a LoginResponse is stored under the "profile"
        // preference key.
        LoginResponse profile = SettingsPreferences.getObject(this, "profile",
                LoginResponse.class);
        if (profile == null)
            return;

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // A non-empty version_update takes priority: no notification is built, even when
            // versionUpdate throws and the error is only printed.
            String versionUpdate = remoteMessage.getData().get("version_update");
            if (!TextUtils.isEmpty(versionUpdate)) {
                try {
                    versionUpdate(versionUpdate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        try {
            if (remoteMessage.getData() != null && remoteMessage.getData().containsKey("source")) {

                // Sources are compared ignoring case. A message with any other source value is
                // silently ignored.
                if ("omnikonnect".equalsIgnoreCase(remoteMessage.getData().get("source")) ||
                        "nammanellai".equalsIgnoreCase(remoteMessage.getData().get("source"))) {

                    final NotificationResponse response = new NotificationResponse();
                    // Re-derived inside the loop from the source entry. A later key that differs
                    // only in case, such as "Source", could overwrite it.
                    boolean hasSourcekey = false;
                    Bundle extras = new Bundle();
                    Map<String, String> data = remoteMessage.getData();
                    for (String key : data.keySet()) {
                        if (BuildConfig.DEBUG)
                            Log.i(key, key + "==>" + data.get(key));
                        // Entries with null values are skipped and never reach the Bundle.
                        if (data.get(key) != null) {
                            //add data to bundle
                            if ("source".equalsIgnoreCase(key)) {
                                hasSourcekey = "omnikonnect".equalsIgnoreCase(data.get(key)) ||
                                        "nammanellai".equalsIgnoreCase(data.get(key));
                            }
                            // "body" and "desc" both set the description. If both are present,
                            // whichever comes later in the map's iteration order wins.
                            if ("title".equalsIgnoreCase(key)) {
                                response.setTitle(data.get(key));
                            } else if ("body".equalsIgnoreCase(key)) {
                                response.setDesc(data.get(key));
                            } else if ("desc".equalsIgnoreCase(key)) {
                                response.setDesc(data.get(key));
                            } else {
                                // Everything else, including source, type and deepLink, is kept as
                                // extras for handleNotification to read.
                                extras.putString(key, data.get(key));
                            }
                        }
                    }
                    response.setData(extras);

                    if (hasSourcekey) {
                        // Run off the calling thread because handleNotification waits on blocking
                        // image downloads.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                OmnikonnectNotification.handleNotification(getApplicationContext(),
                                        response);
                            }
                        }).start();
                    } else {
                        Log.e("MyMessage", "hasSourcekey: false");
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while building the notification is only printed, and the message is
            // dropped.
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        // The token is stored before register runs, so it is already in preferences when
        // registration happens.
        super.onNewToken(s);
        SettingsPreferences.setGCMRegID(this, s);
        SplashScreenActivity.register(this);
    }

    public void versionUpdate(String response) {
    }

}
