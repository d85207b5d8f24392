/*
 * One tracked event tied to a campaign by campaignId, with its occurrence time kept as a string
 * and string-only parameters.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class NotifyEvent(
    val guid: String,
    val name: String,
    @SerializedName("occurred_at") val occurredAt: String,
    @SerializedName("campaign_id") val campaignId: Int,
    val params: Map<String, String>
)
