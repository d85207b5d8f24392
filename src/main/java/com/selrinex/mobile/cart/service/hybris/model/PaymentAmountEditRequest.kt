package com.selrinex.mobile.cart.service.hybris.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for editing payment amounts (tip and/or EBT).
 */
@JsonClass(generateAdapter = true)
data class PaymentAmountEditRequest(
    /** EBT payment edit */
    @Json(name = "ebt")
    val ebt: EbtEdit? = null,
    /** Tip payment edit */
    @Json(name = "tip")
    val tip: TipEdit? = null,
)
