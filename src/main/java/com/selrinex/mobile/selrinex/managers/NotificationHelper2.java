package com.selrinex.mobile.selrinex.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.selrinex.mobile.selrinex.R;

/**
 * Builds the app's own notifications and the channel they are posted in; the photo upload service
 * shows its upload notification while it runs in the foreground.
 */
public class NotificationHelper2 {
    static final String CHANNEL_ID = "selrinex_general";

    private final Context context;

    public NotificationHelper2(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    @NonNull
    public Notification getUploadNotification() {
        ensureChannel();
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(context.getString(R.string.notification_photo_upload_title))
                .setOngoing(true)
                .setProgress(0, 0, true)
                .build();
    }

    private void ensureChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.notification_channel_general),
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
