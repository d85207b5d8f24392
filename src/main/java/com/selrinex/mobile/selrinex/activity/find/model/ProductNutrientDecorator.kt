package com.selrinex.mobile.selrinex.activity.find.model

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.products.models.Nutrient
import com.selrinex.mobile.selrinex.R

/**
 * One row of the product's nutrition facts: the nutrient's name with its amount, and its percent
 * of the daily value (none when the label gives none).
 */
data class ProductNutrientDecorator(private val productNutrient: Nutrient) {

    fun getLabel(): FormattedString =
        productNutrient.value?.takeIf { it.isNotBlank() }?.let { value ->
            FormattedString.format(
                R.string.format_name_with_value,
                productNutrient.name,
                FormattedString.format(R.string.format_value_with_unit, value, productNutrient.unitOfMeasure.orEmpty()),
            )
        } ?: FormattedString.ofText(productNutrient.name)

    fun getPercentDailyValue(): FormattedString? =
        productNutrient.dailyPercentageValue?.takeIf { it.isNotBlank() }?.let {
            FormattedString.format(R.string.format_percent_daily_value, it)
        }
}
