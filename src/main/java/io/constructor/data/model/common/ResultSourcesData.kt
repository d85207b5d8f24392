/*
 * Holds one nullable count, read from and written to the JSON key count.
 */
package io.constructor.data.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ResultSourcesData(
  @Json(name = "count")
  val count: Int?,
) : Serializable
