/*
 * Wraps the API's top-level "errors" array; a body without that key yields an empty list.
 */
package com.selrinex.mobile.onlineshopping.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Errors(
    @Json(name = "errors") val errors: List<DigitalShoppingApiError> = emptyList(),
)
