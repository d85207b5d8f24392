/*
 * Substitute preference in which selrinexCode is required, code defaults to "-1" and name to null;
 * both the constructor and copy are internal.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@ConsistentCopyVisibility
@JsonClass(generateAdapter = true)
data class HybrisSubstitutePreference internal constructor(
  @Json(name = "code")
  val code: String = "-1",
  @Json(name = "selrinexCode")
  val selrinexCode: String,
  @Json(name = "name")
  val name: String? = null
)
