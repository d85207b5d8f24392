/*
 * Holds the list of notify sites under a nullable data key.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class GetNotifySitesResponse(
    val data: List<NotifySite>?
)
