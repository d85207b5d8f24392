package com.selrinex.mobile.digitalshopping.api.store.model

import com.selrinex.mobile.digitalshopping.api.common.model.location.StoreAddress
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The store a cart or order is fulfilled from, as the cart service sends it. */
@JsonClass(generateAdapter = true)
data class PointOfService(
    @Json(name = "storeId") val storeId: Int = 0,
    @Json(name = "name") val name: String? = null,
    @Json(name = "address") val address: StoreAddress? = null,
    @Json(name = "deliveryPartner") val deliveryPartner: String? = null,
    @Json(name = "curbsidePartner") val curbsidePartner: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "pickupHelpNumber") val pickupHelpNumber: String? = null,
    @Json(name = "deliveryFee") val deliveryFee: Double = 0.0,
    @Json(name = "curbsideFee") val curbsideFee: Double = 0.0,
)
