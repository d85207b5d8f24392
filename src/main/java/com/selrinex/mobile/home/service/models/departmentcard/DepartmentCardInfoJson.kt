/*
 * Holds a department card's title plus the optional see-all title and deeplink; every field
 * defaults to null when missing.
 */
package com.selrinex.mobile.home.service.models.departmentcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentCardInfoJson(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "seeAllTitle")
    val seeAllTitle: String? = null,
    @Json(name = "seeAllDeeplink")
    val seeAllDeeplink: String? = null,
)
