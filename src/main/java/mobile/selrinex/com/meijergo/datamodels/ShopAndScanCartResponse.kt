package mobile.selrinex.com.meijergo.datamodels

// Sealed class for organising the Shop & Scan Response states
sealed class ShopAndScanCartResponse {

    // Success state carrying the cart totals, the cart items and an optional attribute item
    data class ShopAndScanCartResponseSuccess(
        val cartTotals : ShopAndScanCartTotals,
        var shopAndScanCartItems : List<ShopAndScanCartItem>,
        val attributeItem : ShopAndScanAttributeItem? = null
    ) : ShopAndScanCartResponse()

    // Error state for an item that could not be added to the cart
    data class ShopAndScanCartAddItemError(
        val attributeItem: ShopAndScanAttributeItem
    ) : ShopAndScanCartResponse()

}
