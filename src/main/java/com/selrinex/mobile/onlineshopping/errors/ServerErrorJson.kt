/*
 * Models the other error body shape, read only when no usable errors array exists; every field is
 * optional, and type defaults to "ServerError" before it goes to ServerErrorMapper.
 */
package com.selrinex.mobile.onlineshopping.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ServerErrorJson(
    @Json(name = "errorMessage") val errorMessage: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "exception") val exception: String? = null,
    @Json(name = "type") val type: String = "ServerError",
    @Json(name = "statusCode") val statusCode: Int? = null,
)
