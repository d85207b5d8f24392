/*
 * Turns product quantities into one batch update request, one entry per item in list order, each
 * with its quantity and its product's id as the code.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.models.products.ProductQuantity

internal fun List<ProductQuantity>.toBatchUpdateRequest(): BatchEntryUpdateRequest {
    return BatchEntryUpdateRequest(
        entries = map { productQuantity ->
            MultiEntryUpdateRequest(
                quantityValue = productQuantity.quantity,
                product = ProductIdentity(code = productQuantity.product.productId)
            )
        }
    )
}
