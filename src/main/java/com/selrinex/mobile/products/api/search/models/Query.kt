/*
 * Declares the search query payload: a nested Value and a url, each with a default, so either may
 * be missing from the JSON.
 */
package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
    @Json(name = "query") val query: Value = Value(),
    @Json(name = "url") val url: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name = "value") val value: String = ""
    )
}
