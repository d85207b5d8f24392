/*
 * Builds the ordered-items row of an order's details: a pair of a plural resource and the summed
 * item quantity, the order itself, and an icon and label chosen from the delivery mode code. The
 * pair is split into pluralResId and totalItems when the instance is constructed, including on
 * copy.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R

data class OrderedItemsDecorator(
    val formattedTotalItems: Pair<Int, Int>,
    val order: Order2,
    val status: Factory.OrderStatus
) : OrderDecoratorBase() {

    @PluralsRes
    val pluralResId: Int = formattedTotalItems.first
    val totalItems: Int = formattedTotalItems.second

    companion object Factory {

        /**
         * Only the exact code "delivery" picks the delivery icon; null or any other code, even
         * "Delivery", picks the shopping-cart icon, and both use the same view label.
         */
        private fun statusFor(type: String?) = if (type == "delivery") {
            OrderStatus(R.drawable.ic_dds_delivery, R.string.view)
        } else {
            OrderStatus(R.drawable.ic_dds_shopping_cart, R.string.view)

        }

        /**
         * Quantities are summed, not line counts: lines of quantity 2 and 3 give 5. An order
         * without lines yields 0.
         */
        fun create(orderDetail: Order2) = OrderedItemsDecorator(
            formattedTotalItems = Pair(
                R.plurals.number_of_items,
                orderDetail.entries.sumOf { it.quantity }.toInt()
            ),
            order = orderDetail,
            status = statusFor(orderDetail.deliveryMode?.code)

        )

        data class OrderStatus(@DrawableRes val icon: Int, @StringRes val text: Int)

    }

    override fun toString(): String = "OrderDetailOrderedItemsDecorator(" +
            "formattedTotalItems=$formattedTotalItems, " +
            "order=$order, " +
            "status=$status" +
            ")"
}
