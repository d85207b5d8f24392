/*
 * Sends a batch of product quantity changes for one store to the cart API and turns the reply into
 * domain CartChanges. submitCartEntries takes one token, wraps it as a BearerToken and passes it
 * to postCartEntries. postCartEntries builds the batch request from the entries and maps the
 * response body with the store id.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.models.products.ProductQuantity
import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModifications
import com.selrinex.mobile.digitalshopping.api.cart.model.mapCartModifications
import com.selrinex.mobile.digitalshopping.api.cart.model.toBatchUpdateRequest
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import io.reactivex.Single
import retrofit2.Response
import timber.log.Timber

class CartChangesRepository(
    private val tokenProvider: TokenProvider,
    private val cartApi: CartApi
) {

    fun submitCartEntries(
        entries: List<ProductQuantity>,
        storeId: Int,
        cartId: String = CART_PATH_USER
    ): Single<CartChanges> {
        // An empty entry list returns an empty CartChanges for the store at once, so no token is
        // fetched and no request is sent.
        if (entries.isEmpty()) return Single.just(CartChanges(storeId = storeId))

        return tokenProvider.fetchToken()
            .map(::BearerToken)
            .firstOrError()
            .flatMap { token ->
                postCartEntries(
                    cartId = cartId,
                    storeId = storeId,
                    entries = entries,
                    token = token
                )
            }
    }

    private fun postCartEntries(
        cartId: String,
        storeId: Int,
        entries: List<ProductQuantity>,
        token: BearerToken
    ) = cartApi.submitBatch(
        token = token,
        cartId = cartId,
        storeId = storeId,
        batchUpdateRequest = entries.toBatchUpdateRequest()
    ).map { it.toCartChanges(storeId) }
        .doOnError { Timber.e(it) }

    private fun Response<CartModifications>.toCartChanges(storeId: Int): CartChanges {
        return this.bodyOrThrow()?.mapCartModifications(storeId)!!
    }
}
