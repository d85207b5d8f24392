package com.selrinex.mobile.product.model.hybris.api.models.nutrition

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * HybrisNutrient - A type to define a single Nutrient in a Nutrition Label
 *
 * @property name - The name of this nutrient
 * @property value - An optional string value of the nutrient
 * @property unitOfMeasure - The units of measure for this nutrient
 * @property dailyPercentageValue - An optional string value of the daily percentage of this individual
 * @property index - The index of this nutrient
 */
@JsonClass(generateAdapter = true)
data class HybrisNutrient(
    @Json(name = "n")
    val name: String = "",

    @Json(name = "v")
    val value: String? = null,

    @Json(name = "u")
    val unitOfMeasure: String? = null,

    @Json(name = "p")
    val dailyPercentageValue: String? = null,

    @Json(name = "i")
    val index: Int = 0
)
