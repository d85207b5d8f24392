/*
 * Holds the single required product code read from the JSON key code.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HybrisProductIdentity(
    @Json(name = "code") public val code: String,
)
