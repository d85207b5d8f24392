/*
 * Holds four optional sale identifiers that are read from and written to JSON; any key missing
 * from the input leaves its field null.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SaleDetailsJson(
    @param:Json(name = "saleId") val saleId: String? = null,
    @param:Json(name = "partner") val partner: String? = null,
    @param:Json(name = "partnerOrderId") val partnerOrderId: String? = null,
    @param:Json(name = "digitalOrderId") val digitalOrderId: String? = null,
)
