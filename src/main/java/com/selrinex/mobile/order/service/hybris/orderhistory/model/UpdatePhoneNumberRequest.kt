/*
 * Request body for changing a phone number, serialized under the JSON key phone.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdatePhoneNumberRequest(
    @Json(name = "phone")
    val phoneNumber: String
)
