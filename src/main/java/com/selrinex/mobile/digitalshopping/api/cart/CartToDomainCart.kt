package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.Cart
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainCart
import com.selrinex.mobile.digitalshopping.domain.models.Cart2

private object CartToDomainCart : (@JvmSuppressWildcards Cart?) -> Cart2? {
    override fun invoke(cart: Cart?): Cart2? {
        // Maps an API cart to the domain cart; a null cart stays null.
        return cart?.toDomainCart()
    }
}
