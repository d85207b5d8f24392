/*
 * Pickup type of a store, read from JSON as a required code and name.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisStoreFeaturePickUpTypeData(
    @Json(name = "code")
    val code: String,
    @Json(name = "name")
    val name: String
)
