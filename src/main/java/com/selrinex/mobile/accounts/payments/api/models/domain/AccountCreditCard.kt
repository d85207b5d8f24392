package com.selrinex.mobile.accounts.payments.api.models.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth

/**
 * A payment card saved on the account with its billing address, as the card requests
 * (CreditCardAddDTO, PaymentUpdateDTO) and the payment screens read it. [securityCode] is only
 * set while a card is entered and is never read back from the server. The card screens hand it
 * on in their intents.
 */
@Parcelize
data class AccountCreditCard(
    val id: Long = 0,
    val digitalAccountId: Long = 0,
    val cardName: String = "",
    val lastFourDigits: String = "",
    val cardType: CardType = CardType.UNKNOWN,
    val cardTypeName: String? = null,
    val expirationDate: YearMonth,
    val securityCode: String = "",
    val description: String? = null,
    val cardGuid: String? = null,
    val cardAuthToken: String? = null,
    val mperksFlag: Boolean = false,
    val linkToMPerks: Boolean = false,
    val isPrimary: Boolean = false,
    val phoneNumber: String? = null,
    val createDate: LocalDateTime? = null,
    val termsOfServiceAgreementDate: LocalDateTime? = null,
    val accountAddressId: Long = 0,
    val addressName: String? = null,
    val addressLine1: String = "",
    val addressLine2: String? = null,
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
    val nameFirst: String = "",
    val nameLast: String = "",
    val addressNickname: String? = null,
) : Parcelable {
    /** Lists put the primary card first. */
    val sortKey: Boolean
        get() = isPrimary

    /** The card pays with the shopper's loyalty account linked (what the list's link switch shows). */
    fun isDefault(): Boolean = linkToMPerks
}
