package com.selrinex.mobile.selrinex.activity.find.viewmodel

/**
 * The cart icon of a product screen's toolbar: it shows for a signed-in shopper, with the number of
 * items in the cart (quantity) as its badge.
 */
data class CartDecorator(
    val isAuthenticated: Boolean = false,
    val quantity: Int = 0,
)
