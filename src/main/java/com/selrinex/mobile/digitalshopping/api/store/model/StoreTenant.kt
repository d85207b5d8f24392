/*
 * Holds a tenant's required code and name, plus an optional phone and url that default to null
 * when missing from the JSON.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreTenant(
    @Json(name = "code")
    val code: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "url")
    val url: String? = null
)
