package com.selrinex.mobile.selrinex.activity

import android.content.Intent
import android.os.Bundle
import com.selrinex.mobile.content.DeepLinkUriMapper
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory

/**
 * Opens a universal (web) link in the app: the link is mapped to an in-app deep link, which the
 * router turns into its screen; a link that names no screen opens home.
 */
class UniversalDeepLinkRedirectActivity : BaseUniversalDeepLinkActivity() {

    lateinit var selrinexIntent: SelrinexIntent

    lateinit var analyticsEngine: AnalyticsTracker

    private val uriMapper = DeepLinkUriMapper(SelrinexIntent.SCHEME, "mperks", "home")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appUri = uriMapper.mapToAppUri(intent?.data)
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: universal link"),
            TrackingFactory.createExtra("link", appUri.toString())
        )
        startActivity(
            selrinexIntent.deepLinkUrlIntent(this, appUri.toString())
                ?: selrinexIntent.createHomeIntent(this)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finish()
    }
}
