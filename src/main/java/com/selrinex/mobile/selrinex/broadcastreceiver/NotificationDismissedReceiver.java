package com.selrinex.mobile.selrinex.broadcastreceiver;

import android.content.Context;
import android.content.Intent;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory;

/**
 * Receives the delete intent of a push notification the shopper swiped away and reports it to
 * analytics with the notification's title.
 */
public class NotificationDismissedReceiver extends HiltBroadcastReceiver {
    public static final String EXTRA_NOTIFICATION_TITLE = "com.selrinex.intent.extra.NOTIFICATION_TITLE";

    AnalyticsTracker analytics;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        analytics.trackEventWithItems(TrackingFactory.createAction("event: push notification dismissed"),
                TrackingFactory.createExtra("notification title", intent.getStringExtra(EXTRA_NOTIFICATION_TITLE)));
    }
}
