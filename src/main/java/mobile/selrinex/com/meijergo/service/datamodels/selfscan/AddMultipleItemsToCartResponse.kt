/*
 * Bulk-add outcome: whether all items were added, with optional cart totals.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

class AddMultipleItemsToCartResponse(
    val allItemsAdded: Boolean,
    val cartTotal: CartTotals?
)
