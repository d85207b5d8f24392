/*
 * Reports a products view for a cart entry, splitting its output between global tracking calls and
 * the passed TrackingData. The event, cart id and location go through TrackingFactory, and the
 * entry and quantity go through ProductDetailTracker. Only the product string and the sponsored
 * flag are written to the TrackingData. The product string is built from entry, but for a
 * sponsored product it is rebuilt from the cartEntry resource.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import kotlin.math.abs

/**
 * Reports a products view event for a cart entry on the product details page.
 */
class ProductViewTracker(
    private val model: ProductDetailViewModel,
    private val entry: CartEntry,
    private val cartCallback: ProductDetailViewModel.CartCallback,
    private val cartEntry: Resource<CartEntry>,
) : Function1<TrackingData, Unit> {

    override fun invoke(tracking: TrackingData) {
        TrackingFactory.addEvent("products view")
        TrackingFactory.putVariable("cartID", model.cartId)
        TrackingFactory.putVariable("addToCartLocation", entry.cartItem?.location.toString())
        ProductDetailTracker.setCartEntry(entry)
        // The absolute value is passed, so a quantity of -1.0 is reported as 1.0.
        ProductDetailTracker.setQuantity(abs(entry.quantity))
        ProductDetailTracker.specialBuyVariables(entry.cartItem?.productDetails?.isSpecialBuy)
        val productId = entry.cartItem?.productDetails?.productId
        val price = entry.cartItem?.productDetails?.price?.toDouble()
        // Null counts as false and gives the page type as the list name; true gives specialBuy.
        val isSpecialBuy = entry.cartItem?.productDetails?.isSpecialBuy == true
        val listName = if (isSpecialBuy) "specialBuy" else "product details page"
        // The formatted product is set on tracking; the sponsored branch replaces it.
        tracking.setProducts(
            ProductDetailTracker.formatProduct(
                ProductDetailTracker.ProductItem(productId = productId, price = price, listName = listName)
            )
        )
        // Unlike ProductDetailsEventTracker, this asks about sponsorship with only the resource
        // argument.
        val isSponsored = cartCallback.isSponsoredProduct(cartEntry)
        if (isSponsored != null) {
            // Non-sponsored or unknown sponsorship keeps the product set above.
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
