package com.selrinex.mobile.digitalshopping.domain.models

/**
 * The message shown once a promo code was applied to the cart.
 */
data class PromoAppliedMessage(val message: String)
