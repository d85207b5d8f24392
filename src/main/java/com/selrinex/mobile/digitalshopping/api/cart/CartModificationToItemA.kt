package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.CartModification
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainModification
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry

/**
 * Converts one cart modification to a cart entry, and a null modification yields a null entry.
 */
private object CartModificationToItemA : (@JvmSuppressWildcards CartModification?) -> CartEntry? {
    override fun invoke(modification: CartModification?): CartEntry? {
        return modification?.toDomainModification()
    }
}
