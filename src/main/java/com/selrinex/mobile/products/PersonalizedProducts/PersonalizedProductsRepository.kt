/*
 * Fetches a personalized product list by turning a Personalized query into a request body, waiting
 * for the first user token, posting the body through PersonalizedProductsApi and unwrapping the
 * response. Each returned product is stamped with the store value read at the start of the call,
 * and HTTP failures become errors on the Single.
 */
package com.selrinex.mobile.products.PersonalizedProducts

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.models.PersonalizedProducts
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.products.query.SelrinexProductsAuthenticatedApiBody
import com.selrinex.mobile.products.query.SearchResult2
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class PersonalizedProductsRepository(
    private val productsApi: PersonalizedProductsApi,
    private val storeProvider: StoreService2,
    private val userManager: UserManager,
    private val userTokenProvider: TokenProvider
) {

    fun getPersonalizedProducts(query: SearchResult2.Personalized): Single<PersonalizedProducts> {
        val storeId = storeProvider.getStoreCount()
        // The when has no else branch, so a new ProductListType value won't compile until it is
        // given a list-type string here.
        val listType = when (query.category) {
            ProductListType.DISCOVERY -> "DiscoverNewItems"
            ProductListType.FAVORITES_ON_SALE -> "FavoritesOnSale"
            ProductListType.SHOPPING_LIST -> "BuyAgain"
        }
        // A null externalShopperId is sent as an empty customerId, and pageNum takes the query's
        // nextPage as it is, null included.
        val postBody = SelrinexProductsAuthenticatedApiBody(
            customerId = userManager.externalShopperId.orEmpty(),
            store = storeId,
            pageNum = query.nextPage,
            listType = listType
        )
        // firstOrError takes only the first token and turns a token stream that completes empty
        // into an error, so no request is made without a token.
        return userTokenProvider.token
            .firstOrError()
            .flatMap { token ->
                return@flatMap requestProducts(postBody, token)
            }
            .map {
                mapResponse(storeId, it)
            }
    }

    private fun requestProducts(postBody: SelrinexProductsAuthenticatedApiBody, token: String): Single<Response<PersonalizedProducts>> {
        return productsApi.fetchPersonalizedProducts(postBody)
    }

    private fun mapResponse(storeId: Int, response: Response<PersonalizedProducts>): PersonalizedProducts {
        return unwrapResponse(storeId, response)
    }

    /**
     * A non-2xx response is logged and rethrown as HttpException, which fails the Single, while a
     * 2xx response with no body yields an empty product list instead.
     */
    private fun unwrapResponse(storeId: Int, response: Response<PersonalizedProducts>): PersonalizedProducts {
        if (!response.isSuccessful) {
            Timber.e(HttpException(response), "Problem fetching personalized products. Returning empty response.")
            throw HttpException(response)
        }
        return response.body()
            ?.copy(products = response.body()!!.products.map { product -> product.copy(storeId = storeId) })
            ?: PersonalizedProducts(products = listOf())
    }

}
