/*
 * Moshi model of a delivery mode holding a code, a cost and display text; every field has a
 * default, so absent keys leave nulls or an empty HybrisPrice, and isDelivery is true only for an
 * exact "delivery" code.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisDeliveryMode(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "deliveryCost")
    val deliveryCost: HybrisPrice = HybrisPrice(),
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "name")
    val name: String? = null,
) {
    /**
     * Determine whether this delivery mode is for delivery
     *
     * @return is delivery mode.
     */
    fun isDelivery(): Boolean = "delivery" == code

    companion object {}
}
