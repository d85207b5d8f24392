/*
 * Holds one discrete preference choice, read from JSON keys unlike its property names; absent keys
 * give 0 and null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscretePreferenceChoiceJson(
    @Json(name = "digitalPreferenceDiscreteChoiceId")
    val choiceId: Int = 0,
    @Json(name = "digitalPreferenceDiscreteChoiceValue")
    val choiceValue: String? = null
)
