package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountAddressJson(
    @Json(name = "accountAddressId") val id: Long = 0,
    @Json(name = "accountId") val accountId: Long = 0,
    @Json(name = "addressName") val name: String? = null,
    @Json(name = "addressLine1") val streetAddressLine1: String? = null,
    @Json(name = "addressLine2") val streetAddressLine2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "addressType") val addressTypeString: String = "",
    @Json(name = "addressTypeId") val addressType: Int = 0,
    @Json(name = "addressValidationType") val addressValidationType: Long = 0,
    @Json(name = "addressContactId") val contactId: Long = 0,
    @Json(name = "addressContactFirstName") val contactFirstName: String? = null,
    @Json(name = "addressContactLastName") val contactLastName: String? = null,
    @Json(name = "addressContactNickName") val contactNickName: String? = null,
    @Json(name = "isPreferred") val isPrimary: Boolean = false,
    @Json(name = "createDate") val createDate: String? = null,
    @Json(name = "createdBy") val createdBy: String? = null,
    @Json(name = "updateDate") val updateDate: String? = null,
    @Json(name = "updatedBy") val updatedBy: String? = null
)
