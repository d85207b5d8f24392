/*
 * Runs a Coupon query by loading that coupon's products from MperksOffersRepository. It returns a
 * copy of the query that holds those products, with isPending cleared. Repository errors,
 * including HTTP failures, pass through the Single unchanged.
 */
package com.selrinex.mobile.products.query

import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersRepository
import com.selrinex.mobile.products.query.SearchResult2.Coupon

class MperksOffersDataSource(
    private val mperksOffersRepository: MperksOffersRepository,
) : QueryExecutor<Coupon> {
    override fun execute(query: Coupon) =
        mperksOffersRepository.getProducts(query.couponId, query.sourceId)
            .map { result ->
                query.applyOffers(result)
            }


    private fun Coupon.applyOffers(result: List<ProductFullDetails>) =

        copy(
            products = result,
            isPending = false
        )
}
