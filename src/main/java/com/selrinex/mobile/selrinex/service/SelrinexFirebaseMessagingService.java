package com.selrinex.mobile.selrinex.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.selrinex.managers.NotificationHelper2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import timber.log.Timber;

/**
 * Shows the push messages the app receives while the shopper has mobile notifications on.
 */
public class SelrinexFirebaseMessagingService extends FirebaseMessagingService {

    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface EntryPoint {
        UserManager userManager();

        NotificationHelper2 notificationHelper();
    }

    private EntryPoint entryPoint() {
        return EntryPointAccessors.fromApplication(getApplicationContext(), EntryPoint.class);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null ? notification.getTitle() : message.getData().get("title");
        String body = notification != null ? notification.getBody() : message.getData().get("body");
        if (body == null || !entryPoint().userManager().isMobileNotificationsEnabled()) {
            return;
        }
        entryPoint().notificationHelper().showNotification(title, body);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The device is registered with the new token when the app next registers for pushes.
        Timber.d("FCM token refreshed");
    }
}
