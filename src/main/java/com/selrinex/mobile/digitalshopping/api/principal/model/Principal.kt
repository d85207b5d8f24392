/*
 * Holds an optional name and uid, each null when its JSON key is absent.
 */
package com.selrinex.mobile.digitalshopping.api.principal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Principal(
  @Json(name = "name") val name: String? = null,
  @Json(name = "uid") val uid: String? = null
)
