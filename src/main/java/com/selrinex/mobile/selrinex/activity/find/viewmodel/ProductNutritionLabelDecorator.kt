/*
 * Wraps a nutrition label and exposes its parts as display text and nutrient decorators. Every
 * property is a getter that recomputes from the wrapped label on each access, so nothing is
 * cached. Text properties return null when the label lacks the data, letting callers hide the
 * matching rows.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.model.ProductNutrientDecorator
import com.selrinex.mobile.products.models.NutritionLabel

data class ProductNutritionLabelDecorator(private val nutritionLabel: NutritionLabel) {
    val primaryValue: String?
        get() {
            return nutritionLabel.primaryNutrient?.value
        }

    val primaryText: FormattedString?
        get() {
            // Reads the title nutrient, not the primary one, and yields null when its value is
            // missing or blank; that check covers the non-null assertion below.
            return nutritionLabel.titleNutrient
                ?.takeIf { it.value?.isNotBlank() ?: false }
                ?.let {
                    FormattedString.format(R.string.format_name_with_value, it.name, it.value!!)
                }
        }

    /**
     * Each nutrient list is mapped into new decorators on every read, in source order.
     */
    val mainNutrients: List<ProductNutrientDecorator>
        get() {
            return nutritionLabel.mainNutrients.map { ProductNutrientDecorator(productNutrient = it) }
        }

    val subNutrients: List<ProductNutrientDecorator>
        get() {
            return nutritionLabel.subNutrients.map { ProductNutrientDecorator(productNutrient = it) }
        }

    val detailNutrients: List<ProductNutrientDecorator>
        get() {
            return nutritionLabel.detailNutrients.map { ProductNutrientDecorator(productNutrient = it) }
        }

    val servingSizeText: FormattedString?
        get() {
            val sizes = nutritionLabel.servingInfo.servingSizes
            // An empty list of serving sizes falls through to null.
            return when {
                // With two or more sizes, only the first two are shown. For example, sizes of 1
                // cup and 240 ml fill both value-unit pairs of the multiple-size format, and any
                // third size is ignored.
                sizes.size > 1 -> {
                    val first = sizes[0]
                    val second = sizes[1]
                    FormattedString.format(
                        R.string.format_product_serving_size_multiple,
                        first.value,
                        first.unitOfMeasure,
                        second.value,
                        second.unitOfMeasure,
                    )
                }
                // A single size uses the plain value-with-unit format.
                sizes.size == 1 -> sizes.first()
                    .let { size ->
                        FormattedString.format(
                            R.string.format_value_with_unit,
                            size.value,
                            size.unitOfMeasure,
                        )
                    }
                else -> null
            }
        }

    val servingsPerContainerText: FormattedString?
        get() {
            // A blank servings count gives null rather than a line with an empty number.
            return nutritionLabel.servingInfo.servingsPerContainer
                .takeIf {
                    it.isNotBlank()
                }
                ?.let {
                    FormattedString.format(R.string.format_servings_per_container, it)
                }
        }

    val otherNutrients: List<ProductNutrientDecorator>
        get() {
            return nutritionLabel.otherNutrients.map { ProductNutrientDecorator(productNutrient = it) }
        }
}
