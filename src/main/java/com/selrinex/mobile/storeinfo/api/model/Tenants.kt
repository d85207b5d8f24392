package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tenants(
    @Json(name = "Name") val name: String? = null,
    @Json(name = "Phone") val phone: String? = null,
    @Json(name = "Logo") val logo: String? = null,
    @Json(name = "Sort") val sort: String? = null,
    @Json(name = "Message") val message: String? = null,
    @Json(name = "Link") val link: String? = null
)
