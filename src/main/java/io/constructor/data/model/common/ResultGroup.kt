package io.constructor.data.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResultGroup(
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "group_id") val groupId: String,
    @Json(name = "path") val path: String? = null
) : Serializable
