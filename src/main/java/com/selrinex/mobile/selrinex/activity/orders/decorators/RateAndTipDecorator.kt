package com.selrinex.mobile.selrinex.activity.orders.decorators

import androidx.annotation.DrawableRes
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R

/**
 * The order detail's shopper card: shown once a completed order was picked by a shopper, with the
 * rate-and-tip action while the shopper has not been rated, and the rating and tip once given.
 */
data class RateAndTipDecorator(
    val visible: Boolean,
    val rating: Rating,
    val description: FormattedString,
    val tip: Tip,
) : OrderDecoratorBase() {

    val showDescription: Boolean get() = visible
    val showStars: Boolean get() = tip.rating > 0f
    val showAction: Boolean get() = visible && !showStars
    val showTipAmount: Boolean get() = showStars
    val showTipDetails: Boolean get() = showStars && tip.tipId != null

    data class Rating(@DrawableRes val icon: Int, val title: FormattedString)

    data class Tip(
        val rating: Float = 0f,
        val amount: FormattedString? = null,
        val date: FormattedString? = null,
        val auth: FormattedString? = null,
        val tipId: FormattedString? = null,
    )

    companion object Factory {
        fun create(order: Order2): RateAndTipDecorator {
            val status = order.orderStatus.fulfillmentStatus
            val completed = status == Order2.FulfillmentStatus.COMPLETED_PICKUP || status == Order2.FulfillmentStatus.DELIVERED
            val shopper = order.shopperInfo?.name
            return RateAndTipDecorator(
                visible = completed && shopper != null,
                rating = Rating(R.drawable.ic_dds_star, FormattedString.format(R.string.rate_your_shopper)),
                description = FormattedString.format(R.string.rate_and_tip_shopper_description, shopper.orEmpty()),
                tip = Tip(),
            )
        }
    }
}
