/*
 * Current trip snapshot: the items in the cart plus their totals.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

data class CurrentShoppingTripInfoResponse(
    val itemsInCart: List<ShoppingCartItem>,
    val cartTotalsInfo: CartTotals
)
