/*
 * Presents one shopping cart item for display, turning its cent amounts into dollars and
 * formatting an estimated price.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.viewmodels

import com.selrinex.mobile.core.i18n.FormattedString

import java.util.Locale

import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.service.datamodels.selfscan.ShoppingCartItem
import mobile.selrinex.com.meijergo.utils.centsToDollars

class NonIncludedCartItemViewModel(
    private val shoppingCartItem: ShoppingCartItem
) {
    val unitPriceInDollars = centsToDollars(shoppingCartItem.unitPriceInCents)
    val unitDepositInDollars = centsToDollars(shoppingCartItem.unitDepositInCents)

    /**
     * Adds the per-unit price and per-unit deposit, without multiplying by quantity, and formats
     * the sum with two decimals under Locale.US, so the separator is always a period, e.g. 2.5
     * becomes 2.50.
     */
    fun estimatedPrice(): FormattedString {
        return FormattedString.format(
            R.string.meijergolib_estimated_item_price,
            String.format(Locale.US, "%.2f", unitPriceInDollars + unitDepositInDollars)
        )
    }

    fun itemQuantity() = shoppingCartItem.quantity.toString()
    fun itemTitle() = shoppingCartItem.description
}
