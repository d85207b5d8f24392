package com.selrinex.mobile.product.model.hybris.api.models.classification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class Feature represents the specific characteristic or quality of a product that may be included within a Classification.
 */
@JsonClass(generateAdapter = true)
data class HybrisClassificationFeature(
    @Json(name = "code") val code: String = "",
    @Json(name = "comparable") val comparable: Boolean = false,
    @Json(name = "featureValues") val featureValues: List<HybrisClassificationFeatureValue> = emptyList(),
    @Json(name = "name") val name: String = "",
    @Json(name = "range") val range: Boolean = false
)
