/*
 * Parcelable ProductQuantity holding a product and quantity, with parcel code generated by
 * Parcelize.
 */
package com.selrinex.mobile.core.models.products

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ProductQuantityImpl(
    override val product: ProductIdentity,
    override val quantity: Double
) : ProductQuantity
