package com.selrinex.mobile.product.model.hybris.api.models.nutrition

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * HybrisServingSize - A type that defines the decription of a nutrition labels serving size
 *
 * @property value - A serving of the item
 * @property unitOfMeasure - The description to give details to the value given as a serving
 * @property index - The index of this serving
*/
@JsonClass(generateAdapter = true)
data class HybrisServingSize(
    @Json(name = "v")
    val value: String = "",

    @Json(name = "u")
    val unitOfMeasure: String = "",

    @Json(name = "i")
    val index: Int = 0
)
