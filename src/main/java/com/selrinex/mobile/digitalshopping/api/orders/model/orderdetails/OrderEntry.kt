/*
 * Describes one line of an order, with each field bound to the JSON name in its annotation.
 * product is the only property without a default, so JSON lacking it cannot produce an entry. An
 * absent entryNumber becomes -1, quantity becomes 0 and updateable becomes false. Both prices
 * become whatever createPriceDisplay() returns with no arguments.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.products.domain.models.createPriceDisplay
import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderEntry(
    /**
     * Base price of the order entry.
     */
    @Json(name = "basePrice")
    val basePrice: ProductPriceDisplay = createPriceDisplay(),
    /**
     * Delivery mode of the order entry.
     */
    @Json(name = "deliveryMode")
    val deliveryMode: DeliveryMode? = null,
    /**
     * Delivery point of service of the order entry.
     */
    @Json(name = "deliveryPointOfService")
    val deliveryPointOfService: PointOfService? = null,
    /**
     * Entry number of the order entry.
     */
    @Json(name = "entryNumber")
    val entryNumber: Int = -1,
    /**
     * Product details of the order entry.
     */
    @Json(name = "product")
    val product: ProductFullDetails,
    /**
     * Quantity of the order entry.
     */
    @Json(name = "quantity")
    val quantity: Long = 0,
    /**
     * Total price of the order entry.
     */
    @Json(name = "totalPrice")
    val totalPrice: ProductPriceDisplay = createPriceDisplay(),
    /**
     * Updatability of the order entry.
     */
    @Json(name = "updateable")
    val updateable: Boolean = false
)
