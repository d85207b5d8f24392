/*
 * Removal reply: the removed item's id and the cart totals sent back.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

data class RemoveItemFromShoppingTripResponse(
    val itemId: String,
    val totals: CartTotals
)
