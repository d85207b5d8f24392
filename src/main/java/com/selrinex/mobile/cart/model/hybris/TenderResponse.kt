/*
 * Holds one tender entry as read from JSON by Moshi and reduces it to the smaller TenderInfo
 * domain type. Every property except authTime has a null default, so an absent key simply leaves
 * the property null. toTenderInfo replaces each null it uses with a neutral value.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import mapper.toTokenGenerationWICResponseCodeModel
import payment.TenderInfo
import payment.WicResultCode

@JsonClass(generateAdapter = true)
data class TenderResponse(
    @Json(name = "authCode") val authCode: String? = null,
    @Json(name = "authTime") val authTime: String?,
    @Json(name = "cardNumber") val cardNumber: String? = null,
    @Json(name = "cardType") val cardType: HybrisCardType? = null,
    @Json(name = "defaultPayment") val defaultPayment: Boolean? = null,
    @Json(name = "desiredChargeAmount") val desiredChargeAmount: Double? = null,
    @Json(name = "expiryMonth") val expiryMonth: String? = null,
    @Json(name = "expiryYear") val expiryYear: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "paymentStatus") val paymentStatus: String? = null,
    @Json(name = "providerType") val providerType: String? = null,
    @Json(name = "requestToken") val requestToken: String? = null,
    @Json(name = "saved") val saved: Boolean? = null,
    @Json(name = "subscriptionId") val subscriptionId: String? = null,
    @Json(name = "tenderType") val tenderType: String? = null,
    @Json(name = "transactionDetails") val transactionDetails: HybrisTransactionDetails? = null,
    @Json(name = "transactionStatus") val transactionStatus: String? = null,
    @Json(name = "transactionStatusDetails") val transactionStatusDetails: String? = null
) {
    /**
     * Only four properties reach TenderInfo. A missing cardNumber or tenderType becomes an empty
     * string, and a missing cardType becomes WicResultCode.defaultValue(). A missing
     * transactionDetails, or a missing credit-detail list inside it, becomes an empty list, so
     * none of the four results is null.
     */
    fun toTenderInfo() = TenderInfo(
        cardNumber = cardNumber ?: "",
        cardType = cardType?.toTokenGenerationWICResponseCodeModel() ?: WicResultCode.defaultValue(),
        tenderType = tenderType ?: "",
        paymentCreditDetailInfo = transactionDetails?.paymentCreditDetailInfo?.map { it.toDomainModel() } ?: emptyList(),
    )
}
