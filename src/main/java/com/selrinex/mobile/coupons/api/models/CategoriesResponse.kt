/*
 * Holds categories from the JSON "departmentCollection" field, or an empty list when that field is
 * absent.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesResponse(
    @Json(name = "departmentCollection") val categories: List<Category> = emptyList()
)
