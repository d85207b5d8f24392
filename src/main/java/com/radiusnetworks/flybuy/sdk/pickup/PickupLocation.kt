/*
 * Keeps the location service in step with open orders and location permission.
 * refreshLocationTracking reads the open orders and the current permission state. It starts
 * LocationService through startLocationService when tracking is allowed and an order wants it, and
 * reports permission changes as order events. It compares against
 * FlyBuyCore.lastLocationPermissionState and overwrites it on every call, so changes are detected
 * between calls.
 */
package com.radiusnetworks.flybuy.sdk.pickup

import android.content.Context
import android.content.Intent
import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.data.location.isLocationTrackingAllowed
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventInfo
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventType
import com.radiusnetworks.flybuy.sdk.logging.logd
import com.radiusnetworks.flybuy.sdk.logging.loge
import com.radiusnetworks.flybuy.sdk.pickup.service.LocationService

internal fun PickupManager.refreshLocationTracking() {
    val openOrders = FlyBuyCore.orders.open
    val permissionState = FlyBuyCore.currentLocationPermissionState()

    if (permissionState.isLocationTrackingAllowed() && openOrders.isNotEmpty()) {
        logd(false, "Starting location service...")

        // The service starts only if at least one open order has location tracking enabled.
        val trackingEnabled = openOrders.any { order ->
            order.locationTrackingEnabled
        }

        if (trackingEnabled) {
            startLocationService(applicationContext)
        }
    }

    // Each open order gets one PERMISSION_UPDATE event when the state differs from the previous
    // call; with no open orders the change goes unreported but is still recorded below.
    if (permissionState != FlyBuyCore.lastLocationPermissionState && openOrders.isNotEmpty()) {
        openOrders.forEach { order ->
            val orderEventInfo = OrderEventInfo(order.id, OrderEventType.PERMISSION_UPDATE, permissionState = permissionState)
            FlyBuyCore.orders.event(orderEventInfo)
        }
    }
    FlyBuyCore.lastLocationPermissionState = permissionState
}

internal fun PickupManager.startLocationService(
    context: Context
) {
    val intent = Intent(context, LocationService::class.java)
    // startService can throw IllegalStateException, for example when the app may not start
    // services from the background; it is logged and not rethrown.
    try {
        context.startService(intent)
    } catch (ex: IllegalStateException) {
        loge(false, ex)
    }
}
