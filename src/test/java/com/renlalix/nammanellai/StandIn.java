package com.renlalix.nammanellai;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in servers, started once and pointed at by the app's base-URL settings before any app
 * class reads them.
 */
public final class StandIn {
    public static final StandInServer SERVER = StandInServer.forApp();

    /** Runs the main looper, where Retrofit delivers its replies, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
