/*
 * Result of scanning one item: the item, new cart totals and a response code.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

data class AddItemToCartResponse(
    val scannedItem: ShoppingCartItem,
    val cartTotal: CartTotals,
    val responseCode: Int
)
