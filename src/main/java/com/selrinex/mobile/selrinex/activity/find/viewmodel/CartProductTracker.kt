/*
 * Builds analytics variables for a cart change on the product details page by writing into the
 * TrackingData passed to invoke. It reads the cart entry resource, the view model's cart id and
 * the callback's sponsorship answer. The product string it sets depends on that answer: a
 * sponsored product, a special buy or a plain page product.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker

/**
 * Fills the tracking data for a cart change made from the product details page.
 */
class CartProductTracker(
    private val cartEntry: Resource<CartEntry>,
    private val model: ProductDetailViewModel,
    private val cartCallback: ProductDetailViewModel.CartCallback,
) : Function1<TrackingData, Unit> {

    /**
     * When the callback returns null for sponsorship, no product string is set; only the page,
     * cart and special buy variables are written.
     */
    override fun invoke(tracking: TrackingData) {
        val pageType = "product details page"
        tracking.setPageType("product details page")
        // A location of 0 means the cart was just opened
        if (cartEntry.data?.cartItem?.location == 0) {
            tracking.put("cartOpen", "1")
        }
        tracking.put("cartID", model.cartId)
        // A missing entry or location goes through Kotlin's nullable toString and is sent as the
        // text null.
        tracking.put("addToCartLocation", cartEntry.data?.cartItem?.location.toString())
        tracking.putAll(
            ProductDetailTracker.specialBuyVariables(cartEntry.data?.cartItem?.productDetails?.isSpecialBuy)
        )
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
                val entry = cartEntry.data
                // Null counts as false here, so an unknown special buy flag falls back to the page
                // type as the list name.
                val isSpecialBuy = cartEntry.data?.cartItem?.productDetails?.isSpecialBuy == true
                tracking.setProducts(
                    ProductDetailTracker.formatProduct(
                        ProductDetailTracker.ProductItem.from(entry, if (isSpecialBuy) "specialBuy" else pageType)
                    )
                )
            }
        }
    }
}
