package com.selrinex.mobile.digitalshopping.domain.models

/**
 * The outcome of applying a promo code to the cart: no message when it was applied, otherwise the
 * message telling why it was not.
 */
data class PromoCodeResult(val message: String? = null)
