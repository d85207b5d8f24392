/*
 * Turns an AccountCreditCard into a BillingDecorator by formatting its name, card label and
 * expiration texts and working out whether it has expired.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.selrinex.R
import org.threeten.bp.YearMonth

/**
 * now defaults to the current month, and expiry is judged against it.
 */
fun AccountCreditCard.toBillingDecorator(now: YearMonth = YearMonth.now()): BillingDecorator {
    // A blank card name or last-four value counts as missing, the same as null.
    val cardType = this.cardName?.takeUnless { it.isBlank() }
    val lastFourDigits = this.lastFourDigits.takeUnless { it.isBlank() }

    // A label is built only when both the card name and the digits are present. For "Visa" and
    // "1234" it is one formatted string, and if either is blank the list below is empty.
    val formattedCardName = cardType?.let { types ->
        lastFourDigits?.let { digits ->
            FormattedString.format(
                R.string.billing_card_name_asterisks_last_four_digits,
                types,
                digits
            )
        }
    }

    val cardFormattedNameTypeList = listOfNotNull(formattedCardName)

    val cardName = FormattedString.format(
        R.string.billing_person_name_format,
        this.nameFirst,
        this.nameLast
    )
    val expirationDate = FormattedString.format(
        R.string.billing_card_expiration_text,
        this.expirationDate.format(DateFormats.NUMERIC_MONTH_YEAR_FULL)
    )
    val expiredDate = FormattedString.format(
        R.string.billing_card_expired_text,
        this.expirationDate.format(DateFormats.NUMERIC_MONTH_YEAR_FULL)
    )
    // The check is strict, so a card that expires in the month now names is still valid, while one
    // that expired a month earlier counts as expired.
    val isExpired = this.expirationDate.isBefore(now)
    return BillingDecorator(
        id = this.id,
        isPrimary = this.isPrimary,
        cardType = this.cardType,
        formattedCardTypeName = cardFormattedNameTypeList,
        cardName = cardName,
        expirationDate = expirationDate,
        expiredDate = expiredDate,
        isCardExpired = isExpired
    )
}
