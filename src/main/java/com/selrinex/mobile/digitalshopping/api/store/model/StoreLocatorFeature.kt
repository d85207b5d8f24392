/*
 * Describes one store locator entry: a required StoreAddress plus six optional members that
 * default to null when absent from the JSON. The pick-up and service types appear both as a plain
 * string and as a code/name object.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.selrinex.mobile.digitalshopping.api.common.model.location.StoreAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreLocatorFeature(
    @Json(name = "address")
    val address: StoreAddress,
    @Json(name = "openingSchedule")
    val openingSchedule: OpeningSchedule? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "storeFeaturePickUpType")
    val storeFeaturePickUpType: String? = null,
    @Json(name = "storeFeaturePickUpTypeData")
    val storeFeaturePickUpTypeData: StoreFeaturePickUpTypeData? = null,
    @Json(name = "storeFeatureServiceType")
    val storeFeatureServiceType: String? = null,
    @Json(name = "storeFeatureServiceTypeData")
    val storeFeatureServiceTypeData: StoreFeatureServiceTypeData? = null
)
