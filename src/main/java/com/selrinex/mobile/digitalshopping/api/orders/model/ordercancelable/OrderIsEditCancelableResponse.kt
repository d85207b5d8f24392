/*
 * Models a JSON object holding an order ID, a message and a status flag; the @Stringable qualifier
 * sends status to a matching Boolean adapter.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordercancelable

import com.selrinex.mobile.core.util.moshi.Stringable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderIsEditCancelableResponse(

    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "message")
    val message: String,
    @Stringable
    @Json(name = "status")
    val status: Boolean,
)
