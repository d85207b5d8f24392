/*
 * Fills tracking data for adding a product from the search page. It adds a fixed page name, the
 * cart ID, the quantity as the location, the product ID and the absolute quantity. When the cart
 * callback judges the entry to be sponsored, it also adds a sponsored flag and product detail
 * items labelled as sponsored.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import kotlin.math.absoluteValue

class TrackCriteoSearchEvent(
    private val viewModel: ProductsViewModel,
    private val resource: Resource<CartEntry>,
    private val cartCallback: ProductsViewModel.CartCallback,
) : (TrackingData) -> Unit {
    override fun invoke(track: TrackingData) = trackCriteoSearch(track)

    fun trackCriteoSearch(track: TrackingData) {
        track.addPage("search: search page")
        track.addExtra("cartID", viewModel.cartId)
        val cartItems = resource.data?.cartItem?.quantity
        track.addExtra("addToCartLocation", cartItems.toString())
        track.addItem(ProductDetailTracker.productIdParamFromCartEntry(resource.data))
        val quantity = resource.data
        // The absolute value turns a negative quantity into a positive one, and a missing entry
        // counts as 0.0.
        val quantityValue = (quantity?.quantity ?: 0.0).absoluteValue
        track.addItem(ProductDetailTracker.quantityParam(quantityValue))

        //Criteo sponsored product tracking
        val evaluateSponsoredCartItem = cartCallback.evaluateSponsoredCartItem(resource, true)
        // A null from the callback and false are treated the same: no sponsored flag or detail
        // items are added.
        if (evaluateSponsoredCartItem != null) {
            if (evaluateSponsoredCartItem) {
                track.addExtra("isCriteoSponsoredProduct", "yes")
                track.addItemsArray(ProductDetailTracker.buildParamsForDetail(
                    ProductDetailTracker.ProductDetailItem.factory.create(resource.data, "criteo sponsored products")))
            }
        }
    }
}
