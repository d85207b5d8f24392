/*
 * Routes app start to a home screen once the splash screen is installed. onCreate calls
 * watchQueueItQueue, which either joins a queue through the lazily built queueManager and waits
 * for its token callback, or goes straight on when the queue flag is off. Both paths end in
 * launchHomeScreen, which records the new-home flag in an analytics state event, starts
 * HomeActivity or HomeActivityLegacy and finishes this activity.
 */
package com.selrinex.mobile.selrinex.activity.home

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy
import com.selrinex.mobile.selrinex.queueing.QueueManager
import com.selrinex.mobile.selrinex.queueing.QueueToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RoutingActivity : Hilt_RoutingActivity() {
    @Inject
    lateinit var featureManager: FeatureFlagRepository

    @Inject
    lateinit var analyticsEngine: AnalyticsTracker

    @Inject
    lateinit var queueManagerFactory: QueueManager.QueueManagerFactory

    /**
     * Built on first access rather than at construction, because Hilt sets the injected factory
     * only once super.onCreate has run; the first access is inside watchQueueItQueue.
     */
    private val queueManager: QueueManager by lazy { queueManagerFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()
        watchQueueItQueue()
    }

    private fun launchHomeScreen() {
        val isNewHomeEnabled = featureManager.isEnabled(Feature.NewHomeScreen)
        analyticsEngine.track(
            TrackingFactory.createState("event: splash screen")
        ) {
            addExtra("isNewHomeEnabled", isNewHomeEnabled.toString())
        }
        startActivity(
            when (isNewHomeEnabled) {
                true -> Intent(this, HomeActivity::class.java)
                else -> Intent(this, HomeActivityLegacy::class.java)
            }
        )
        // Finishing removes this activity from the back stack, so pressing back from the home
        // screen does not return here.
        finish()
    }

    private fun watchQueueItQueue() {
        if (featureManager.isEnabled(Feature.QueueItQueueId)) {
            queueManager.getOrJoinQueue(
                featureManager.getRemoteString(Feature.QueueItQueueId),
                object : QueueManager.QueueTokenListener {
                    // The token may be null and is never read; the home screen opens once the
                    // callback fires either way.
                    override fun onTokenReady(token: QueueToken?) {
                        Timber.d("QueueIt token received")
                        launchHomeScreen()
                    }
                }
            )
        } else {
            launchHomeScreen()
        }
    }
}
