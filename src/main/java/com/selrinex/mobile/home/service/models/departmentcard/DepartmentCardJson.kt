/*
 * Models one department card from the home response: its display info, department list, type and
 * id strings and an error object, each nullable and null by default.
 */
package com.selrinex.mobile.home.service.models.departmentcard

import com.selrinex.mobile.home.service.models.homecard.HomeCardErrorResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentCardJson(
    @Json(name = "card")
    val card: DepartmentCardInfoJson? = null,
    @Json(name = "data")
    val data: DepartmentDataJson? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "error")
    val error: HomeCardErrorResponse? = null,
)
