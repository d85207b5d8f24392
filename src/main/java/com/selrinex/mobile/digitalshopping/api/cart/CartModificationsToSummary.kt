/*
 * Converts API cart modifications into domain cart changes by calling mapCartModifications.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.CartModifications
import com.selrinex.mobile.digitalshopping.api.cart.model.mapCartModifications
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges

/**
 * Both input and output are non-null, so a null modifications value must be handled before this
 * function is called.
 */
private object CartModificationsToSummary : (@JvmSuppressWildcards CartModifications) -> CartChanges {
    override fun invoke(modifications: CartModifications): CartChanges {
        return modifications.mapCartModifications()
    }
}
