/*
 * Copies an order's orderEditable flag into a decorator via create; toString prints it under the
 * label isOrderEditable.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2

data class EditOrderDecorator(
    val orderEditable: Boolean
) : OrderDecoratorBase() {
    companion object Factory {
        fun create(orderDetail: Order2) = EditOrderDecorator(
            orderEditable = orderDetail.orderEditable
        )
    }

    override fun toString(): String = "OrderDetailEditOrderDecorator(" +
            "isOrderEditable=$orderEditable" +
            ")"
}
