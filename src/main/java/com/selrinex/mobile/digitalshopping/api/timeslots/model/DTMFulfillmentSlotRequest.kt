/*
 * Models a JSON fulfillment slot request that ties a cart and customer to delivery partners.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * deliveryPartners defaults to an empty list when omitted.
 */
@JsonClass(generateAdapter = true)
data class DTMFulfillmentSlotRequest(
    @Json(name = "cartId")
    val cartId: String,
    @Json(name = "customer")
    val customer: OmsCustomerRequest,
    @Json(name = "deliveryPartners")
    val deliveryPartners: List<DTMDeliveryPartner> = listOf(),
)
