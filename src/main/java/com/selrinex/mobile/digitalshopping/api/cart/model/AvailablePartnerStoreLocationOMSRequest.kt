/*
 * Request body holding a street address, mapped to JSON by property name.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only addressLine2 and addressType may be null; the adapter in this package rejects a null or
 * absent value for every other property.
 */
@JsonClass(generateAdapter = true)
data class AvailablePartnerStoreLocationOMSRequest(
    @param:Json(name = "addressLine1")
    val addressLine1: String,
    @param:Json(name = "addressLine2")
    val addressLine2: String?,
    @param:Json(name = "addressType")
    val addressType: String?,
    @param:Json(name = "city")
    val city: String,
    @param:Json(name = "state")
    val state: String,
    @param:Json(name = "zipcode")
    val zipcode: String
)
