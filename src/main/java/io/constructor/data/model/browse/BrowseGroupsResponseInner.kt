/*
 * Wraps a possibly null list of filter groups taken from a group browse response.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.constructor.data.model.common.FilterGroup

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BrowseGroupsResponseInner (
  @Json(name = "groups")
  val groups: List<FilterGroup>?
) : Serializable
