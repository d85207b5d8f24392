package com.selrinex.mobile.instoreshopping.service.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreDetailsItemResponse(
    @Json(name = "unitid") val storeId: Int = 0,
    @Json(name = "streetAddress") val streetAddress: String = "",
    @Json(name = "city") val city: String = "",
    @Json(name = "state") val stateCode: String = "",
    @Json(name = "zip") val zip: String = "",
    @Json(name = "latitude") val latitude: Double = 0.0,
    @Json(name = "longitude") val longitude: Double = 0.0,
    @Json(name = "storeHours") val storeHours: String = "",
    @Json(name = "storeName") val storeName: String = "",
    @Json(name = "milesFrom") val milesFrom: Double = 0.0,
    @Json(name = "storeShortName") val storeShortName: String = "",
    @Json(name = "storePhoneNumber") val storePhoneNumber: String = "",
    @Json(name = "pharmacyPhone") val pharmacyPhone: String = "",
    @Json(name = "isPharmacy") val isPharmacy: Boolean = false,
    @Json(name = "UnitType") val storeTypeCode: String = "",
    @Json(name = "IsMobileShoppingEnabled") val isMobileShoppingEnabled: String = "",
    @Json(name = "IsMobilePaymentEnabled") val isMobilePaymentEnabled: String = ""
)
