/*
 * Stores the cart resource's data as the view state's shopping cart, replacing the previous one,
 * and normalizes the result. The resource's status is not checked.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.Cart2

class SetDigitalProductReducer(private val cart: Resource<Cart2>) : (ProductsViewModel.ViewState) -> ProductsViewModel.ViewState {
    override fun invoke(oldState: ProductsViewModel.ViewState): ProductsViewModel.ViewState {
        return oldState.copy(
            shoppingCart = cart.data
        ).normalized()
    }
}
