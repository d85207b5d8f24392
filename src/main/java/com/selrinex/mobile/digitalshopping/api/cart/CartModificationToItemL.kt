package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.CartModification
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainModification
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry

/**
 * Maps a cart modification to a cart entry, with a null modification giving a null entry.
 */
private object CartModificationToItemL : (@JvmSuppressWildcards CartModification?) -> CartEntry? {
    override fun invoke(modification: CartModification?): CartEntry? {
        return modification?.toDomainModification()
    }
}
