/*
 * Holds a single optional map read from the JSON key data, and is Java Serializable.
 */
package io.constructor.data.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RefinedContent(
        @Json(name = "data")
        val data: Map<String, Any?>?
) : Serializable
