package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R

/**
 * The order detail's "what's next" steps for an order that is still on its way: what happens
 * until the shopper has it, one page per step. A step may end with a suffix (the store's name).
 */
data class WhatsNextDecorator(
    val visible: Boolean,
    @DrawableRes val icon: Int,
    val title: FormattedString,
    private val steps: List<Item>,
) : OrderDecoratorBase() {

    fun items(): List<Item> = steps

    data class Item(
        private val number: Int,
        @StringRes private val instructionRes: Int,
        private val suffix: String? = null,
    ) {
        fun stepNumberText(): FormattedString = FormattedString.ofText("$number.")

        fun stepNumberDescription(): FormattedString = FormattedString.format(R.string.whats_next_step_description, number)

        fun instruction(): FormattedString = FormattedString.format(instructionRes)

        fun hasSuffix(): Boolean = !suffix.isNullOrEmpty()

        fun instructionSuffix(): FormattedString = FormattedString.ofText(suffix.orEmpty())
    }

    companion object Factory {
        private val FINISHED = listOf(
            Order2.FulfillmentStatus.COMPLETED_PICKUP,
            Order2.FulfillmentStatus.DELIVERED,
            Order2.FulfillmentStatus.CANCELLED,
        )

        fun create(order: Order2): WhatsNextDecorator {
            val delivery = order.deliveryMode?.isDelivery == true
            val steps = if (delivery) {
                listOf(
                    Item(1, R.string.whats_next_delivery_shopping),
                    Item(2, R.string.whats_next_delivery_on_its_way),
                )
            } else {
                listOf(
                    Item(1, R.string.whats_next_pickup_shopping),
                    Item(2, R.string.whats_next_pickup_check_in, order.pointOfService?.name),
                )
            }
            return WhatsNextDecorator(
                visible = order.orderStatus.fulfillmentStatus !in FINISHED,
                icon = if (delivery) R.drawable.ic_fulfillment_delivery else R.drawable.ic_fulfillment_pickup,
                title = FormattedString.format(R.string.whats_next_title),
                steps = steps,
            )
        }
    }
}
