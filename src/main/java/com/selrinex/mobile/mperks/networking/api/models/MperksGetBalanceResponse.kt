/*
 * Models a balance reply with a required success flag and a payload that may be null.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MperksGetBalanceResponse(
    @Json(name = "success")
    public var success: Boolean,
    @Json(name = "payload")
    public var payload: GetBalancePayload?,
)
