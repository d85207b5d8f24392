/*
 * Carries one account's data as Moshi reads it from JSON. The first eight fields have no default,
 * so their keys must be present. birthdate and createdAt stay plain strings and default to null
 * when their keys are absent.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountJson(
    @Json(name = "accountId") val accountId: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "zip") val zip: String,
    @Json(name = "preferredStoreId") val preferredStoreId: Int,
    @Json(name = "isActive") val isActive: Boolean,
    @Json(name = "birthdate") val birthdate: String? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
)
