package io.constructor.data.model.purchase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PurchaseItem(
    @Json(name = "item_id") val itemId: String?,
    @Json(name = "variation_id") val variationId: String? = null
) : Serializable
