/*
 * Merges the full-order Resource and the FlyBuy Resource into one OrderResponseHolder without
 * looking at either, so each is kept in whatever state it arrived.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel.OrderResponseHolder

object CombineOrderResults : (
    Resource<FullOrderDetails?>,
    Resource<FlyBuyOrderDetail?>,
) -> OrderResponseHolder {
    override fun invoke(
        fullOrder: Resource<FullOrderDetails?>,
        flyBuyResponse: Resource<FlyBuyOrderDetail?>
    ): OrderResponseHolder {
        // The arguments are passed by position, so the holder's first constructor parameter must
        // remain the full order details and the second the FlyBuy detail.
        return OrderResponseHolder(
            fullOrder,
            flyBuyResponse
        )
    }
}
