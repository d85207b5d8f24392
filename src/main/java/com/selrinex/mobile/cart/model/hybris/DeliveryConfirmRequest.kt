/*
 * Request body that pairs a delivery address with fulfillment options. Both are required, and the
 * options travel under the JSON key "fulfillmentOptions".
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryConfirmRequest(
    @param:Json(name = "deliveryAddress") val deliveryAddress: HybrisCustomerAddress,
    @param:Json(name = "fulfillmentOptions") val fulfillmentOptionsRequest: FulfillmentOptionsRequest
)
