package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.OrderDetailResponse
import com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails.toDomainOrder
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2

/**
 * Converts an order detail response to the domain order, passing null through as null.
 */
private object OrderDetailResponseToOrder : (OrderDetailResponse?) -> Order2? {
    override fun invoke(response: OrderDetailResponse?): Order2? {
        return response?.toDomainOrder()
    }
}
