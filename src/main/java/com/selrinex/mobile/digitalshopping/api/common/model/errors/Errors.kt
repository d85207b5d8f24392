package com.selrinex.mobile.digitalshopping.api.common.model.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a collection of [DigitalShoppingApiError]s returned by failed API calls.
 *
 * @param errors a list of [DigitalShoppingApiError]s.
 */
@JsonClass(generateAdapter = true)
public data class Errors(
    /**
     * A list of [DigitalShoppingApiError]s.
     */
    @Json(name = "errors") val errors: List<DigitalShoppingApiError> = emptyList()
)
