package com.selrinex.mobile.products.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Criteo sponsored products endpoint response.
 *
 * Contains single field holding the [Response].
 *
 * @property(response) [Response] of the sponsored products endpoint.
 *
 */
@JsonClass(generateAdapter = true)
data class CriteoSponsoredProductsResponse(
    @Json(name = "response") val response: Response
)
