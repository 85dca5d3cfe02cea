/*
 * Stateless static helpers used across the screens. Several return a fallback value ("", false,
 * "Today", "0 B") for missing, empty or unusable input, while getYoutubeId throws when it finds no
 * id.
 */
package com.renlalix.nammanellai.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small static helpers shared by the screens: toasts, network state, device id and text formats.
 */
public class Helper {

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager or an active network the answer is false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The device id sent to the servers.
     */
    public static String getAndroid_ID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * First address of a non-loopback interface, or "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) continue;
                    String text = address.getHostAddress();
                    // A colon appears only in IPv6 text, so its absence marks IPv4.
                    boolean isIPv4 = text.indexOf(':') < 0;
                    if (useIPv4 == isIPv4) {
                        int zone = text.indexOf('%');
                        // IPv6 link-local text carries a zone after '%', which is cut:
                        // "fe80::1%wlan0" gives "fe80::1". Interfaces are scanned in the order the
                        // system lists them, and the first match wins.
                        return isIPv4 || zone < 0 ? text : text.substring(0, zone);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * "TIRUNELVELI town" gives "Tirunelveli Town"; null gives "".
     */
    public static String toCapWords(String text) {
        if (text == null) return "";
        StringBuilder builder = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toLowerCase().toCharArray()) {
            builder.append(start ? Character.toUpperCase(c) : c);
            // The next character is capitalised only after whitespace, so "a-b c" gives "A-b C".
            start = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * Age of something that happened at the given time, as "Today", "1 day" or "n days".
     */
    public static String convertDays(long epochMillis) {
        // toDays truncates, so 47 hours ago is 1 day; a time in the future gives a negative count,
        // which also reads as "Today".
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - epochMillis);
        if (days <= 0) return "Today";
        return days == 1 ? "1 day" : days + " days";
    }

    public static String readableFileSize(long size) {
        if (size <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // group is the whole power of 1024 below size, capped at TB. 1536 gives a log of 1.06,
        // group 1 and "1.5 KB"; 1023 stays "1,023 B".
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /**
     * The video id of a youtube.com or youtu.be link; throws when the link has none.
     */
    public static String getYoutubeId(String url) {
        Matcher matcher = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/v/)([\\w-]{11})").matcher(url);
        if (!matcher.find()) throw new IllegalArgumentException("No video id in " + url);
        return matcher.group(1);
    }

    public static void openURL(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context, such as the application, start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
