/*
 * Gson model pairing an area-of-interest id with the beacon major value read from beacon_major.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class NotifyAreaOfInterest(
    val id: Int,
    @SerializedName("beacon_major") val beaconMajor: Int
)
