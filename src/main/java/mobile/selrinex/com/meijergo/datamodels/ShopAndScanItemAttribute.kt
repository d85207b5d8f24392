/*
 * Describes whether an item may join the cart, with a title, message and response code; the
 * defaults describe success.
 */
package mobile.selrinex.com.meijergo.datamodels

import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes

data class ShopAndScanItemAttribute(
    val canBeAddedToCart: Boolean = true,
    val message: String = "",
    val title: String = "",
    val type: ItemResponseCodes = ItemResponseCodes.SUCCESS
)
