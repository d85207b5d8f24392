/*
 * Models an error reply: an optional numeric code that defaults to null, plus required error and
 * message strings.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MperksErrorJson(
    @Json(name = "code")
    public val code: Int? = null,
    @Json(name = "error")
    public val error: String,
    @Json(name = "message")
    public val message: String,
)
