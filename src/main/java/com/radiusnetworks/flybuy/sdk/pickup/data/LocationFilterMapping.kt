/*
 * Converts server-sent Android pickup location filters into LocationFilter values.
 */
package com.radiusnetworks.flybuy.sdk.pickup.data

import com.google.android.gms.location.LocationRequest
import com.radiusnetworks.flybuy.api.model.AndroidPickupLocationFilter

/**
 * Its priority also serves as the fallback for unrecognized priority strings in toLocationFilter.
 */
internal val defaultFilter = LocationFilter(
    proximityToSite = 250,
    intervalSeconds = 1.0F,
    priority = LocationRequest.PRIORITY_HIGH_ACCURACY,
    smallestDisplacement = 3.0F
)

internal fun AndroidPickupLocationFilter.toLocationFilter(): LocationFilter? {
    // Copied into locals so the null checks below smart-cast them to non-null.
    val interval = intervalSeconds
    val locPriority = priority
    val displacement = smallestDisplacement

    // Any missing interval, priority or displacement gives null. A negative proximity such as -1
    // becomes Int.MAX_VALUE. Unknown priority strings fall back to high accuracy instead of
    // failing.
    return if (interval == null || locPriority == null || displacement == null) {
        null
    } else LocationFilter(
        proximityToSite = if (proximityToSite < 0) Int.MAX_VALUE else proximityToSite,
        intervalSeconds = interval,
        priority = when (locPriority) {
            "high_accuracy" -> LocationRequest.PRIORITY_HIGH_ACCURACY
            "balanced_power_accuracy" -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            "low_power" -> LocationRequest.PRIORITY_LOW_POWER
            "no_power" -> LocationRequest.PRIORITY_NO_POWER
            else -> defaultFilter.priority
        },
        smallestDisplacement = displacement
    )
}
