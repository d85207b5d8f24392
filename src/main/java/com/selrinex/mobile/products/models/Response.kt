/*
 * Moshi-decoded response; facets and groups default to empty lists, while results is required.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response(
    val facets: List<Any> = listOf(),
    val groups: List<Any> = listOf(),
    val results: List<Result>
)
