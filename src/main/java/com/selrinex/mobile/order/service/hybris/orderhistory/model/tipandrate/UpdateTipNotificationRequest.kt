/*
 * Request body carrying shopper and order IDs. modalState is "closed" unless a caller supplies
 * another value, and the companion object is empty.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.tipandrate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateTipNotificationRequest(
  @Json(name = "externalShopperId") val externalShopperId: String,
  @Json(name = "orderId") val orderId: String,
  @Json(name = "modalState") val modalState: String = "closed",
) {
  public companion object
}
