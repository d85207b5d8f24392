/*
 * Sets up the Adobe Mobile SDK and forwards the Firebase messaging token to it as the push
 * identifier. initialize registers the extensions and starts MobileCore, whose callback then sets
 * the app ID. It also asks FirebaseMessaging for the token, and an async listener passes any
 * successful result to setPushToken. Core start and token retrieval run independently, so the
 * token may arrive before or after configuration.
 */
package com.selrinex.mobile.selrinex.managers

import android.app.Application
import android.content.Context
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Audience
import com.adobe.marketing.mobile.Campaign
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

class AnalyticsInitializer(
    private val application: Context,
    private val firebaseMessaging: FirebaseMessaging,
) {

    /**
     * This is public and also called by onTokenReceived. The token is passed to MobileCore
     * unchecked.
     */
    fun setPushToken(token: String) {
        // NOTIFY Adobe Mobile services of the registered push token
        MobileCore.setPushIdentifier(token)
        Timber.d("Firebase instanceId: %s", token)
    }

    fun initialize() {
        // The constructor takes a Context, but this cast requires it to be an Application, so
        // passing an Activity or other context throws ClassCastException here.
        MobileCore.setApplication(application as Application?)
        MobileCore.setLogLevel(LoggingMode.ERROR)

        try {
            // Register the extensions with Core
            Audience.registerExtension()
            Analytics.registerExtension()
            Campaign.registerExtension()
            UserProfile.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()

            // Assurance is registered only outside the Play Store build
            if ("playstore" != "playstore") {
                Assurance.registerExtension()
            }
            // Set the appID used to register the mobile SDK and start Core
            MobileCore.start(::onMobileCoreReady)
        } catch (e: InvalidInitException) {
            // An InvalidInitException is only logged. The push token request below is outside the
            // try block, so it still runs.
            Timber.e(e)
        }
        firebaseMessaging.token.addOnCompleteListener(::onTokenReceived)
    }

    private fun onMobileCoreReady(o: Any?) {
        // The callback argument is ignored.
        MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID")
    }

    /**
     * A failed task returns silently with no log, and a null result is also skipped, so
     * setPushToken runs only for a successful, non-null token.
     */
    private fun onTokenReceived(task: Task<String>) {
        // Check whether Task is successful otherwise return.
        if (!task.isSuccessful) return

        val token = task.result as String?
        token?.let {
            setPushToken(it)
        }
    }

}
