/*
 * Declares an address model that Moshi's code generator turns into a JSON adapter, mapping each
 * property to the JSON key given in its @Json annotation. Only line1, town, region, postalCode and
 * country lack defaults, so those are the only keys that must be present for decoding to succeed.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The formattedAddress default can refer to line1, line2, region, town and postalCode only because
 * those parameters are declared before it. A null line2 becomes an empty segment, so line1 "1
 * Main", line2 null, region name "R", town "T" and postalCode "P" give "1 Main, , R, T, P".
 */
@JsonClass(generateAdapter = true)
data class FullAddress(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "titleCode") val titleCode: String? = "rev",
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "line1") val line1: String,
    @Json(name = "line2") val line2: String? = null,
    @Json(name = "town") val town: String,
    @Json(name = "region") val region: Region,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "country") val country: Country,
    @Json(name = "shippingAddress") val isShippingAddress: Boolean = true,
    @Json(name = "defaultAddress") val isDefault: Boolean = false,
    @Json(name = "visibleInAddressBook") val isVisibleInAddressBook: Boolean = false,
    @Json(name = "formattedAddress") val formattedAddress: String = listOf(line1, line2, region.name, town, postalCode).joinToString(", ") { it ?: "" },
)
