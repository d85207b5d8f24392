/*
 * Holds one cart reward line that Moshi maps from JSON through a generated adapter; every property
 * has a default, so any key may be missing from the payload.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Int fields default to 0 rather than null, so a missing key and an explicit JSON null give
 * different values.
 */
@JsonClass(generateAdapter = true)
data class HybrisLightningCartReward(

    @Json(name = "promoDesc")
    val promoDesc: String? = null,

    @Json(name = "rewardAmount")
    val rewardAmount: Double = 0.0,

    @Json(name = "lineNumber")
    val lineNumber: Int? = 0,

    @Json(name = "linChildInstance")
    val linChildInstance: Int? = 0,

    @Json(name = "promoNum")
    val promoNum: Int? = 0,

    @Json(name = "rewardCode")
    val rewardCode: Int? = 0,

    @Json(name = "rewardType")
    val rewardType: String? = null,

    @Json(name = "customOfferCode")
    val customOfferCode: Int? = 0,

    @Json(name = "grantSequence")
    val grantSequence: Int? = 0,

    @Json(name = "executionCycle")
    val executionCycle: Int? = 0
)
