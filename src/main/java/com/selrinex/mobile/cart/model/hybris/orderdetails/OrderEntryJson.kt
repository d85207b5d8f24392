/*
 * Holds one order entry read from JSON, and Moshi generates its adapter from these @Json names.
 */
package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.selrinex.mobile.cart.model.hybris.HybrisDeliveryMode
import com.selrinex.mobile.product.model.hybris.api.models.HybrisProduct
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.selrinex.mobile.store.model.hybris.HybrisPointOfService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except product has a default, so only product must appear in the JSON. Missing
 * fields take defaults such as entryNumber -1 and quantity 0.
 */
@JsonClass(generateAdapter = true)
data class OrderEntryJson(

    @Json(name = "basePrice")
    val basePrice: HybrisPrice = HybrisPrice(),

    @Json(name = "deliveryMode")
    val deliveryMode: HybrisDeliveryMode? = null,

    @Json(name = "deliveryPointOfService")
    val deliveryPointOfService: HybrisPointOfService? = null,

    @Json(name = "entryNumber")
    val entryNumber: Int = -1,

    @Json(name = "product")
    val product: HybrisProduct,

    @Json(name = "quantity")
    val quantity: Long = 0,

    @Json(name = "totalPrice")
    val totalPrice: HybrisPrice = HybrisPrice(),

    @Json(name = "updateable")
    val updateable: Boolean = false
)
