/*
 * Models one picklist item decoded by Moshi: plu, descriptions, image URL, tare code,
 * required-entry flags, manual-add flag and related plus list.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the three String? fields may be null; the rest must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class PicklistItemResponse (
    @Json(name = "plu") val plu: String,
    @Json(name = "itemDescription") val itemDescription: String?,
    @Json(name = "customerFacingDescription") val customerFacingDescription: String?,
    @Json(name = "tareCode") val tareCode: Int,
    @Json(name = "quantityRequired") val quantityRequired: Boolean,
    @Json(name = "weightRequired") val weightRequired: Boolean,
    @Json(name = "imageURL") val imageURL: String?,
    @Json(name = "isAddedManual") val isAddedManual: Boolean,
    @Json(name = "relatedPlus") val relatedPluList: List<String>
)
