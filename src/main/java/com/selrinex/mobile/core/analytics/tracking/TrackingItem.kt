/*
 * Items pairing a key with a nullable value, which TrackingData collects and toMap flattens into a
 * map.
 */
package com.selrinex.mobile.core.analytics.tracking

/**
 * Key/value pair used to augment analytics payloads.
 */
sealed class TrackingItem(
    open val key: String,
    open val value: String?,
) {
    data class Extra(override val key: String, override val value: String?) : TrackingItem(key, value)

    /**
     * Page has a fixed key, so toMap keeps only the last Page item.
     */
    data class Page(override val value: String?) : TrackingItem("page", value)

    data class Section(override val value: String?) : TrackingItem("section", value)
}
