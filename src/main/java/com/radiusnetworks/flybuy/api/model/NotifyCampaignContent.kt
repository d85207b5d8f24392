/*
 * Campaign payload holding the notification text, an optional deep link URL and optional free-form
 * metadata kept as raw JSON.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class NotifyCampaignContent(
    val notification: NotifyCampaignNotification,
    @SerializedName("deep_link_url") val deepLinkUrl: String?,
    val metadata: JsonElement?
)
