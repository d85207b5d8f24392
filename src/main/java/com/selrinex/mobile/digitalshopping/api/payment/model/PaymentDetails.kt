package com.selrinex.mobile.digitalshopping.api.payment.model

import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.digitalshopping.api.common.model.location.FullAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The card paid with on a cart or order, as the cart service sends it (read by
 * PaymentDetailsJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class PaymentDetails(
    val accountHolderName: String? = null,
    val billingAddress: FullAddress? = null,
    val cardNumber: String? = null,
    val cardType: CardType? = null,
    @Json(name = "defaultPayment") val isDefaultPayment: Boolean = false,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val id: String? = null,
    val issueNumber: String? = null,
    @Json(name = "saved") val isSaved: Boolean = false,
    val startMonth: String? = null,
    val startYear: String? = null,
    val subscriptionId: String? = null
)
