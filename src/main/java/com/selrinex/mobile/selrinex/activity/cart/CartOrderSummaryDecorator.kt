package com.selrinex.mobile.selrinex.activity.cart

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R

/**
 * The price summary of a cart: its subtotal and fees row by row, the savings, and the estimated
 * total. The itemized form lists every fee the cart has; the short form only the subtotal.
 */
data class CartOrderSummaryDecorator(
    val estimatedTotal: PriceRow = PriceRow(FormattedString.format(R.string.cart_estimated_total)),
    val subtotals: List<PriceRow> = emptyList(),
    val savings: List<PriceRow> = emptyList(),
    val orderTotal: Total = Total(),
    val estimatedValue: Total? = null,
    val isTipVisible: Boolean = false,
    val isPromoCodeVisible: Boolean = false,
    val tax: ProductPriceDisplay? = null,
    val deliveryMode: DeliveryMode? = null,
) {
    data class PriceRow(
        val label: FormattedString = FormattedString.empty(),
        val value: FormattedString = FormattedString.empty(),
        val textAppearance: Int = 0,
    )

    data class Total(val displayValue: String = "") {
        val formatted: String get() = displayValue
    }

    companion object {
        fun create(cart: Cart2?, isItemized: Boolean = false): CartOrderSummaryDecorator {
            cart ?: return CartOrderSummaryDecorator()
            val total = Total(cart.total.text())
            val fees = listOf(
                R.string.cart_subtotal to cart.subTotal,
                R.string.cart_delivery_cost to cart.deliveryCost,
                R.string.cart_service_fee to cart.serviceFee,
                R.string.cart_tax to cart.tax,
            ).filter { (label, price) -> price != null && (isItemized || label == R.string.cart_subtotal) }
            return CartOrderSummaryDecorator(
                estimatedTotal = PriceRow(FormattedString.format(R.string.cart_estimated_total), FormattedString.ofText(total.displayValue)),
                subtotals = fees.map { (label, price) -> PriceRow(FormattedString.format(label), FormattedString.ofText(price.text())) },
                savings = listOfNotNull(cart.savings?.takeIf { it.value > 0.0 }).map {
                    PriceRow(FormattedString.format(R.string.cart_savings), FormattedString.ofText(it.text()))
                },
                orderTotal = total,
                estimatedValue = total,
                isPromoCodeVisible = true,
                tax = cart.tax,
                deliveryMode = cart.deliveryMode,
            )
        }

        /**
         * A placed order's price summary: the subtotal of its lines, which the order detail shows as
         * its estimated total (a pickup order as a delivery one: the order carries no fees).
         */
        fun create(order: Order2, isPickup: Boolean): CartOrderSummaryDecorator {
            val subtotal = Total("$%.2f".format(order.entries.sumOf { it.totalPrice.value }))
            return CartOrderSummaryDecorator(
                estimatedTotal = PriceRow(FormattedString.format(R.string.cart_estimated_total), FormattedString.ofText(subtotal.displayValue)),
                subtotals = listOf(PriceRow(FormattedString.format(R.string.cart_subtotal), FormattedString.ofText(subtotal.displayValue))),
                orderTotal = subtotal,
                estimatedValue = subtotal,
            )
        }

        private fun ProductPriceDisplay?.text(): String =
            this?.secondaryText?.takeIf { it.isNotEmpty() } ?: "$%.2f".format(this?.value ?: 0.0)
    }
}
