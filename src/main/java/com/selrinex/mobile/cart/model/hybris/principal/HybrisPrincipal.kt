/*
 * Holds an optional name and uid, each null when the JSON omits it.
 */
package com.selrinex.mobile.cart.model.hybris.principal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPrincipal(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "uid")
    val uid: String? = null
)
