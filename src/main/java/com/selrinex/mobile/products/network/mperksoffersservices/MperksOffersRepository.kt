/*
 * Fetches coupon products through MperksOffersApi and maps each returned Result to
 * ProductFullDetails, passing in the current store count. A non-successful HTTP status is logged
 * and then thrown as an HttpException, so the returned Single fails. A successful response with no
 * body, or with no products, yields an empty list.
 */
package com.selrinex.mobile.products.network.mperksoffersservices

import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.network.constructor.models.ConstructorProductMapper
import com.selrinex.mobile.products.network.mperksoffersservices.models.GetConstructorProductsResponse
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class MperksOffersRepository(
    private val mperksOffersApi: MperksOffersApi,
    private val storeProvider: StoreService2,
) {
    fun getProducts(couponId: Long, sourceId: Long): Single<List<ProductFullDetails>> =
        mperksOffersApi.fetchProducts(couponId, sourceId)
            .map { toProductList(it) }

    private fun toProductList(response: Response<GetConstructorProductsResponse>): List<ProductFullDetails> {
        if (!response.isSuccessful) {
            Timber.e(
                HttpException(response),
                "Problem fetching mperks offers products." +
                        "Returning empty response"
            )
            throw HttpException(response)
        }
        // The mapper runs once per product, and getStoreCount is read again for every item instead
        // of once per response.
        return response.body()?.products?.map { ConstructorProductMapper.map(it,storeProvider.getStoreCount()) }
            ?: emptyList()
    }

}
