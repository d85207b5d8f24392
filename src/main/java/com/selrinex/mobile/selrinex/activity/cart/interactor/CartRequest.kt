/*
 * Sealed kinds of cart change, each exposing the productId that QueuedCartInteractor matches
 * against in-flight and held work. An add carries the full product and amount, an update a
 * ready-made quantity, a removal only an identity, and NoOpRequest is a shared singleton with a
 * fixed id.
 */
package com.selrinex.mobile.selrinex.activity.cart.interactor

import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.products.ProductQuantity
import com.selrinex.mobile.products.models.ProductFullDetails

sealed class CartRequest(
    val productId: String,
) {
    data class AddRequest(
        val quantityToAdd: Double,
        val product: ProductFullDetails,
    ) : CartRequest(product.productId)

    data class UpdateRequest(
        val productQuantity: ProductQuantity,
    ) : CartRequest(productQuantity.productKey)

    data class RemoveRequest(
        val product: ProductIdentity,
        val isRemoveFromEllipsis: Boolean = false,
    ) : CartRequest(product.productId)

    object NoOpRequest : CartRequest("-1")
}
