package com.selrinex.mobile.selrinex.broadcastreceiver;

/**
 * Injects receivers that extend {@link HiltBroadcastReceiver}.
 */
public interface ReceiverInjector {

    /**
     * Fills the receiver's fields from the app component.
     */
    void inject(NotificationDismissedReceiver notificationDismissedReceiver);
}
