/*
 * Builds a product's location text: the department with an optional aisle, plus a current-store
 * line. fromProduct prefers the primary stock location and falls back to the product's first
 * category name.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.products.models.ProductFullDetails

internal data class ProductLocationDecorator(
    val departmentName: String,
    val aisle: String,
    val storeName: String,
) {
    /**
     * Aisles that are not numbers, or are 0 or 99, show the department only. For example, aisle
     * "12" gives the department-and-aisle format, while "" or "99" gives just the department name.
     */
    val aisleText: FormattedString = when (aisle.toIntOrNull()) {
        null, 0, 99 -> FormattedString.ofText(departmentName)
        else -> FormattedString.format(R.string.format_product_item_location, departmentName, aisle)
    }

    val storeText: FormattedString =
        FormattedString.format(R.string.format_product_location_current_store, storeName)

    companion object {
        internal fun fromProduct(
            product: ProductFullDetails,
            storeName: String? = null,
        ): ProductLocationDecorator? {
            val location = product.stock.ilcPrimary?.run {
                ProductLocationDecorator(
                    departmentName = this@run.department.name,
                    aisle = this@run.aisle.takeIf { this@run.department.code == "GROC" } ?: "",
                    storeName = storeName ?: "",
                )
            }
                ?: product.categories?.firstOrNull()?.name.orEmpty().takeIf { it.isNotBlank() }?.let {
                    ProductLocationDecorator(
                        departmentName = it,
                        aisle = "",
                        storeName = storeName ?: "",
                    )
                }

            return location
        }
    }
}
