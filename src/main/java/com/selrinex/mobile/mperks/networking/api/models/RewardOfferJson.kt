/*
 * Describes one reward offer. Every parameter has a default, so any subset of keys can be decoded.
 * conditionTypeId has no @Json, so its JSON key is just its property name, and its default is 0
 * even though it is nullable.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardOfferJson(
    @Json(name = "selrinexOfferId") val selrinexOfferId: Long = 0,
    @Json(name = "isClippable") val isClippable: Boolean = false,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "termsConditionsDescription") val termsConditionsDescription: String? = null,
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "pointCost") val pointCost: Int = 0,
    val conditionTypeId: Int? = 0,
    @Json(name = "imageURL") val imageURL: String? = null,
    @Json(name = "isClipped") val isClipped: Boolean = false
)
