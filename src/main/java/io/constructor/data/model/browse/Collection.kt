/*
 * Serializable model with a required display name and id and an optional free-form data map, bound
 * to snake_case JSON keys.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class Collection(
  @Json(name = "data")
  public val `data`: Map<String, Any?>?,
  @Json(name = "display_name")
  public val displayName: String,
  @Json(name = "id")
  public val id: String,
) : Serializable
