package com.selrinex.mobile.products.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A product's nutrition facts: the serving information (with the headline nutrients) and four
 * lists of nutrients, in the order the label shows them.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class NutritionLabel(
    @Json(name = "header") val servingInfo: NutritionLabelHeader = NutritionLabelHeader(),
    @Json(name = "main") val mainNutrients: List<Nutrient> = emptyList(),
    @Json(name = "vitamins") val subNutrients: List<Nutrient> = emptyList(),
    @Json(name = "minerals") val detailNutrients: List<Nutrient> = emptyList(),
    @Json(name = "micronutrients") val otherNutrients: List<Nutrient> = emptyList(),
) : Parcelable {
    /**
     * The nutrient the label is headed by (calories), the first of the header's nutrients.
     */
    val titleNutrient: Nutrient? get() = servingInfo.nutrients.minByOrNull { it.index }

    /**
     * The nutrient whose value is shown largest; the label's headline nutrient.
     */
    val primaryNutrient: Nutrient? get() = titleNutrient

    /** A label with no nutrient at all, which the detail screen doesn't show. */
    fun isEmpty(): Boolean =
        servingInfo.nutrients.isEmpty() && mainNutrients.isEmpty() && subNutrients.isEmpty() &&
            detailNutrients.isEmpty() && otherNutrients.isEmpty()
}
