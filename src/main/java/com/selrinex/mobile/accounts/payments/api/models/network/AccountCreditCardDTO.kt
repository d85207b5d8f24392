package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class AccountCreditCardDTO(
    @Json(name = "cardId") val id: Long = 0,
    @Json(name = "accountId") val digitalAccountId: Long,
    @Json(name = "accountAddressId") val accountAddressId: Long = 0,
    @Json(name = "clientId") val clientId: Long = 0,
    @Json(name = "profileId") val profileId: Long = 0,
    @Json(name = "cardName") val cardName: String,
    @Json(name = "cardLastFour") val lastFourDigits: String,
    @Json(name = "cardType") val cardType: Int? = null,
    @Json(name = "cardTypeName") val cardTypeName: String? = null,
    @Json(name = "cardExpirationDate") val expirationDate: String,
    @Json(name = "CardDescription") val cardDescription: String? = null,
    @Json(name = "cardGuid") val cardGuid: String? = null,
    @Json(name = "cardCcToken") val cardCcToken: String? = null,
    @Json(name = "MperksFlag") val mperksFlag: Boolean = false,
    @Json(name = "linkToMPerks") val linkToMPerks: Boolean = false,
    @Json(name = "isPreferred") val isPrimary: Boolean = false,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "createDate") val createDate: LocalDateTime,
    @Json(name = "createdBy") val createdBy: String? = null,
    @Json(name = "updateDate") val updateDate: LocalDateTime,
    @Json(name = "updatedBy") val updatedBy: String? = null,
    @Json(name = "cardTokenStoredOnFileAckDate") val termsOfServiceAgreementDate: LocalDateTime? = null
)
