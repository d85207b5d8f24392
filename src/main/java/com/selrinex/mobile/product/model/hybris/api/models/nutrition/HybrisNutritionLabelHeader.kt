package com.selrinex.mobile.product.model.hybris.api.models.nutrition

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A model out of a subsection in Hybris Nutrition Json.
 *
 * HybrisNutritionLabelHeader - The general information shown on a nutrition labels front
 *
 * @property name - The serving description of a nutrition label
 * @property servingsPerContainer - The amount of servings that this amount contains
 * @property servingSizes - The list of available size for a serving
 * @property nutrients - The nutrients shown in the header
 */
@JsonClass(generateAdapter = true)
data class HybrisNutritionLabelHeader(
    @Json(name = "pn")
    val name: String = "",

    @Json(name = "spc")
    val servingsPerContainer: String = "",

    @Json(name = "ss")
    val servingSizes: List<HybrisServingSize> = listOf(),

    @Json(name = "n")
    val nutrients: List<HybrisNutrient> = listOf(),
)
