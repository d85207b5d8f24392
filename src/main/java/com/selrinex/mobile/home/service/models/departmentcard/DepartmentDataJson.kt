/*
 * Wraps a card's department list, which is empty rather than null when the key is absent.
 */
package com.selrinex.mobile.home.service.models.departmentcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentDataJson(
    @Json(name = "departments")
    val departments: List<HomeDepartmentJson> = emptyList(),
)
