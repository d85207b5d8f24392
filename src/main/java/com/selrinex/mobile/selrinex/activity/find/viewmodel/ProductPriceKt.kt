/*
 * Extension functions that format a price with an optional unit suffix. One version takes a raw
 * Double and the other takes a ProductPriceDisplay. Each public function delegates to a private
 * one. Blank units count as missing, and "ea" is dropped when filterEaches is set.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.selrinex.R

/**
 * The first argument is only the fallback unit; a non-blank sellUnit takes priority.
 */
fun Double.formatProductPrice(unit: String?, sellUnit: String?, filterEaches: Boolean) =
    formatPriceText(unit, sellUnit, filterEaches)

fun ProductPriceDisplay.formatPriceText(sellUnit: String?, filterEaches: Boolean) =
    formatPriceTextFromItem(sellUnit, filterEaches)

private fun Double.formatPriceText(
    unit: String?,
    sellUnit: String?,
    filterEaches: Boolean
): FormattedString {
    val resolvedUnit = sellUnit?.takeIf { it.isNotBlank() } ?: unit?.takeIf { it.isNotBlank() }
    val priceText = FormattedString.format(R.string.product_price, this)

    // The "ea" unit is left out when eaches are filtered.
    return when {
        // With filterEaches true, a unit of "ea" yields just the price, while "lb" yields the
        // per-unit format.
        resolvedUnit != null && !(filterEaches && resolvedUnit == "ea") ->
            FormattedString.format(R.string.format_product_price_per_unit, priceText, resolvedUnit)

        else -> priceText
    }
}

private fun ProductPriceDisplay.formatPriceTextFromItem(
    sellUnit: String?,
    filterEaches: Boolean
): FormattedString {
    val unit = sellUnit?.takeIf { it.isNotBlank() } ?: currencyCode?.takeIf { it.isNotBlank() }
    // An explicit priceText that equals secondaryText is ignored, so the unit can still be
    // appended to secondaryText.
    val explicitPriceText = priceText?.takeIf { it != secondaryText }

    return when {
        explicitPriceText != null -> FormattedString.ofText(explicitPriceText)
        else -> {
            // Keeps "ea" only when eaches are not filtered; other units always pass.
            val priceUnit = unit?.takeIf { !filterEaches || it != "ea" }
            when {
                priceUnit != null -> FormattedString.format(
                    R.string.format_product_price_per_unit,
                    secondaryText,
                    priceUnit
                )
                else -> FormattedString.ofText(secondaryText)
            }
        }
    }
}
