/*
 * Holds one department entry whose deeplink, name and imageUrl strings are all required and
 * non-null.
 */
package com.selrinex.mobile.home.service.models.departmentcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDepartmentJson(
  @param:Json(name = "deeplink") val deeplink: String,
  @param:Json(name = "name") val name: String,
  @param:Json(name = "imageUrl") val imageUrl: String,
)
