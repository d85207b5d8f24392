/*
 * Describes one store-locator feature entry read from JSON by Moshi: a required address plus an
 * optional opening schedule, phone, and pick-up and service type codes with their detail objects,
 * each defaulting to null when absent.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisStoreLocatorFeature(
    @Json(name = "address")
    val address: HybrisStoreAddress,
    @Json(name = "openingSchedule")
    val openingSchedule: HybrisOpeningSchedule? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "storeFeaturePickUpType")
    val storeFeaturePickUpType: String? = null,
    @Json(name = "storeFeaturePickUpTypeData")
    val storeFeaturePickUpTypeData: HybrisStoreFeaturePickUpTypeData? = null,
    @Json(name = "storeFeatureServiceType")
    val storeFeatureServiceType: String? = null,
    @Json(name = "storeFeatureServiceTypeData")
    val storeFeatureServiceTypeData: HybrisStoreFeatureServiceTypeData? = null,
)
