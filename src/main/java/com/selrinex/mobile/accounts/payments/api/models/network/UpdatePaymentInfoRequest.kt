/*
 * Request body carrying the list of card updates, serialized under the JSON key "cards".
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePaymentInfoRequest(
    @Json(name = "cards") val cards: List<PaymentUpdateDTO>
)
