/*
 * Holds a card list and computes once, at construction, whether any card is default; an empty list
 * gives false.
 */
package com.selrinex.mobile.accounts.payments.api.models.domain

data class AccountCreditCardResponse(
    val creditCards: List<AccountCreditCard> = listOf(),
) {
    val hasDefaultCard: Boolean = creditCards.any { card -> card.isDefault() }
}
