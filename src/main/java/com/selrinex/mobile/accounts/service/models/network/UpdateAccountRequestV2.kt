/*
 * Holds the seven profile values sent in an account update, with a Moshi-generated adapter; every
 * property is non-null, so each JSON key must be present and non-null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountRequestV2(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "zip") val zip: String,
    @Json(name = "preferredStoreId") val preferredStoreId: Int,
    @Json(name = "birthDate") val birthDate: String,
)
