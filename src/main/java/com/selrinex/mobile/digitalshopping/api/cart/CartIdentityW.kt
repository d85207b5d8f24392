/*
 * Passes a cart through unchanged as a function; a null cart stays null.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.Cart

/** An identity. */
private object CartIdentityW : (@JvmSuppressWildcards Cart?) -> Cart? {
    override fun invoke(cart: Cart?) = cart
}
