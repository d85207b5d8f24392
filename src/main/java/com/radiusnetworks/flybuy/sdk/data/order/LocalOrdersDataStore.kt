/*
 * Derives LiveData views of an order list, narrowing each emitted list to open orders or reducing
 * it to the single order whose site is nearest a given point; the two can be chained.
 */
package com.radiusnetworks.flybuy.sdk.data.order

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.data.room.domain.open

fun LiveData<List<Order>>.open(): LiveData<List<Order>> =
    Transformations.map(this) { orders -> orders.filter { it.open() } }

/**
 * Emits null for an empty or null list, or when no order's site has a location.
 */
fun LiveData<List<Order>>.closest(toLocation: Location): LiveData<Order?> {
    return Transformations.map(this) { orders ->
        // Orders whose site has no location never replace one that has a known distance.
        orders?.fold<Order, Order?>(null, { closestOrder, order ->
            val orderDistance = order.site.location?.distanceTo(toLocation)
            val closestDistance = closestOrder?.site?.location?.distanceTo(toLocation)

            when {
                closestDistance == null -> if (orderDistance == null) closestOrder else order
                else -> if (orderDistance != null && orderDistance < closestDistance) order else closestOrder
            }
        })
    }
}
