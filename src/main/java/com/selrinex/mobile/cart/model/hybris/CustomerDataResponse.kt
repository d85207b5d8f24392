/*
 * Holds customer data from a JSON response. A missing customerId becomes an empty string, a
 * missing masked id a fixed placeholder pattern, and membership null.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerDataResponse(
    @Json(name = "customerId") val customerId: String = "",
    @Json(name = "maskedMperksRewardsId") val maskedMperksRewardsId: String = "(***) ***-****",
    @Json(name = "membership") val membershipResponse: MembershipResponse? = null
)
