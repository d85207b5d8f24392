/*
 * Data class for the token_match and embeddings_match parts of a result, both nullable, which
 * Moshi handles through ResultSourcesJsonAdapter.
 */
package io.constructor.data.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ResultSources(
  @Json(name = "token_match")
  val tokenMatch: ResultSourcesData?,
  @Json(name = "embeddings_match")
  val embeddingsMatch: ResultSourcesData?,
) : Serializable
