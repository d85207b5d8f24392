package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "currentPage") val currentPage: Int = 0,
    @Json(name = "pageSize") val pageSize: Int = 0,
    @Json(name = "totalPages") val totalPages: Int = 0,
    @Json(name = "totalResults") val totalResults: Int = 0
)
