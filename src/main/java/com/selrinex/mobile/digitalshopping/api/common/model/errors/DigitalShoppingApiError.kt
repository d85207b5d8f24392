package com.selrinex.mobile.digitalshopping.api.common.model.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents API error.
 */
@JsonClass(generateAdapter = true)
public data class DigitalShoppingApiError(
    @Json(name = "message") override val message: String,
    @Json(name = "type") val type: String = "UnspecifiedError",
    @Json(name = "reason") override val reason: String? = null,
    @Json(name = "subject") override val subject: String? = null,
    @Json(name = "subjectType") val subjectType: String? = null,
    @Json(name = "statusCode") val statusCode: Int? = null
) : ApiError
