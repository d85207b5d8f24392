/*
 * Holds a list of product quantity changes and acts as that list through delegation. plus merges
 * by key, so a later entry for a key replaces the earlier one. diffAgainst keeps only the changes
 * whose quantity differs from a prior snapshot.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.models.products.ProductQuantity
import com.selrinex.mobile.core.models.products.associateByKey

data class ProductChangeRequest(
    val changes: List<ProductQuantity> = emptyList(),
) : List<ProductQuantity> by changes {

    operator fun plus(other: ProductQuantity): ProductChangeRequest = plus(listOf(other))

    operator fun plus(other: List<ProductQuantity>): ProductChangeRequest = ProductChangeRequest(
        changes = (this.changes.associateByKey() + other.associateByKey()).values.toList(),
    )

    fun diffAgainst(before: List<ProductQuantity>): ProductChangeRequest {
        val beforeMap = before.associateByKey()
        val afterMap = this.changes.associateByKey()

        // Before quantity 2 and after quantity 2 drops the key; an after quantity of 3 keeps it.
        val newMap =
            afterMap
                .mapNotNull { (key, afterProductQuantity) ->
                    afterProductQuantity
                        .quantity
                        .takeIf { afterQuantity -> afterQuantity != beforeMap[key]!!.quantity }
                        ?.let { key to afterProductQuantity }
                }.toMap()

        return ProductChangeRequest(changes = newMap.values.toList())
    }
}
