/*
 * JSON request body that carries the cards to save under the "cards" key.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePaymentInfoRequest(
    @Json(name = "cards")
    val cards: List<CreditCardAddDTO>
)
