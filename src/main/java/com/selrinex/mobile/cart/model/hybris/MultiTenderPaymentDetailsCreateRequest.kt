/*
 * Request body that pairs the selected tender with its payment details. The EBT card details may
 * be left out, and they default to null.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiTenderPaymentDetailsCreateRequest(
    @Json(name = "selectedTender")
    val selectedTender: String,
    @Json(name = "rtsPaymentInfo")
    val rtsPaymentInfo: PaymentDetailsCreateRequest,
    @Json(name = "ebtPaymentInfo")
    val ebtPaymentInfo: PaymentDetailsEbtCardRequest? = null
)
