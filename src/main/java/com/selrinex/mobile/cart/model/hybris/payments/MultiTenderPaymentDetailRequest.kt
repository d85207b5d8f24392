/*
 * Request body holding every tender's detail entry under the single key "multiTenderDetails".
 */
package com.selrinex.mobile.cart.model.hybris.payments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiTenderPaymentDetailRequest(
  @Json(name = "multiTenderDetails")
  val multiTenderDetails: List<MultiTenderDetailItem>,
)
