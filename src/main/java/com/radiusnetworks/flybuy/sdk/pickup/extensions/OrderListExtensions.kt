/*
 * Finds the order whose site is nearest a location in one fold pass. Orders without a site
 * location are skipped, and an empty or location-less list gives null.
 */
package com.radiusnetworks.flybuy.sdk.pickup.extensions

import android.location.Location
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order

/**
 * Calculates the nearest order to the provided location
 */
internal fun List<Order>.findNearestOrder(toLocation: Location) =
    fold(null as Order?) { nearestOrder: Order?, order: Order ->
        val distanceToOrder = order.site.location?.distanceTo(toLocation)
        val distanceToNearestOrder = nearestOrder?.site?.location?.distanceTo(toLocation)
        // Strict less-than keeps the earlier order on equal distances.
        if (distanceToOrder != null && (distanceToNearestOrder == null || distanceToOrder < distanceToNearestOrder)) {
            order
        }
        else {
            nearestOrder
        }
    }
