/*
 * Holds a pick-up type's required code and name, read from JSON keys of the same name.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreFeaturePickUpTypeData(

    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String

)
