/*
 * Combiner that pairs the full order details resource with the FlyBuy order detail resource in one
 * OrderResponseHolder. Both pass through as received, and this code does not inspect loading,
 * error or null payloads.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel

private object OrderDetailsCombiner : ((Resource<FullOrderDetails?>, Resource<FlyBuyOrderDetail?>) -> OrderDetailViewModel.OrderResponseHolder) {
    override fun invoke(
        fullOrder: Resource<FullOrderDetails?>,
        flyBuyResponse: Resource<FlyBuyOrderDetail?>
    ): OrderDetailViewModel.OrderResponseHolder {
        return OrderDetailViewModel.OrderResponseHolder(fullOrder, flyBuyResponse)
    }
}
