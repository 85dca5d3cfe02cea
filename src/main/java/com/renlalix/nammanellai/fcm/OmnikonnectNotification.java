/*
 * Turns a NotificationResponse into a system notification. handleNotification reads type,
 * deepLink, small_icon, image_url and video_url from the response's extras. It builds a tap Intent
 * that opens either the deep-link URI or the dashboard, and starts OmniKonnectService for
 * news-detail messages. It then loads optional images and posts the notification on a channel
 * named after the package. Image loading blocks until the download finishes, so callers run
 * handleNotification on a worker thread.
 */
package com.renlalix.nammanellai.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renlalix.cmslibrary.OmniKonnectService;
import com.renlalix.nammanellai.R;
import com.renlalix.nammanellai.activities.DashBoardActivity;
import com.renlalix.nammanellai.utils.Helper;
import com.renlalix.nammanellai.utils.NotificationConstants;

import java.util.concurrent.ExecutionException;

public class OmnikonnectNotification {


    /**
     * Blocks until Glide decodes the image scaled to fit 760 by 400, caching the source data on
     * disk. Returns null on any failure, so every caller must cope with a missing bitmap.
     */
    public static Bitmap getBitmapfromUrl(Context context, String imageUrl) {
        try {
            return Glide.with(context).load(imageUrl).asBitmap().fitCenter().diskCacheStrategy
                    (DiskCacheStrategy.SOURCE).into(760, 400).get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void handleNotification(Context context,
                                          NotificationResponse notificationResponse) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService
                (Context.NOTIFICATION_SERVICE);

        // type may be null; each comparison puts the constant first, so a null type just matches
        // no branch.
        String notificationType = notificationResponse.getData().getString("type");
        String deepLink = notificationResponse.getData().getString("deepLink");
        // With a deep link, the Intent carries only a data URI and no component, so the system
        // resolves which activity opens it. Without one, it targets DashBoardActivity directly.
        Intent intent = new Intent();
        if (TextUtils.isEmpty(deepLink))
            intent = new Intent(context, DashBoardActivity.class);
        else intent.setData(Uri.parse(deepLink));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Copies every payload extra to the opened activity. The videoId added later in the
        // youtube branch is still included, because the PendingIntent is built after it.
        intent.putExtras(notificationResponse.getData());
        try {
            // A failure to start the service is ignored, and the notification is still shown.
            if (NotificationConstants.NEWS_DETAILS.equalsIgnoreCase(notificationType)) {
                context.startService(new Intent(context, OmniKonnectService.class));
            }
        } catch (Exception ignored) {
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Bitmap bigPicture = null;
        Bitmap largeIcon = null;
        // The large icon is used only in the big-picture style below.
        if (!TextUtils.isEmpty(notificationResponse.getData().getString("small_icon")))
            largeIcon = getBitmapfromUrl(context, notificationResponse.getData().getString
                    ("small_icon"));

        // Only the image and youtube types set a big picture. Text, video and unknown types keep
        // the big-text layout.
        if ("image".equalsIgnoreCase(notificationType)) {
            if (!TextUtils.isEmpty(notificationResponse.getData().getString("image_url")))
                bigPicture = getBitmapfromUrl(context, notificationResponse.getData().getString
                        ("image_url"));
        } else if ("text".equalsIgnoreCase(notificationType)) {
        } else if ("video".equalsIgnoreCase(notificationType)) {
        } else if ("youtube".equalsIgnoreCase(notificationType)) {
            String videoUrl = notificationResponse.getData().getString("video_url");
            try {
                // Any failure in extracting the id or fetching the thumbnail is caught, leaving
                // bigPicture null and the plain text layout.
                String videoId = Helper.getYoutubeId(videoUrl);
                intent.putExtra("videoId", videoId);
                bigPicture = getBitmapfromUrl(context, String.format("https://img.youtube.com/vi/%s/0.jpg", videoId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A request code of its own keeps an earlier, unopened notification's intent and extras
        // from being reused. Android 12 and later need the mutability flag, which exists from 6.0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), /* Request code */
                intent, PendingIntent.FLAG_ONE_SHOT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));

        // The builder's channel id is the package name, matching the channel created below for
        // Android 8 and later. BigTextStyle lets a long description expand.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                context.getPackageName()).setSmallIcon(getNotificationIcon())
                .setContentTitle(notificationResponse.getTitle())
                .setContentText(notificationResponse.getDesc()).setStyle(new NotificationCompat
                        .BigTextStyle().bigText(notificationResponse.getDesc())).setAutoCancel
                        (true).setSound(defaultSoundUri).setPriority(NotificationCompat
                        .PRIORITY_MAX).setContentIntent(pendingIntent);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(context
                    .getPackageName(), context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Runs on every notification; creating a channel with an existing id does not add a
            // duplicate.
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(context.getPackageName());
        }


        // Replaces BigTextStyle when a picture loaded. It falls back to app_icon for the expanded
        // large icon when small_icon gave nothing.
        if (bigPicture != null)
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture
                    (bigPicture).bigLargeIcon(largeIcon == null ? BitmapFactory.decodeResource(context
                    .getResources(), R.drawable.app_icon) : largeIcon).setBigContentTitle
                    (notificationResponse.getTitle()).setSummaryText(notificationResponse.getDesc
                    ()));

        // The id is the current time in seconds. Notifications posted within the same second share
        // an id, and the later one replaces the earlier.
        notificationManager.notify((int) (System.currentTimeMillis() / 1000) /* ID of notification */,
                notificationBuilder.build());

        savePushNotification(context, notificationResponse);
    }

    private static void savePushNotification(Context context,
                                             NotificationResponse notificationResponse) {
    }

    interface CallBack {
        void onBitmapReceived(Bitmap bitmap);
    }

    /**
     * From Lollipop onward, the transparent status icon is used, since the system draws small
     * icons as a single-colour silhouette; earlier versions get the full app icon.
     */
    private static int getNotificationIcon() {
        boolean useWhiteIcon = (android.os.Build.VERSION.SDK_INT >= android.os.Build
                .VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_stat_logo_transparent : R.drawable.app_icon;
    }
}
