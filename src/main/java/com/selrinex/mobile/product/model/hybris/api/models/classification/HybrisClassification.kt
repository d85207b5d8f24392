package com.selrinex.mobile.product.model.hybris.api.models.classification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The classification class represents interpretation and meaning of a product attribute.
 */
@JsonClass(generateAdapter = true)
data class HybrisClassification(
    @Json(name = "code") val code: String = "",
    @Json(name = "features") val features: List<HybrisClassificationFeature> = emptyList()
)
