/*
 * Holds a store tenant's required code and name and its optional phone and URL, read from JSON by
 * Moshi.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisStoreTenant(
    @Json(name = "code")
    val code: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "url")
    val url: String? = null,
)
