/*
 * Holds one optional dateTime string, which is null when the key is absent.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDTResponse (
    @Json(name = "dateTime") val dateTime: kotlin.String? = null
)
