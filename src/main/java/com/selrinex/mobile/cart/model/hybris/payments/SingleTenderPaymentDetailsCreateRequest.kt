/*
 * Request bodies for paying with one tender, with one subclass per card kind. Each serializes as
 * "tender" plus "paymentInfo". The tender defaults to that kind's own TenderTypes value, so
 * callers usually pass only the card details.
 */
package com.selrinex.mobile.cart.model.hybris.payments

import com.selrinex.mobile.cart.model.hybris.PaymentDetailsCreateRequest
import com.selrinex.mobile.cart.model.hybris.PaymentDetailsEbtCardRequest
import com.selrinex.mobile.cart.model.hybris.PaymentDetailsWicCardRequest
import com.selrinex.mobile.payment.model.common.TenderTypes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the three nested data classes carry generated adapters; the sealed parent has no annotation
 * of its own.
 */
sealed class SingleTenderPaymentDetailsCreateRequest {
  @JsonClass(generateAdapter = true)
  data class Credit(
    @Json(name = "tender")
    val selectedTender: TenderTypes = TenderTypes.CREDIT,

    @Json(name = "paymentInfo")
    val creditPaymentInfo: PaymentDetailsCreateRequest
  ): SingleTenderPaymentDetailsCreateRequest()

  @JsonClass(generateAdapter = true)
  data class Ebt(
    @Json(name = "tender")
    val selectedTender: TenderTypes = TenderTypes.EBT_SNAP,

    @Json(name = "paymentInfo")
    val ebtPaymentInfo: PaymentDetailsEbtCardRequest
  ): SingleTenderPaymentDetailsCreateRequest()

  @JsonClass(generateAdapter = true)
  data class Wic(
    @Json(name = "tender")
    val selectedTender: TenderTypes = TenderTypes.EBT_WIC,

    @Json(name = "paymentInfo")
    val wicPaymentInfo: PaymentDetailsWicCardRequest
  ): SingleTenderPaymentDetailsCreateRequest()
}
