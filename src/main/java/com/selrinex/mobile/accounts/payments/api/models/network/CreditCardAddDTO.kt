/*
 * Defines the JSON request body for adding a credit card, with Moshi's generated adapter mapping
 * each Kotlin property to its wire key. A companion factory builds the body from an
 * AccountCreditCard. The caller supplies the encrypted card number, the save flag, the current
 * time and the cart code. The factory derives the audit fields and the expiry string from the card
 * itself.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.selrinex.mobile.accounts.payments.api.models.domain.PaymentAddressType
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

/**
 * Several properties go out under different keys: digitalAccountId as "accountId", lastFourDigits
 * as "cardLastFour" and isPrimary as "isPreferred". Properties left unset in Kotlin take their
 * defaults, so addressType is sent as the billing type name and saveCardEnabled as true.
 * createDate and updateDate use the DateTimeJsonFormat pattern, which gives a literal T between
 * date and time and three-digit milliseconds.
 */
@JsonClass(generateAdapter = true)
data class CreditCardAddDTO(
        @Json(name = "accountId")
        val digitalAccountId: Long,
        @Json(name = "cardName")
        val cardName: String,
        @Json(name = "encryptedCardNumber")
        val encryptedCardNumber: String,
        @Json(name = "cardLastFour")
        val lastFourDigits: String,
        @Json(name = "cardType")
        val cardType: Int,
        @Json(name = "cardTypeName")
        val cardTypeName: String? = null,
        @Json(name = "securityCode")
        val securityCode: String? = null,
        @Json(name = "cardExpirationDate")
        val expirationDate: String,
        @Json(name = "linkToMPerks")
        val linkToMPerks: Boolean = false,
        @Json(name = "isPreferred")
        val isPrimary: Boolean = false,
        @Json(name = "saveCardEnabled")
        val saveCardEnabled: Boolean = true,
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
        val addressTypeString: String = PaymentAddressType.BILLING.typeName,
        @Json(name = "addressContactFirstName")
        val nameFirst: String,
        @Json(name = "addressContactLastName")
        val nameLast: String,
        @Json(name = "addressContactNickName")
        val addressNickname: String? = null,
        @Json(name="createDate")
        @DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss.SSS") val createDate: LocalDateTime,
        @Json(name = "createdBy")
        val createdBy: String? = null,
        @Json(name="updateDate")
        @DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss.SSS") val updateDate: LocalDateTime,
        @Json(name = "updatedBy")
        val updatedBy: String? = null,
        @Json(name = "cardTokenStoredOnFileAckDate")
        val cardTokenStoredOnFileAckDate: String? = null,
        @Json(name = "cartCode")
        val cartCode: String? = null
) {
    // The named companion holds no state. Its factory is reached as
    // CreditCardAddDTO.fromCardToAdd.
    companion object Factory {
        /**
         * Builds the add-card request body from an AccountCreditCard. The card number arrives already
         * encrypted; saveCardEnabled and cartCode come from the caller rather than the card.
         * currentTime fills updateDate and stands in for createDate when the card has none, so
         * both match on a first add.
         */
        fun fromCardToAdd(cardToAdd: AccountCreditCard, encryptedCardNumber: String, saveCardEnabled: Boolean, currentTime: LocalDateTime, cartCode: String?): CreditCardAddDTO {
            // Expiry is written as the month number, a slash and the full year, with no leading
            // zero, so month 3 becomes "3/" followed by the year. addressNickname falls back to
            // addressName when the card has no nickname. createdBy and updatedBy are both the
            // account id as a decimal string.
            return CreditCardAddDTO(
                digitalAccountId = cardToAdd.digitalAccountId,
                cardName = cardToAdd.cardName,
                encryptedCardNumber = encryptedCardNumber,
                lastFourDigits = cardToAdd.lastFourDigits,
                cardType = cardToAdd.cardType.value,
                cardTypeName = cardToAdd.cardTypeName,
                expirationDate = cardToAdd.expirationDate.monthValue.toString() + "/" + cardToAdd.expirationDate.year.toString(),
                securityCode = cardToAdd.securityCode,
                linkToMPerks = cardToAdd.linkToMPerks,
                isPrimary = cardToAdd.isPrimary,
                saveCardEnabled = saveCardEnabled,
                addressName = cardToAdd.addressName,
                addressLine1 = cardToAdd.addressLine1,
                addressLine2 = cardToAdd.addressLine2,
                city = cardToAdd.city,
                state = cardToAdd.state,
                zipCode = cardToAdd.zipCode,
                nameFirst = cardToAdd.nameFirst,
                nameLast = cardToAdd.nameLast,
                addressNickname = cardToAdd.addressNickname ?: cardToAdd.addressName,
                createDate = cardToAdd.createDate ?: currentTime,
                createdBy = cardToAdd.digitalAccountId.toString(),
                updateDate = currentTime,
                updatedBy = cardToAdd.digitalAccountId.toString(),
                cardTokenStoredOnFileAckDate = if(cardToAdd.termsOfServiceAgreementDate != null){
                    // The acknowledgement date is the current time, not the card's own agreement
                    // date. It is set only when termsOfServiceAgreementDate is non-null.
                    // LocalDateTime.toString gives ISO-8601 text, which drops seconds or fractions
                    // that are zero, so this string can differ in shape from the fixed pattern
                    // used for createDate.
                    currentTime.toString()
                } else null,
                cartCode = cartCode
            )
        }
    }
}
