/*
 * Request body carrying a single phone number under the JSON key "phone".
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePhoneNumberRequest(
    @Json(name = "phone")
    val phoneNumber: String
)
