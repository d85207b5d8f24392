/*
 * Models a stored payment method as read from JSON, including card, billing and transaction data.
 * The paymentStatus text is also used to derive a declined flag.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import ki.PaymentStatus

/**
 * Both Boolean flags default to false when not given. isPaymentDeclined is computed from
 * paymentStatus by matching the name of PaymentStatus.DECLINED; any other text gives false. For
 * example, "DECLINED" gives true, and a null status gives false.
 */
@JsonClass(generateAdapter = true)
data class PaymentDetails(
    @Json(name = "accountHolderName")
    val accountHolderName: String? = null,
    @Json(name = "billingAddress")
    val billingAddress: HybrisCustomerAddress? = null,
    @Json(name = "cardNumber")
    val cardNumber: String? = null,
    @Json(name = "cardType")
    val cardType: HybrisCardType? = null,
    @Json(name = "defaultPayment")
    val defaultPayment: Boolean = false,
    @Json(name = "expiryMonth")
    val expiryMonth: String? = null,
    @Json(name = "expiryYear")
    val expiryYear: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "transactionDetails")
    val transactionDetails: HybrisTransactionDetails? = null,
    @Json(name = "issueNumber")
    val issueNumber: String? = null,
    @Json(name = "saved")
    val saved: Boolean = false,
    @Json(name = "startMonth")
    val startMonth: String? = null,
    @Json(name = "startYear")
    val startYear: String? = null,
    @Json(name = "subscriptionId")
    val subscriptionId: String? = null,
    @Json(name = "paymentStatus")
    val paymentStatus: String? = null,
    val isPaymentDeclined: Boolean = paymentStatus == PaymentStatus.DECLINED.name
)
