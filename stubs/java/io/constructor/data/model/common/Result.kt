/*
 * Stand-in for the product search SDK's result item (io.constructor; no registry serves it): the
 * matched value and its data, as the products responses hold them.
 */
package io.constructor.data.model.common

import com.squareup.moshi.Json

data class Result(
    @Json(name = "value") val value: String?,
    @Json(name = "data") val data: ResultData?,
)
