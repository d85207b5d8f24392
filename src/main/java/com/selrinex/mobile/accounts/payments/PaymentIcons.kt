package com.selrinex.mobile.accounts.payments

import com.selrinex.mobile.selrinex.R

/**
 * The drawable shown for each card brand (CardType.iconResourceId).
 */
object PaymentIcons {
    val MASTER_CARD: Int = R.drawable.ic_mastercard
    val VISA: Int = R.drawable.ic_visa
    val AMERICAN_EXPRESS: Int = R.drawable.ic_amex
    val DISCOVER: Int = R.drawable.ic_discover
    val SELRINEX_MASTER_CARD: Int = R.drawable.ic_selrinex_master_card_logo
    val SELRINEX_CREDIT_CARD: Int = R.drawable.ic_selrinex_credit_card
}
