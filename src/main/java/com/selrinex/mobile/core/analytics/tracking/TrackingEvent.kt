package com.selrinex.mobile.core.analytics.tracking

/**
 * Identifier for a tracking event or state.
 */
sealed class TrackingEvent(
    kind: String,
    open val value: String,
) {
    /**
     * The kind string is a constructor parameter only and is not stored, so Action and State with
     * the same value differ only by class.
     */
    data class Action(override val value: String) : TrackingEvent("action", value)

    data class State(override val value: String) : TrackingEvent("state", value)
}
