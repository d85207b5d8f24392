/*
 * Groups a batch of NotifyEvent records under one app instance id, written with the
 * app_instance_id key.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class NotifyEventData(
    @SerializedName("app_instance_id") val appInstanceId: String,
    val events: List<NotifyEvent>
)
