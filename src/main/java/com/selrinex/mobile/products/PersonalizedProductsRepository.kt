package com.selrinex.mobile.products

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.products.models.PersonalizedProductsLegacy
import com.selrinex.mobile.products.models.ProductListType
import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Repository that fetches Personalized Products. It's generic and relies on the list type to call the correct
 * underlying endpoint, and sets the current store id on every product of the list produced.
 */
class PersonalizedProductsRepository(
    private var productsApiLegacy: ProductsApiLegacy,
    private var storeProvider: StoreService2,
    private var userTokenProvider: TokenProvider
) {

    fun getPersonalizedProducts(
        productType: ProductListType,
        pageNumber: Int,
        pageSize: Int
    ): Single<PersonalizedProductsLegacy> {
        // Read once per call, so the request and the storeId stamped on products always agree.
        val storeId: Int = storeProvider.storeCount
        // The token is fetched first; the products request is made only after it resolves.
        return userTokenProvider
            .fetchToken()
            .singleOrError()
            .flatMap { fetchPersonalizedProducts(productType, storeId, pageNumber, pageSize, it) }
    }

    private fun fetchPersonalizedProducts(
        productType: ProductListType,
        storeId: Int,
        pageNumber: Int,
        pageSize: Int,
        token: String
    ): SingleSource<PersonalizedProductsLegacy> {
        return when (productType) {
            // Any list type not matched explicitly falls through to the shopping list endpoint.
            ProductListType.FAVORITES_ON_SALE -> productsApiLegacy.getFavorites(token, storeId, pageNumber, pageSize)
            ProductListType.DISCOVERY -> productsApiLegacy.getDiscovery(token, storeId, pageNumber, pageSize)
            else -> productsApiLegacy.getShoppingList(token, storeId, pageNumber, pageSize)
        }
            .map { mapProductDetails(storeId, it) }
    }

    /**
     * Throws on an unsuccessful response. Otherwise sets [storeId] on every product of the body, or returns an empty
     * list when the body is missing.
     */
    private fun mapProductDetails(storeId: Int, response: Response<PersonalizedProductsLegacy>): PersonalizedProductsLegacy {
        // Logs and then rethrows, so subscribers get an HttpException rather than the empty result
        // the log message mentions.
        if (response.isSuccessful.not()) {
            Timber.e(HttpException(response), "Problem fetching personalized products. Returning empty response.")
            throw HttpException(response)
        }

        // A successful response with no body yields an empty list and a null second field instead
        // of an error.
        val body: PersonalizedProductsLegacy =
            response.body() ?: return PersonalizedProductsLegacy(emptyList(), null)
        return body.copy(
            personalizedProductsList = body.personalizedProductsList.map { productFullDetails ->
                productFullDetails.copy(
                    storeId = storeId
                )
            }
        )
    }
}
