package com.selrinex.mobile.storeinfo.api.model.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data structure for when an API returns 1 or more errors.
 *
 * @param errors A list of the errors, empty if none were specified.
 */
@JsonClass(generateAdapter = true)
internal data class Errors(
  @Json(name = "errors")
  val errors: List<StoreInfoApiError> = emptyList()
)
