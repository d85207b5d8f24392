package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON model of a customer account.
 */
@JsonClass(generateAdapter = true)
data class SelrinexAccountJson(
    @Json(name = "accountId")   val accountId: Long = 0,
    @Json(name = "accountStatus") val accountStatus: String? = null,
    @Json(name = "birthDate")   val birthDate: String? = null,
    @Json(name = "createdBy") val createdBy: String? = null,
    @Json(name = "createdDate") val createdDate: String? = null,
    @Json(name = "eGuestId") val eGuestId: Int? = null,
    @Json(name = "eGuestStatus") val eGuestStatus: String? = null,
    @Json(name = "ePanelId") val ePanelId: Int? = null,
    @Json(name = "ePanelStatus") val ePanelStatus: String? = null,
    @Json(name = "email")   val email: String? = null,
    @Json(name = "employeeId")   val employeeId: Long = 0,
    @Json(name = "employeeStatus") val employeeStatus: String? = null,
    @Json(name = "employeeStoreId") val employeeStoreId: Int = 0,
    @Json(name = "firstName")  val firstName: String? = null,
    @Json(name = "lastName")   val lastName: String? = null,
    @Json(name = "loyaltyCardNumber")   val loyaltyCardNumber: Long? = null,
    @Json(name = "mPerkStatus") val mPerkStatus: String? = null,
    @Json(name = "mPerksExternalShopperId") val mPerksExternalShopperId: String? = null,
    @Json(name = "mPerksId") val mPerksId: Long = 0,
    @Json(name = "mPerksPhone") val mPerksPhone: Long = 0,
    @Json(name = "mPerksPin") val mPerksPin: String? = null,
    @Json(name = "mPerksShopperId") val mPerksShopperId: Long = 0,
    @Json(name = "mPerksStoreId") val mPerksStoreId: Int = 0,
    @Json(name = "password") val password: String? = null,
    @Json(name = "storeId") val storeId: Int = 0,
    @Json(name = "updatedBy") val updatedBy: String? = null,
    @Json(name = "updatedDate") val updatedDate: String? = null,
    @Json(name = "upgradeEmail") val upgradeEmail: String? = null,
    @Json(name = "vehicleInformation") val vehicleInformation: String? = null,
    @Json(name = "zip") val zip: String? = null,
)
