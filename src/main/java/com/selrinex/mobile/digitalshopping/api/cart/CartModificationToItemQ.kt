package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.CartModification
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainModification
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry

/**
 * Maps one cart modification to a cart entry, with null in giving null out.
 */
private object CartModificationToItemQ : (@JvmSuppressWildcards CartModification?) -> CartEntry? {
    override fun invoke(modification: CartModification?): CartEntry? {
        return modification?.toDomainModification()
    }
}
