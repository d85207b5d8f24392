/*
 * Returns the process-wide Crashlytics and Messaging singletons. Crashlytics collection is
 * switched on as a side effect of providing it.
 */
package com.selrinex.mobile.selrinex.dagger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

object FirebaseModule {
    fun provideCrashlytics(): FirebaseCrashlytics {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Turns collection on every time this runs, which overrides any earlier setting, such as
        // one from the manifest.
        crashlytics.setCrashlyticsCollectionEnabled(true)
        return crashlytics
    }

    fun provideFirebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }
}
