package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationDecorator

/**
 * Row summarising item count and fulfilment type; formattedTotalItems pairs a plurals resource
 * with the count to format it.
 */
data class OrderedItemsDecorator(
    val formattedTotalItems: Pair<Int, Int>,
    val order: OrderConfirmationDecorator,
    val status: Factory.OrderStatus
) : OrderDecoratorBase() {

    @PluralsRes
    val pluralResId: Int = formattedTotalItems.first
    val totalItems: Int = formattedTotalItems.second

    companion object Factory {

        /**
         * Only the exact code "delivery" gets the delivery icon; null or any other code gets the
         * cart icon, and both use the same text.
         */
        private fun statusFor(type: String?) = if (type == "delivery") {
            OrderStatus(R.drawable.ic_dds_delivery, R.string.view)
        } else {
            OrderStatus(R.drawable.ic_dds_shopping_cart, R.string.view)

        }

        /**
         * Quantities are summed, not line counts: lines of quantity 2 and 3 give 5. A missing cart
         * yields 0. OrderConfirmationDecorator.create runs twice, once for the count and once for
         * order.
         */
        fun create(orderDetail: Order2) = OrderedItemsDecorator(
            formattedTotalItems = Pair(
                R.plurals.number_of_items,
                OrderConfirmationDecorator.create(orderDetail).cartItems?.totalCartItems?.sumOf {
                    it.quantity
                }?.toInt() ?: 0
            ),
            order = OrderConfirmationDecorator.create(orderDetail),
            status = statusFor(orderDetail.deliveryMode?.deliveryModeCode)

        )

        data class OrderStatus(@DrawableRes val icon: Int, @StringRes val text: Int)

    }

    override fun toString(): String = "OrderDetailOrderedItemsDecorator(" +
            "formattedTotalItems=$formattedTotalItems, " +
            "order=$order, " +
            "status=$status" +
            ")"
}
