/*
 * Request body for another account-creation call, with every property non-null, the store ID sent
 * under "preferredStoreId" and preferences written as a JSON array of PreferenceRequestJson
 * objects.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountV2Request(
  @Json(name = "email") val email: String,
  @Json(name = "firstName") val firstName: String,
  @Json(name = "lastName") val lastName: String,
  @Json(name = "password") val password: String,
  @Json(name = "phone") val phone: String,
  @Json(name = "pin") val pin: String,
  @Json(name = "preferredStoreId") val storeId: Int,
  @Json(name = "zip") val zip: String,
  @Json(name = "preferences") val preferences: List<PreferenceRequestJson>,
)
