package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class AccountAddressDTO(
    @Json(name = "accountAddressId") val id: Long = 0,
    @Json(name = "accountId") val digitalAccountId: Long = 0,
    @Json(name = "addressName") val name: String? = null,
    @Json(name = "addressLine1") val addressLine1: String,
    @Json(name = "addressLine2") val addressLine2: String? = null,
    @Json(name = "city") val city: String,
    @Json(name = "state") val state: String,
    @Json(name = "zip") val zipCode: String,
    @Json(name = "addressType") val addressType: String? = null,
    @Json(name = "addressTypeId") val addressTypeId: Int? = null,
    @Json(name = "addressValidationType") val addressValidationType: Long = 0,
    @Json(name = "addressContactId") val contactId: Long = 0,
    @Json(name = "addressContactFirstName") val addressContactFirstName: String? = null,
    @Json(name = "addressContactLastName") val addressContactLastName: String? = null,
    @Json(name = "addressContactNickName") val addressContactNickName: String? = null,
    @Json(name = "addressContactPhone") val addressContactPhone: String? = null,
    @Json(name = "isPreferred") val isPrimary: Boolean = false,
    @Json(name = "createDate") val createDate: LocalDateTime,
    @Json(name = "createdBy") val createdBy: String? = null,
    @Json(name = "updateDate") val updateDate: LocalDateTime,
    @Json(name = "updatedBy") val updatedBy: String? = null
)
