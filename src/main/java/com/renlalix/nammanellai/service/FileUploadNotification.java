package com.renlalix.nammanellai.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

/**
 * Shows one upload's progress as a single notification, reused for every update until success,
 * failure or deletion.
 */
public class FileUploadNotification {

    Context context;
    FileUploadNotification fileUploadNotification;
    NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    private int NOTIFICATION_ID =  111;


    public FileUploadNotification(Context context){
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification is shown only in a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel("upload", "Uploads",
                    NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(context,"upload");
        builder.setContentTitle("Start uploading...")
                .setContentText("")
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setProgress(100, 0, true)
                .setAutoCancel(false);

        // Time-based id, truncated to int, so each instance posts its own notification instead of
        // replacing another upload's.
        NOTIFICATION_ID = (int) System.currentTimeMillis();
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * percent must be a decimal integer string; otherwise parseInt throws, the error is logged and
     * nothing is posted.
     */
    public  void updateNotification(String percent,String uploadingTitle, String contentText, boolean indeterminate) {
        try {
            Log.i("FileUploadNotification", "Percent: " + percent);

            builder
                    .setContentText(contentText)
                    .setContentTitle(uploadingTitle)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setContentInfo(percent + "%") //<-- here percentage of progress bar
                    .setProgress(100, Integer.parseInt(percent), indeterminate);

            mNotificationManager.notify(NOTIFICATION_ID, builder.build());
            Integer intPercent = Integer.parseInt(percent);
        } catch (Exception e) {
            Log.e("Error...Notification." , e.getMessage()+".....");
            e.printStackTrace();
        }
    }

    /**
     * builder is null only after deleteNotification; then this just cancels.
     */
    public void failUploadNotification(){
        if (builder != null) {
            builder.setContentTitle("Uploading Failed").setContentText("").setSmallIcon(android.R.drawable.stat_sys_upload_done)

                    .setAutoCancel(true).setOngoing(false);
            mNotificationManager.notify(NOTIFICATION_ID, builder.build());
        }else{
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }


    public void successUploadNotification(){
        if (builder != null) {
            // Content text is not cleared, so the last "n/total" count stays visible.
            builder.setContentTitle("Uploading Finished").setSmallIcon(android.R.drawable.stat_sys_upload_done)
                    .setAutoCancel(true).setOngoing(false);
            mNotificationManager.notify(NOTIFICATION_ID, builder.build());
        }else{
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }


    public void deleteNotification(){

        mNotificationManager.cancel(NOTIFICATION_ID);
        builder = null;
    }

}
