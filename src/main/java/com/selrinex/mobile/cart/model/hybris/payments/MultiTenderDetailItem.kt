/*
 * Moshi model pairing one tender type with its payment infos, whose elements are left untyped as
 * Any.
 */
package com.selrinex.mobile.cart.model.hybris.payments

import com.selrinex.mobile.payment.model.common.TenderTypes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiTenderDetailItem(
  @Json(name = "tender")
  val tender: TenderTypes,

  @Json(name = "paymentInfos")
  val paymentInfos: List<Any>,
)
