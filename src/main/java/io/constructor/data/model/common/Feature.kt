/*
 * Serializable model of a feature entry. Its Boolean property min is read from and written to the
 * JSON key enabled.
 */
package io.constructor.data.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class Feature(
  @Json(name = "feature_name")
  public val featureName: String?,
  @Json(name = "display_name")
  public val displayName: String,
  @Json(name = "enabled")
  public val min: Boolean?,
  @Json(name = "variant")
  public val variant: Map<String, Any?>?,
) : Serializable
