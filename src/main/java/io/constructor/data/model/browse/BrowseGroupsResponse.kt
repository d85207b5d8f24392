/*
 * Holds a group browse result: the inner groups payload, a result id, a request map and rawData,
 * which alone can be reassigned.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BrowseGroupsResponse(
  @Json(name="response")
  val response: BrowseGroupsResponseInner?,
  @Json(name="result_id")
  val resultId: String?,
  @Json(name="request")
  val request: Map<String, Any?>?,
  var rawData: String?,
): Serializable
