/*
 * Represents one error object from the shopping API's JSON error body as an ApiError; only message
 * is required, and type falls back to "UnspecifiedError".
 */
package com.selrinex.mobile.onlineshopping.errors

import com.selrinex.mobile.storeinfo.api.model.errors.ApiError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DigitalShoppingApiError(
    @Json(name = "message") override val message: String,
    @Json(name = "type") val type: String = "UnspecifiedError",
    @Json(name = "reason") override val reason: String? = null,
    @Json(name = "subject") override val subject: String? = null,
    @Json(name = "subjectType") val subjectType: String? = null,
    @Json(name = "statusCode") val statusCode: Int? = null,
) : ApiError
