/*
 * Holds the list of orders under data, null by default.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class GetOrdersResponse(
    val data: List<Order>? = null
)
