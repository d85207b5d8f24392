package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class representing pagination information in the search response.
 *
 * @property currentPage The current page number.
 * @property pageSize    The number of items per page.
 * @property totalPages  The total number of pages.
 * @property totalResults The total number of search results.
 *                       Defaults to 0 for all properties.
 */
@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "currentPage")
    val currentPage: Int = 0,

    @Json(name = "pageSize")
    val pageSize: Int = 0,

    @Json(name = "totalPages")
    val totalPages: Int = 0,

    @Json(name = "totalResults")
    val totalResults: Int = 0
)
