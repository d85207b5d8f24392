/*
 * Describes one payment method on an account in the shape Moshi maps to and from JSON, with a
 * generated adapter requested through @JsonClass.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only paymentMethodId and paymentMethodType have no default, so JSON lacking either fails to
 * parse; the six other properties become null when absent.
 */
@JsonClass(generateAdapter = true)
public data class AccountPaymentMethodJson(
    @Json(name = "paymentMethodId")
    public val paymentMethodId: Int,
    @Json(name = "paymentMethodType")
    public val paymentMethodType: String,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "token")
    public val token: String? = null,
    @Json(name = "lastFourDigits")
    public val lastFourDigits: String? = null,
    @Json(name = "creditCardType")
    public val creditCardType: String? = null,
    @Json(name = "expirationMonth")
    public val expirationMonth: Int? = null,
    @Json(name = "expirationYear")
    public val expirationYear: Int? = null,
)
