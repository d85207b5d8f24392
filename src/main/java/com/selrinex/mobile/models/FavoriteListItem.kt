package com.selrinex.mobile.models

import com.selrinex.mobile.core.models.products.NamedProduct
import com.selrinex.mobile.core.models.products.ProductIdentity

/**
 * A product on the favorites list; [isItemInActiveList] tells whether it is on the shopping list
 * too.
 */
data class FavoriteListItem(
    val listItemId: Long = 0L,
    val listItemTypeId: Int = 0,
    val itemDisplayOrder: Int = 0,
    val itemPartNumber: String? = null,
    val itemDescription: String? = null,
    val isItemInActiveList: Boolean = false,
) {
    constructor(product: NamedProduct) : this(itemPartNumber = product.productId, itemDescription = product.name)

    fun isSameItem(product: ProductIdentity): Boolean = product.productId == itemPartNumber
}
