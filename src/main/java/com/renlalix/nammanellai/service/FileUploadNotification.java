/*
 * Shows one upload-progress notification and moves it through its states. The constructor creates
 * the low-importance "upload" channel on Android 8 and later, posts an indeterminate starting
 * notification, and keeps its builder and id. updateNotification rewrites the title, text and
 * progress on that same builder, and the success and fail methods turn it into a dismissible final
 * notice. Every call reposts under the same id, so the system replaces the shown notification
 * instead of adding another. Once deleteNotification has cleared the builder, the success and fail
 * methods only cancel.
 */
package com.renlalix.nammanellai.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class FileUploadNotification {

    Context context;
    FileUploadNotification fileUploadNotification;
    NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    private int notificationId =  111;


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

        // The id comes from the clock cast to int, which keeps only its low 32 bits, and it
        // replaces the initial 111. Instances created at different milliseconds therefore get
        // different ids and do not overwrite each other's notification.
        notificationId = (int) System.currentTimeMillis();
        mNotificationManager.notify(notificationId, builder.build());
    }

    public  void updateNotification(String percent,String uploadingTitle, String contentText, boolean indeterminate) {
        try {
            Log.i("FileUploadNotification", "Percent: " + percent);

            // percent must be a decimal integer string such as "33". Anything else makes parseInt
            // throw, which the catch below logs, and the shown notification is left unchanged.
            builder
                    .setContentText(contentText)
                    .setContentTitle(uploadingTitle)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setContentInfo(percent + "%") //<-- here percentage of progress bar
                    .setProgress(100, Integer.parseInt(percent), indeterminate);

            mNotificationManager.notify(notificationId, builder.build());
        } catch (Exception e) {
            Log.e("Error...Notification." , e.getMessage()+".....");
            e.printStackTrace();
        }
    }

    public void failUploadNotification(){
        // A null builder means deleteNotification already ran, so cancelling is all that is left
        // to do.
        if (builder != null) {
            builder.setContentTitle("Uploading Failed").setContentText("").setSmallIcon(android.R.drawable.stat_sys_upload_done)

                    .setAutoCancel(true).setOngoing(false);
            mNotificationManager.notify(notificationId, builder.build());
        }else{
            mNotificationManager.cancel(notificationId);
        }
    }


    public void successUploadNotification(){
        if (builder != null) {
            builder.setContentTitle("Uploading Finished").setSmallIcon(android.R.drawable.stat_sys_upload_done)
                    .setAutoCancel(true).setOngoing(false);
            mNotificationManager.notify(notificationId, builder.build());
        }else{
            mNotificationManager.cancel(notificationId);
        }
    }


    public void deleteNotification(){

        mNotificationManager.cancel(notificationId);
        builder = null;
    }

}
