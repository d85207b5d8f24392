/*
 * Builds the view state for an order's summary section. It combines a fixed title, a subtitle
 * filled with the order's local date and time, a nested cart summary built from the same order,
 * and whether the summary button is shown.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartOrderSummaryDecorator
import org.threeten.bp.ZoneId

data class OrderDetailSummaryDecorator(
    val title: com.selrinex.mobile.core.i18n.FormattedString,
    val subtitle: com.selrinex.mobile.core.i18n.FormattedString,
    val cartOrderSummaryDecorator: CartOrderSummaryDecorator,
    val buttonVisibility: Boolean
) : OrderDecoratorBase() {

    companion object Factory {

        fun create(
            orderDetail: com.selrinex.mobile.digitalshopping.domain.models.orders.Order2,
            isPickup: Boolean
        ): OrderDetailSummaryDecorator {
            return OrderDetailSummaryDecorator(
                title = FormattedString.format(R.string.order_summary),
                subtitle = FormattedString.format(
                    R.string.ordered_summary_subtitle,
                    orderDetail.orderDate?.atZoneSameInstant(ZoneId.systemDefault())?.format(DateFormats.dateFormatter)
                        ?: "",
                    orderDetail.orderDate?.atZoneSameInstant(ZoneId.systemDefault())?.format(DateFormats.timeFormatter)
                                ?: ""
                ),
                cartOrderSummaryDecorator = CartOrderSummaryDecorator.create(orderDetail, isPickup),
                buttonVisibility = Order2.isSummaryButtonVisible(orderDetail)
            )
        }
    }
}
