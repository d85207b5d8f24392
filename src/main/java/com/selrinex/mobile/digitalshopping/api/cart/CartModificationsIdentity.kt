/*
 * Hands a cart modifications value back unchanged as a function object; a null input is returned
 * as null.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.CartModifications

/** An identity. */
private object CartModificationsIdentity : (@JvmSuppressWildcards CartModifications?) -> CartModifications? {
    override fun invoke(modifications: CartModifications?) = modifications
}
