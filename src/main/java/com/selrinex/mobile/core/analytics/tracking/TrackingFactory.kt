/*
 * Builds tracking events and context items, and TrackingData's addExtra, addPage and addSection
 * create their items through it.
 */
package com.selrinex.mobile.core.analytics.tracking

/**
 * Centralized factory helpers for tracking models.
 */
object TrackingFactory {
    @JvmStatic
    fun createAction(value: String) = TrackingEvent.Action(value)
    @JvmStatic
    fun createState(name: String) = TrackingEvent.State(name)
    @JvmStatic
    fun createExtra(
        key: String,
        value: String?,
    ) = TrackingItem.Extra(
        key = key,
        value = value,
    )

    @JvmStatic
    fun createPage(value: String?) = TrackingItem.Page(value)
    @JvmStatic
    fun createSection(value: String?) = TrackingItem.Section(value)
}
