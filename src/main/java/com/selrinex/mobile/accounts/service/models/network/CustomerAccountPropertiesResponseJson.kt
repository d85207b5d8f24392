/*
 * Holds the customer account fields read from a JSON response, mapping some JSON names to
 * different property names, such as emailAddress to email and zip to zipCode.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CustomerAccountPropertiesResponseJson(

    @Json(name = "firstName")
    val firstName: String? = null,

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "emailAddress")
    val email: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: Long = 0,

    @Json(name = "zip")
    val zipCode: String? = null,

    @Json(name = "storeId")
    val storeId: Int = 0,

    @Json(name = "storeName")
    val storeName: String? = null,

    @Json(name = "storeActive")
    val storeActive: Boolean = false,

    @Json(name = "barCodeImage")
    val barCodeImage: String = ""
)
