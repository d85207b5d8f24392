package com.selrinex.mobile.core.analytics.tracking

/**
 * Tracking model for analytics events.
 */
data class TrackingData @JvmOverloads constructor(
    val event: TrackingEvent,
    val contextData: MutableList<TrackingItem> = mutableListOf(),
) {
    /** Copy of the context items taken when the payload is created. */
    val contextSnapshot: List<TrackingItem> = contextData.toList()

    /**
     * Adds a typed context item to the payload.
     */
    fun addItem(item: TrackingItem) = apply { contextData.add(item) }

    /**
     * Adds multiple typed context items to the payload.
     */
    fun addItems(items: List<TrackingItem>) = apply { contextData.addAll(items) }

    /**
     * Adds multiple typed context items to the payload.
     */
    fun addItemsArray(items: Array<TrackingItem>) = addItems(items.toList())

    /**
     * Adds an extra key/value pair to the payload.
     */
    fun addExtra(
        key: String,
        value: String?,
    ) = apply { contextData.add(TrackingFactory.createExtra(key, value)) }

    /**
     * Appends a page item with the given value.
     */
    fun addPage(value: String?) =
        apply {
            // Duplicates are not checked; adding two pages keeps both, and map conversion keeps
            // only the last value for the key.
            contextData.add(TrackingFactory.createPage(value))
        }

    /**
     * Appends a section item with the given value.
     */
    fun addSection(value: String?) =
        apply {
            // Each add method returns this, so calls can be chained.
            contextData.add(TrackingFactory.createSection(value))
        }

    /**
     * The home screen's button taps: page home, section dashboard; the buttons that lead to a
     * deep-linked screen (shop and scan, the loyalty barcode) also say so.
     */
    fun addButtonClickPage(addBarSeparator: Boolean) =
        apply {
            addPage("home")
            addSection("dashboard")
            if (addBarSeparator) addExtra("home chip buttons", "deeplink")
        }
}
