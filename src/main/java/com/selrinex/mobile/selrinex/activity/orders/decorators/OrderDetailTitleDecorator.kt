package com.selrinex.mobile.selrinex.activity.orders.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R

/**
 * The order detail's section title: how the order reaches the shopper, and under it the store
 * that fills it (none when the order names no store).
 */
data class OrderDetailTitleDecorator(
    val title: FormattedString,
    val subtitle: FormattedString?,
) : OrderDecoratorBase() {

    companion object Factory {
        fun create(order: Order2) = OrderDetailTitleDecorator(
            title = FormattedString.format(
                if (order.deliveryMode?.isDelivery == true) R.string.order_detail_delivery_title else R.string.order_detail_pickup_title
            ),
            subtitle = order.pointOfService?.name?.let { FormattedString.ofText(it) },
        )
    }
}
