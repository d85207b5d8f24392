/*
 * Settings for location updates: site proximity, update interval, priority and minimum
 * displacement.
 */
package com.radiusnetworks.flybuy.sdk.pickup.data

internal data class LocationFilter(
    val proximityToSite: Int,
    val intervalSeconds: Float,
    val priority: Int,
    val smallestDisplacement: Float
)
