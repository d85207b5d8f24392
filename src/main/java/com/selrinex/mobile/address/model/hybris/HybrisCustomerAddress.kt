/*
 * Models a customer address exchanged as JSON. Line1, town, region, postalCode and country have no
 * defaults, so they must be present. Every other field may be absent. When the flags are missing,
 * shipping address defaults to true, and billing, default and address-book visibility default to
 * false.
 */
package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys for the Boolean fields lack the properties' "is" prefix; for example,
 * "shippingAddress" maps to isShippingAddress.
 */
@JsonClass(generateAdapter = true)
data class HybrisCustomerAddress(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "titleCode") val titleCode: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "line1") val line1: String,
    @Json(name = "line2") val line2: String? = null,
    @Json(name = "town") val town: String,
    @Json(name = "region") val region: HybrisRegion,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "country") val country: HybrisCountry,
    @Json(name = "shippingAddress") val isShippingAddress: Boolean = true,
    @Json(name = "billingAddress") val isBillingAddress: Boolean = false,
    @Json(name = "defaultAddress") val isDefault: Boolean = false,
    @Json(name = "visibleInAddressBook") val isVisibleInAddressBook: Boolean = false
)
