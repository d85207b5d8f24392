/*
 * Writes add-to-cart analytics for the product details page into the given TrackingData. Two cart
 * entries feed it. The plain entry supplies the location and, for non-sponsored products, the
 * product string. The cartEntry resource supplies the special buy variables and, for sponsored
 * products, the product string.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker

/**
 * Fills the tracking data for adding a cart entry from the product details page.
 */
class ProductAddToCartTracker(
    private val model: ProductDetailViewModel,
    private val entry: CartEntry,
    private val cartEntry: Resource<CartEntry>,
    private val cartCallback: ProductDetailViewModel.CartCallback,
) : Function1<TrackingData, Unit> {

    override fun invoke(tracking: TrackingData) {
        val pageType = "product details page"
        tracking.setPageType("product details page")
        tracking.put("cartID", model.cartId)
        // The location is read from entry, not from the resource, and a null location is written
        // as the text null.
        tracking.put("addToCartLocation", entry.cartItem?.location.toString())
        tracking.putAll(
            ProductDetailTracker.specialBuyVariables(cartEntry.data?.cartItem?.productDetails?.isSpecialBuy)
        )
        // A null answer leaves products unset, while true tags the product as sponsored and lists
        // it under the sponsored list name.
        val isSponsored = cartCallback.isSponsoredProduct(cartEntry)
        if (isSponsored != null) {
            if (isSponsored) {
                tracking.put("isCriteoSponsoredProduct", "yes")
                tracking.setProducts(
                    ProductDetailTracker.formatProduct(
                        ProductDetailTracker.ProductItem.from(cartEntry.data, "criteo sponsored products")
                    )
                )
            } else {
                val isSpecialBuy = entry.cartItem?.productDetails?.isSpecialBuy == true
                tracking.setProducts(
                    ProductDetailTracker.formatProduct(
                        ProductDetailTracker.ProductItem.from(entry, if (isSpecialBuy) "specialBuy" else pageType)
                    )
                )
            }
        }
    }
}
