package com.selrinex.mobile.core.analytics

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.core.analytics.tracking.TrackingItem
import io.reactivex.Single

/**
 * Analytics facade used to report structured tracking data.
 */
interface AnalyticsTracker {
    /**
     * Returns an RxJava stream of state names.
     */
    fun observeState(): Single<String>

    /**
     * Tracks a fully constructed tracking payload by forwarding its event and
     * context items to [trackEventItems].
     */
    fun trackTrackingData(trackingData: TrackingData) {
        // Forwards the live mutable contextData list, not contextSnapshot, so items added after
        // construction are included.
        trackEventItems(trackingData.event, trackingData.contextData)
    }

    /**
     * Tracks an event together with a list of context items.
     */
    fun trackEventItems(
        event: TrackingEvent,
        items: List<TrackingItem>,
    )

    /**
     * Tracks an event together with a vararg list of [TrackingItem] context values.
     */
    fun trackEventWithItems(
        event: TrackingEvent,
        vararg extraData: TrackingItem,
    ) {
        // The vararg array is copied into a list; passing no items tracks the event with an empty
        // list.
        trackEventItems(event = event, items = extraData.toList())
    }

    fun flush()

    /**
     * Tracks an event whose [TrackingData] is built through [dataBuilder].
     */
    fun trackEventBuilder(
        event: TrackingEvent,
        dataBuilder: TrackingData.() -> Unit,
    )

    /** Tracks a raw key-value payload. */
    fun trackRawData(
        key: String,
        data: Map<String, String>,
    )

    /**
     * Tracks an event by applying builder-style additions to a
     * [TrackingData], then delegating to [trackTrackingData].
     */
    fun trackEventDataBuilder(
        event: TrackingEvent,
        dataBuilder: TrackingData.() -> Unit,
    ) {
        // The builder runs on a fresh TrackingData before tracking, so items it adds are sent;
        // trackEventBuilder and trackPageEventBuilder have no default and each implementation
        // decides its own behaviour.
        trackTrackingData(TrackingData(event).apply(dataBuilder))
    }

    /** Tracks a page event by mutating a [TrackingData] through [dataBuilder]. */
    fun trackPageEventBuilder(
        event: TrackingEvent,
        dataBuilder: TrackingData.() -> Unit,
    )

    /** The forms the screens call: an event with context items, or with a builder of its data. */
    fun track(event: TrackingEvent, vararg extraData: TrackingItem) = trackEventWithItems(event, *extraData)

    fun track(event: TrackingEvent, dataBuilder: TrackingData.() -> Unit) = trackEventDataBuilder(event, dataBuilder)

    fun trackEvent(event: TrackingEvent, vararg extraData: TrackingItem) = trackEventWithItems(event, *extraData)

    fun trackEvent(event: TrackingEvent, dataBuilder: TrackingData.() -> Unit) = trackEventDataBuilder(event, dataBuilder)

    fun trackState(event: TrackingEvent, vararg extraData: TrackingItem) = trackEventWithItems(event, *extraData)

    fun trackState(event: TrackingEvent, dataBuilder: TrackingData.() -> Unit) = trackEventDataBuilder(event, dataBuilder)

    fun trackAction(event: TrackingEvent, vararg extraData: TrackingItem) = trackEventWithItems(event, *extraData)

    fun trackAction(event: TrackingEvent, dataBuilder: TrackingData.() -> Unit) = trackEventDataBuilder(event, dataBuilder)

    fun trackStateWithoutStore(event: TrackingEvent, dataBuilder: TrackingData.() -> Unit) = trackEventDataBuilder(event, dataBuilder)

    fun stageEvent(event: TrackingEvent, dataBuilder: TrackingData.() -> Unit) = trackEventDataBuilder(event, dataBuilder)

    fun submitEvent(event: TrackingEvent, callback: TrackingData.() -> Unit) = trackEventDataBuilder(event, callback)

    fun submitAction(event: TrackingEvent, callback: TrackingData.() -> Unit) = trackEventDataBuilder(event, callback)

    /** Starts the signed-in shopper's analytics session. */
    fun startSession()

    /** The analytics visitor id that purchases are reported with. */
    fun fetchEcid(): Single<String>
}
