/*
 * Holds two optional amounts, applied and card balance, read from and written to JSON.
 */
package com.selrinex.mobile.cart.service.hybris.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EbtEdit(
    @Json(name = "appliedAmount") val appliedAmount: Double? = null,
    @Json(name = "cardBalance") val cardBalance: Double? = null,
)
