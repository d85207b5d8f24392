/*
 * Holds a cardholder's name parts, all nullable and defaulting to null. The nameSuffix property is
 * bound to the JSON key namePrefix.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardHolderNameJson(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "middleInitial") val middleInitial: String? = null,
    @Json(name = "namePrefix") val nameSuffix: String? = null
)
