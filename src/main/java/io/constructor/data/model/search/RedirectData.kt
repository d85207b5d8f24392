package io.constructor.data.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RedirectData(
    @Json(name = "url") val url: String?,
    @Json(name = "rule_id") val rule_id: Int?,
    @Json(name = "match_id") val match_id: Int?
) : Serializable
