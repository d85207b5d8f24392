package com.selrinex.mobile.product.model.hybris.api.models.classification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a possible value for a Feature
 */
@JsonClass(generateAdapter = true)
data class HybrisClassificationFeatureValue(
    @Json(name = "value") val value: String = ""
)
