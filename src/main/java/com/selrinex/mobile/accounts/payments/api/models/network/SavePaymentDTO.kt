/*
 * Moshi-mapped result of saving a payment card, plus a converter into the domain
 * PaymentInfoResponse.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.selrinex.mobile.accounts.payments.api.models.domain.PaymentInfoResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so a response missing a key still parses, with flags falling back to
 * false and strings to null.
 */
@JsonClass(generateAdapter = true)
data class SavePaymentDTO(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "isCardValid")
    val isCardValid: Boolean = false,
    @Json(name = "errorMessage")
    val errorMessage: String? = null,
    @Json(name = "token")
    val token: String? = null
) {
    companion object {
        /**
         * Copies the four fields by position, so PaymentInfoResponse's constructor order must stay
         * success, isCardValid, errorMessage, token.
         */
        fun toDomain(savePaymentDTO: SavePaymentDTO) =
            PaymentInfoResponse(
                savePaymentDTO.success,
                savePaymentDTO.isCardValid,
                savePaymentDTO.errorMessage,
                savePaymentDTO.token
            )
    }
}
