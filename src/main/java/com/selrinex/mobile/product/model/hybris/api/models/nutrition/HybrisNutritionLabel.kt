package com.selrinex.mobile.product.model.hybris.api.models.nutrition

import com.selrinex.mobile.core.util.moshi.Stringable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * HybrisNutritionLabel - A label for Hybris Nutrition Info
 *
 * @property header - The header of this label
 * @property nutrients - A list of Hybris Nutrients
 * @property vitamins - A list of Hybris Vitamins
 * @property minerals - A list of Hybris Minerals
 * @property micronutrients - A list of Hybris Micronutrients
 */
@JsonClass(generateAdapter = true)
data class HybrisNutritionLabel(
    @Stringable
    @Json(name = "header")
    val header: HybrisNutritionLabelHeader = HybrisNutritionLabelHeader(),

    @Stringable
    // hybris json property: "main"
    @Json(name = "main")
    val nutrients: List<HybrisNutrient> = listOf(),

    @Stringable
    @Json(name = "vitamins")
    val vitamins: List<HybrisNutrient> = listOf(),

    @Stringable
    @Json(name = "minerals")
    val minerals: List<HybrisNutrient> = listOf(),

    @Stringable
    @Json(name = "micronutrients")
    val micronutrients: List<HybrisNutrient> = listOf()
)
