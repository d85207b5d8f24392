/*
 * Builds the display model for a suggested substitute product by copying a SuggestedProduct's
 * fields and wrapping its price in a localized format string, with selection starting cleared.
 */
package com.selrinex.mobile.selrinex.activity.substitution

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.products.models.SuggestedProduct

/**
 * As a data class, equality covers every property, including the mutable isSelected and unit,
 * which the list item uses to detect content changes.
 */
data class SuggestedItemDecorator(
    val id: String,
    val price: FormattedString,
    val description: String?,
    val summary: String?,
    val imageUrl: String?,
    var isSelected: Boolean,
    var unit: String?
) {
    companion object Factory {
        fun fromSuggestedProduct(
            suggestedProduct: SuggestedProduct,
        ): SuggestedItemDecorator {
            return with(suggestedProduct) {
                SuggestedItemDecorator(
                    id = id,
                    price = FormattedString.of(R.string.formatted_price, price),
                    description = description,
                    imageUrl = imageUrl,
                    summary = summary,
                    isSelected = false,
                    unit = unit,
                )
            }
        }
    }
}
