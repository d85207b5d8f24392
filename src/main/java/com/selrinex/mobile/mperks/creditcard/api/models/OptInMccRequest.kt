package com.selrinex.mobile.mperks.creditcard.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptInMccRequest(
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "lastFourOfCC")
    val lastFourOfCC: String,
    @Json(name = "termsId")
    val termsId: Long,
    @Json(name = "birthDate")
    val birthDate: String
)
