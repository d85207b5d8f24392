/*
 * Holds the display values for one saved card. Both expiration texts are kept, so the view can
 * choose one by isCardExpired without formatting again.
 */
package com.selrinex.mobile.selrinex.activity.settings.billing

import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.core.i18n.FormattedString

data class BillingDecorator(
    private val id: Long,
    val isPrimary: Boolean,
    val cardType: CardType,
    val formattedCardTypeName: List<FormattedString>,
    val cardName: FormattedString,
    val expirationDate: FormattedString,
    val expiredDate: FormattedString,
    val isCardExpired: Boolean
)
