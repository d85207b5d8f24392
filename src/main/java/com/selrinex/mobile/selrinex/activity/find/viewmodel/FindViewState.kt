/*
 * Defines, as a sealed hierarchy, the states and one-off events a consumer can match on
 * exhaustively, such as loading, login required, list and cart results, and errors. Most variants
 * carry Android string resource ids rather than text, so the consumer resolves the wording.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import androidx.annotation.StringRes
import com.selrinex.mobile.core.models.products.NamedProduct
import com.selrinex.mobile.core.models.products.ProductIdentity

sealed class FindViewState {
    data class Loading(val isLoading: Boolean) : FindViewState()
    data class RequireLogin(@StringRes val messageResId: Int) : FindViewState()
    /**
     * Pairs the product's identity with the message resource, so the consumer can tell which
     * product failed to load.
     */
    data class ProductLoadError(val product: ProductIdentity, @StringRes val messageResId: Int) : FindViewState()
    data class UpdateShoppingOrFavoriteListFailed(@StringRes val messageResId: Int, val titleResId: Int) : FindViewState()

    class EmptyState protected constructor() : FindViewState()
    data class ViewOnShoppingList(val product: ProductIdentity) : FindViewState()
    data class ViewOnFavoriteList(val product: ProductIdentity) : FindViewState()
    data class FavoriteListItemAdded(val product: NamedProduct): FindViewState()
    data class ShoppingListItemAdded(val product: NamedProduct): FindViewState()
    /**
     * Carries a message and an action label resource, for a cart confirmation that offers an
     * action.
     */
    data class AddToCartSuccessEvent(
        @StringRes val messageResId: Int,
        @StringRes val actionResId: Int
    ) : FindViewState()
    data class UpdateToCartFailedEvent(
        @StringRes val messageResId: Int
    ) : FindViewState()
    /**
     * The flag says whether a list page should reload its cart data.
     */
    data class RefreshCartOnListPageEvent(val shouldRefresh: Boolean) : FindViewState()

    data class ShowError(
        val title: Int,
        val message: Int,
        val positiveButtonText: Int
    ) : FindViewState()

    data class SpecialBuyDeliveryMessage(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
        @StringRes val actionResId: Int,
    ) : FindViewState()
}
