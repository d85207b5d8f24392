/*
 * Holds a payment call's outcome; every field defaults to false or null.
 */
package com.selrinex.mobile.accounts.payments.api.models.domain

data class PaymentInfoResponse(
    val success: Boolean = false,
    val isCardValid: Boolean = false,
    val errorMessage: String? = null,
    val token: String? = null
)
