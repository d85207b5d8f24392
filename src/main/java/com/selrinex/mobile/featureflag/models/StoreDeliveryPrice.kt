/*
 * Wraps the list of BunchaItem entries found under the JSON key BUNCHA.
 */
package com.selrinex.mobile.featureflag.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDeliveryPrice(
    @Json(name = "BUNCHA")
    val bunchaItems: List<BunchaItem>,
)
