package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.CartModification
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainModification
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry

/**
 * Maps a cart modification to a cart entry, returning null without calling the mapper for null.
 */
private object CartModificationToItemE : (@JvmSuppressWildcards CartModification?) -> CartEntry? {
    override fun invoke(modification: CartModification?): CartEntry? {
        return modification?.toDomainModification()
    }
}
