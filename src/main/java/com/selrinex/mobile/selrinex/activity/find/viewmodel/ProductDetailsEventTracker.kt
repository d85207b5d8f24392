/*
 * Records a products view event and its variables for a cart entry on the product details page.
 * The event goes through the static TrackingFactory, while the variables and the product string go
 * into the passed TrackingData. The product string is first built from the entry's product details
 * and is replaced when the callback reports a sponsored product.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import kotlin.math.abs

/**
 * Fills the tracking data for a products view event of a cart entry on the product details page.
 */
class ProductDetailsEventTracker(
    private val model: ProductDetailViewModel,
    private val cartEntry: Resource<CartEntry>,
    private val cartCallback: ProductDetailViewModel.CartCallback,
) : Function1<TrackingData, Unit> {

    override fun invoke(tracking: TrackingData) {
        val pageType = "product details page"
        tracking.setPageType("product details page")
        TrackingFactory.addEvent("products view")
        tracking.put("cartID", model.cartId)
        // A missing entry gives an empty product id here, while the location line below writes the
        // text null.
        tracking.put("productID", cartEntry.data?.product?.productId ?: "")
        tracking.put("addToCartLocation", cartEntry.data?.cartItem?.location.toString())
        // The sign is dropped and a missing entry counts as zero, so a quantity of -2.0 is sent as
        // 2.0 and no entry is sent as 0.0.
        tracking.put("quantity", abs(cartEntry.data?.quantity ?: 0.0).toString())
        tracking.putAll(
            ProductDetailTracker.specialBuyVariables(cartEntry.data?.cartItem?.productDetails?.isSpecialBuy)
        )
        val productId = cartEntry.data?.cartItem?.productDetails?.productId
        val price = cartEntry.data?.cartItem?.productDetails?.price?.toDouble()
        val isSpecialBuy = cartEntry.data?.cartItem?.productDetails?.isSpecialBuy == true
        // A null special buy flag counts as false, so the list name becomes the page type.
        val listName = if (isSpecialBuy) "specialBuy" else pageType
        tracking.setProducts(
            ProductDetailTracker.formatProduct(
                ProductDetailTracker.ProductItem(productId = productId, price = price, listName = listName)
            )
        )
        val isSponsored = cartCallback.isSponsoredProduct(cartEntry, true)
        if (isSponsored != null) {
            if (isSponsored) {
                tracking.put("isCriteoSponsoredProduct", "yes")
                tracking.setProducts(
                    ProductDetailTracker.formatProduct(
                        ProductDetailTracker.ProductItem.from(cartEntry.data, "criteo sponsored products")
                    )
                )
            }
        }
    }
}
