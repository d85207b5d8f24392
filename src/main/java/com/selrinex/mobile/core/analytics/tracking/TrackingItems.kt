package com.selrinex.mobile.core.analytics.tracking

/**
 * Converts tracking context items into a map of string pairs.
 */
fun List<TrackingItem>.toMap(): Map<String, String?> = map { trackingContextData -> Pair(trackingContextData.key, trackingContextData.value) }.toMap()
