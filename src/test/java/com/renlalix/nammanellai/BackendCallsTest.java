/*
 * Runs the CMS sync service once under Robolectric, then checks the broadcast it sends when done
 * and, through its database helper, the content rows it stored.
 */
package com.renlalix.nammanellai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.OmniKonnectService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

/** The app's own service calls, answered by the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    static {
        // Reading the port forces StandIn to initialise when this class loads, before any request
        // is made.
        StandIn.SERVER.port();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contentSyncStoresTheCmsRowsAndAnnouncesThem() {
        // Holds the broadcast intent; the receiver fills it and the wait below polls it.
        AtomicReference<Intent> announced = new AtomicReference<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                announced.set(intent);
            }
        }, new IntentFilter("com.renlalix.cmslibrary.OmniKonnectService"));

        // handleIntent runs the service's work; the test then waits for the broadcast rather than
        // assuming it was sent synchronously.
        Robolectric.buildIntentService(OmniKonnectService.class, new Intent()).create().handleIntent();
        StandIn.waitFor(() -> announced.get() != null);

        assertEquals("CMSApp/30036/Lead Banners/banner_1.png",
                new OmniKonnectDbHelper(context).getContentDetailsContentName("MobileLeadBanners").get(0).getPropertyValue());
        assertEquals(2, new OmniKonnectDbHelper(context).getContentDetailsContentName("Gallery").size());
    }
}
