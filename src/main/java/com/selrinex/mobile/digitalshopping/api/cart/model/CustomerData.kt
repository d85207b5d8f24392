package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param customerId the id of the customer
 * @param maskedMperksRewardsId the masked mperks rewards id of the customer
 */
@JsonClass(generateAdapter = true)
data class CustomerData(
    @Json(name = "customerId")
    val customerId: String = "",
    @Json(name = "maskedMperksRewardsId")
    val maskedMperksRewardsId: String = "(***) ***-****"
)
