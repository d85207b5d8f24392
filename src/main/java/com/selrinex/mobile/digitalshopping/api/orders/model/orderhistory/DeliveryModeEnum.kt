/*
 * Binds the JSON strings "delivery" and "pickup" to DELIVERY and PICKUP through their @Json names.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeliveryModeEnum {
    @Json(name = "delivery")
    DELIVERY,
    @Json(name = "pickup")
    PICKUP
}
