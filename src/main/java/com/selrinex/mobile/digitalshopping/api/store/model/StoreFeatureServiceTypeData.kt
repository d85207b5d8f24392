/*
 * Holds a service type's required code and name, each mapped to the JSON key of the same name.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreFeatureServiceTypeData(
    @Json(name = "code")
    val code: String,
    @Json(name = "name")
    val name: String
)
