/*
 * Campaign list response with its included interest areas and a min_sync_interval_seconds value
 * that is zero when built in Kotlin without one.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class GetNotifyCampaignsResponse(
    @SerializedName("min_sync_interval_seconds") val minSyncIntervalSeconds: Long = 0,
    val data: List<NotifyCampaign>? = null,
    val included: GetNotifyCampaignsIncluded?
)
