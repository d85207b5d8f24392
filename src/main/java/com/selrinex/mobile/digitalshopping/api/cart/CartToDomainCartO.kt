package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.Cart
import com.selrinex.mobile.digitalshopping.api.cart.model.toDomainCart
import com.selrinex.mobile.digitalshopping.domain.models.Cart2

private object CartToDomainCartO : (@JvmSuppressWildcards Cart?) -> Cart2? {
    override fun invoke(cart: Cart?): Cart2? {
        // Converts the API cart to the domain cart, keeping null as null.
        return cart?.toDomainCart()
    }
}
