package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubstitutePreference(
    @Json(name = "code") val code: String = "",
    @Json(name = "selrinexCode") val selrinexCode: String,
    @Json(name = "name") val name: String? = null
)
