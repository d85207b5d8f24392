/*
 * Moshi model holding a list of io.constructor Result items; a missing products key yields an
 * empty list.
 */
package com.selrinex.mobile.product.service.constructor.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.constructor.data.model.common.Result

@JsonClass(generateAdapter = true)
data class GetConstructorProductsResponse(
    @Json(name = "products") val products: List<Result> = emptyList(),
)
