package com.selrinex.mobile.digitalshopping.domain.models

import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.store.StoreIdentity
import com.selrinex.mobile.digitalshopping.api.cart.model.findByCode
import com.selrinex.mobile.products.models.ProductFullDetails

/**
 * What decides whether a product can be ordered for pickup or delivery: the product, the store
 * the shopper chose and the cart it would go into. With no cart (signed out, not loaded yet) the
 * product is eligible for neither.
 */
data class Eligibility(
    val product: ProductIdentity,
    val selectedStore: StoreIdentity?,
    val cart: Cart2? = null,
) {
    private val isDeliveryCart: Boolean get() = cart?.deliveryMode?.isDelivery == true

    private val quantityInCart: Double
        get() = cart?.entries?.findByCode(product.productId)?.quantity ?: 0.0

    val isPickupEligible: Boolean
        get() = cart != null && !isDeliveryCart && (product as? ProductFullDetails)?.availableForPickup != false

    val isDeliveryEligible: Boolean
        get() = isDeliveryCart && (product as? ProductFullDetails)?.homeDeliveryNotAvailable != true

    val pickupQuantity: Double get() = if (cart != null && !isDeliveryCart) quantityInCart else 0.0

    val deliveryQuantity: Double get() = if (isDeliveryCart) quantityInCart else 0.0
}
