/*
 * Carries a saved card and its billing address as the JSON body of a payment update, with Moshi
 * mapping each property to the server's field name. fromCreditCard builds it from an
 * AccountCreditCard domain object plus the caller's save flag, current time and optional cart
 * code. Along the way it turns a blank security code into null and formats the expiration date as
 * month/year. It also fills the audit fields from the account id and the supplied time, and marks
 * the address as billing.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.selrinex.mobile.accounts.payments.api.models.domain.PaymentAddressType
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * A PaymentUpdateDTO represents the data of a payment update.
 */
@JsonClass(generateAdapter = true)
data class PaymentUpdateDTO(
    @Json(name = "cardId")
    val id: Long = 0,

    @Json(name = "accountId")
    val digitalAccountId: Long,

    @Json(name = "cardName")
    val cardName: String,

    @Json(name = "cardLastFour")
    val lastFourDigits: String,

    @Json(name = "securityCode")
    val securityCode: String? = null,

    @Json(name = "saveCardEnabled")
    val saveCardEnabled: Boolean = true,

    @Json(name = "cardType")
    val cardType: Int,

    @Json(name = "cardTypeName")
    val cardTypeName: String? = null,

    @Json(name = "cardExpirationDate")
    val expirationDate: String,

    @Json(name = "CardDescription")
    val description: String? = null,

    @Json(name = "cardGuid")
    val cardGuid: String? = null,

    @Json(name = "cardCcToken")
    val cardAuthToken: String? = null,

    @Json(name = "MperksFlag")
    val mperksFlag: Boolean = false,

    @Json(name = "linkToMPerks")
    val linkToMPerks: Boolean = false,

    @Json(name = "isPreferred")
    val isPrimary: Boolean = false,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss.SSS")
    @Json(name = "createDate")
    var createDate: LocalDateTime,

    @Json(name = "createdBy")
    val createdBy: String? = null,

    @DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss.SSS")
    @Json(name = "updateDate")
    val updateDate: LocalDateTime,

    @Json(name = "updatedBy")
    val updatedBy: String? = null,

    @DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss.SSS")
    @Json(name = "cardTokenStoredOnFileAckDate")
    val termsOfServiceAgreementDate: LocalDateTime? = null,

    @Json(name = "accountAddressId")
    val accountAddressId: Long,

    @Json(name = "addressName")
    val addressName: String? = null,

    @Json(name = "addressLine1")
    val addressLine1: String,

    @Json(name = "addressLine2")
    val addressLine2: String? = null,

    @Json(name = "city")
    val city: String,

    @Json(name = "state")
    val state: String,

    @Json(name = "zip")
    val zipCode: String,

    @Json(name = "addressType")
    val addressTypeString: String? = null,

    @Json(name = "addressTypeId")
    val addressTypeId: Int? = null,

    @Json(name = "addressContactFirstName")
    val nameFirst: String? = null,

    @Json(name = "addressContactLastName")
    val nameLast: String? = null,

    @Json(name = "addressContactNickName")
    val addressNickname: String? = null,

    @Json(name = "cartCode")
    val cartCode: String? = null
) {
    // fromCreditCard copies most card and address values straight across and derives the rest from
    // its arguments. saveCardEnabled and cartCode come from the caller rather than the card, and
    // currentTime supplies the timestamps. Several cards built with the same currentTime therefore
    // share identical updateDate values.
    companion object {
        /**
         * Maps a CreditCard to a PaymentUpdateDTO for updating.
         */
        fun fromCreditCard(
                creditCard: AccountCreditCard,
                saveCardEnabled: Boolean,
                currentTime: LocalDateTime,
                cartCode: String? = null
        ): PaymentUpdateDTO {
            // ifBlank yields null for an empty or whitespace-only code such as "  ", so only a
            // non-blank code reaches the nullable securityCode field. A non-blank code is kept
            // unchanged, without trimming.
            val securityCode = creditCard.securityCode.ifBlank { null }

            // The expiration date is written as monthValue/year with no zero padding, so March
            // 2027 becomes "3/2027". createDate keeps the card's own date when it has one and
            // falls back to currentTime, while updateDate is always currentTime. createdBy and
            // updatedBy both hold the account id as text, so 1234 gives "1234". cardType is sent
            // as its numeric value. The address type name and id are fixed to
            // PaymentAddressType.BILLING whatever the card holds.
            return PaymentUpdateDTO(
                id = creditCard.id,
                digitalAccountId = creditCard.digitalAccountId,
                cardName = creditCard.cardName,
                lastFourDigits = creditCard.lastFourDigits,
                securityCode = securityCode,
                saveCardEnabled = saveCardEnabled,
                cardType = creditCard.cardType.value,
                cardTypeName = creditCard.cardTypeName,
                expirationDate = "${creditCard.expirationDate.monthValue}/${creditCard.expirationDate.year}",
                description = creditCard.description,
                cardGuid = creditCard.cardGuid,
                cardAuthToken = creditCard.cardAuthToken,
                mperksFlag = creditCard.mperksFlag,
                linkToMPerks = creditCard.linkToMPerks,
                isPrimary = creditCard.isPrimary,
                phoneNumber = creditCard.phoneNumber,
                createDate = creditCard.createDate ?: currentTime,
                createdBy = "${creditCard.digitalAccountId}",
                updateDate = currentTime,
                updatedBy = "${creditCard.digitalAccountId}",
                termsOfServiceAgreementDate = creditCard.termsOfServiceAgreementDate,
                accountAddressId = creditCard.accountAddressId,
                addressName = creditCard.addressName,
                addressLine1 = creditCard.addressLine1,
                addressLine2 = creditCard.addressLine2,
                city = creditCard.city,
                state = creditCard.state,
                zipCode = creditCard.zipCode,
                addressTypeString = PaymentAddressType.BILLING.typeName,
                addressTypeId = PaymentAddressType.BILLING.typeId,
                nameFirst = creditCard.nameFirst,
                nameLast = creditCard.nameLast,
                addressNickname = creditCard.addressNickname,
                cartCode = cartCode
            )
        }
    }
}
