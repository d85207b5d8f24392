package com.selrinex.mobile.core.analytics

import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsEventManagerTest {
    private val sent = mutableListOf<String>()

    private val tracker = AnalyticsEventManager(object : AnalyticsService {
        override fun logEvent(eventName: String, data: Map<String, String>) {
            sent.add("state $eventName $data")
        }

        override fun logScreen(screenName: String, data: Map<String, String>) {
            sent.add("action $screenName $data")
        }

        override fun setUserProperties(properties: Map<String, String>) = Unit

        override fun startSession() = Unit

        override fun fetchVisitorId(): Single<String> = Single.just("")
    })

    @Test
    fun statesAndActionsGoOutWithTheirContextData() {
        tracker.track(TrackingFactory.createState("event: splash screen")) {
            addExtra("isNewHomeEnabled", "true")
            addExtra("store", null)
        }
        tracker.track(
            TrackingFactory.createAction("event: sign out"),
            TrackingFactory.createPage("account"),
            TrackingFactory.createSection("sign in"),
        )

        assertEquals(
            listOf(
                "state event: splash screen {isNewHomeEnabled=true}",
                "action event: sign out {page=account, section=sign in}",
            ),
            sent,
        )
        assertEquals("event: splash screen", tracker.observeState().blockingGet())
    }
}
