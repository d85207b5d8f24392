/*
 * A customer payload for Moshi JSON in which every property is required except partnerCustomerId,
 * which defaults to null when its key is absent.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OmsCustomerRequest(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "partnerCustomerId") val partnerCustomerId: String? = null,
    @Json(name = "emailId") val emailId: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "phoneNumber") val phoneNumber: String
)
