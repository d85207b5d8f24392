package com.selrinex.mobile.selrinex.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.broadcastreceiver.NotificationDismissedReceiver;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the app's own notifications and the channel they are posted in; the photo upload service
 * shows its upload notification while it runs in the foreground.
 */
public class NotificationHelper2 {
    static final String CHANNEL_ID = "selrinex_general";

    private final Context context;
    private final AtomicInteger nextId = new AtomicInteger();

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

    /** Posts a message in the general channel; tapping it opens the app. */
    public void showNotification(@Nullable String title, @NonNull String text) {
        ensureChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        int id = nextId.incrementAndGet();
        // Swiping the message away reaches the dismissed receiver with its title.
        Intent dismissed = new Intent(context, NotificationDismissedReceiver.class)
                .putExtra(NotificationDismissedReceiver.EXTRA_NOTIFICATION_TITLE, title);
        builder.setDeleteIntent(PendingIntent.getBroadcast(context, id, dismissed, PendingIntent.FLAG_IMMUTABLE));
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (manager.areNotificationsEnabled()) {
            manager.notify(id, builder.build());
        }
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
