/*
 * Stand-in for the curbside pickup SDK's location filter model (the SDK is served by no registry):
 * the fields that LocationFilterMapping reads.
 */
package com.radiusnetworks.flybuy.api.model

data class AndroidPickupLocationFilter(
    val proximityToSite: Int,
    val intervalSeconds: Float?,
    val priority: String?,
    val smallestDisplacement: Float?,
)
