package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.CartModification
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainModification
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry

/**
 * Maps a cart modification to a cart entry; null input short-circuits to a null result.
 */
private object CartModificationToItemF : (@JvmSuppressWildcards CartModification?) -> CartEntry? {
    override fun invoke(modification: CartModification?): CartEntry? {
        return modification?.toDomainModification()
    }
}
