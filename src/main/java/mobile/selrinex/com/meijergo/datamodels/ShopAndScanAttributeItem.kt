/*
 * Holds a scanned item's UPC, quantity, dollar total, description and optional attributes.
 */
package mobile.selrinex.com.meijergo.datamodels

data class ShopAndScanAttributeItem(
    val upc: String,
    val quantity: Int,
    val totalPriceInDollars: Double,
    val desc: String,
    val attributes: ShopAndScanItemAttribute? = null
)
