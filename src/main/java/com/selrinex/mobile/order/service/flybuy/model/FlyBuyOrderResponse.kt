/*
 * Wraps one page of FlyBuy orders: "data" becomes the order list, defaulting to empty when absent,
 * and "pages" holds the paging info.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlyBuyOrderResponse(
    @Json(name = "data")
    val flyBuyOrderData: List<FlyBuyOrderData> = emptyList(),
    @Json(name = "pages")
    val flyBuyOrderPages: PagesResponse?
)
