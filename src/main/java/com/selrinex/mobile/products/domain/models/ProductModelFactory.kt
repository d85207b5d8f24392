package com.selrinex.mobile.products.domain.models

import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.products.models.Price

/**
 * Builds the product models that callers only know by their core interfaces: a price to show
 * ([ProductPriceDisplay], zero when nothing is known) and a bare [ProductIdentity].
 */
object ProductModelFactory {
    @JvmStatic
    fun create(): ProductPriceDisplay = createPriceDisplay()

    @JvmStatic
    fun createItemPrice(): ProductPriceDisplay = createPriceDisplay()

    @JvmStatic
    fun create(productId: String): ProductIdentity = createIdentity(productId)

    @JvmStatic
    fun createIdentity(productId: String): ProductIdentity =
        com.selrinex.mobile.digitalshopping.api.cart.model.ProductIdentity(productId)

    @JvmStatic
    fun createPriceDisplay(
        price: String? = null,
        unitPrice: String? = null,
        priceValue: Double = 0.0,
        formattedPrice: String = "",
    ): ProductPriceDisplay = Price(formattedValue = formattedPrice, unit = unitPrice, value = priceValue, priceText = price)
}

/**
 * A price with no value, for models whose JSON leaves the price out.
 */
fun createPriceDisplay(): ProductPriceDisplay = ProductModelFactory.createPriceDisplay()
