package com.selrinex.mobile.core.analytics

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.core.analytics.tracking.TrackingItem
import com.selrinex.mobile.core.analytics.tracking.toMap
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The [AnalyticsTracker] the app injects: turns each event and its context items into a flat map
 * and hands it to the analytics service, states through [AnalyticsService.logEvent] and actions through
 * [AnalyticsService.logScreen] (the order in which [AdobeAnalyticsService] sends them).
 */
class AnalyticsEventManager @Inject constructor(
    private val analytics: AnalyticsService,
) : AnalyticsTracker {
    private val states = BehaviorSubject.create<String>()

    /** The last state tracked; waits for the first one. */
    override fun observeState(): Single<String> = states.firstOrError()

    override fun trackEventItems(event: TrackingEvent, items: List<TrackingItem>) {
        // Items without a value are not sent.
        val data = items.toMap().filterValues { it != null }.mapValues { it.value!! }
        when (event) {
            is TrackingEvent.State -> {
                states.onNext(event.value)
                analytics.logEvent(event.value, data)
            }
            is TrackingEvent.Action -> analytics.logScreen(event.value, data)
        }
    }

    override fun flush() {
        // Each event is handed on as it is tracked; nothing is held back.
    }

    override fun trackEventBuilder(event: TrackingEvent, dataBuilder: TrackingData.() -> Unit) =
        trackTrackingData(TrackingData(event).apply(dataBuilder))

    override fun startSession() = analytics.startSession()

    override fun fetchEcid(): Single<String> = analytics.fetchVisitorId()

    override fun trackRawData(key: String, data: Map<String, String>) = analytics.logEvent(key, data)

    override fun trackPageEventBuilder(event: TrackingEvent, dataBuilder: TrackingData.() -> Unit) =
        trackTrackingData(TrackingData(event).apply(dataBuilder))
}
