/*
 * Reports an item's new quantity together with the recalculated cart totals.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

data class UpdateItemQuantityResponse(val updatedItemId: String, val newQuantity: Int, val totalsInfo: CartTotals)
