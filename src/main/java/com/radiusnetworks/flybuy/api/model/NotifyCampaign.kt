/*
 * Gson model of a notification campaign, with snake_case JSON keys mapped onto camelCase fields
 * through SerializedName.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

/**
 * targetingType and repeatability decode by matching enum constant names, while interestAreaId and
 * geofenceRadiusMeters may be null.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class NotifyCampaign(
    val id: Int,
    @SerializedName("interest_area_id") val interestAreaId: Int?,
    @SerializedName("targeting_type") val targetingType: NotifyCampaignTargetingType,
    @SerializedName("start_day") val startDay: String,
    @SerializedName("end_day") val endDay: String,
    val repeatability: NotifyRepeatability,
    @SerializedName("geofence_radius_meters") val geofenceRadiusMeters: Int?,
    val content: NotifyCampaignContent
)
