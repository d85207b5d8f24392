/*
 * Title and body of a campaign notification, either of which may be null.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class NotifyCampaignNotification(val title: String?, val body: String?)
