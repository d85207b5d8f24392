/*
 * Fills tracking data for an add-to-cart action. It adds the page, the cart ID, the quantity as
 * the add-to-cart location and product detail items labelled with the page. It also adds the
 * product's 1-based rank in the current list when the product is found there.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker

class TrackAddToCartEvent(private val page: String, private val resource: Resource<CartEntry>, private val viewModel: ProductsViewModel) :
    (TrackingData) -> Unit {
    override fun invoke(track: TrackingData) = trackAddToCart(track)

    fun trackAddToCart(track: TrackingData) {
        track.addPage(page)
        // Only a quantity of exactly zero marks the cart as open. A missing entry or cart item
        // skips this step.
        if (resource.data?.cartItem?.quantity == 0) {
            track.addExtra("cartOpen", "1")
        }
        track.addExtra("cartID", viewModel.cartId)
        val cartItems = resource.data?.cartItem?.quantity
        // A null quantity is sent as the text null.
        track.addExtra("addToCartLocation", cartItems.toString())
        track.addItemsArray(ProductDetailTracker.buildParamsForDetail(
            ProductDetailTracker.ProductDetailItem.factory.create(resource.data, "customEntry - $page")))

        //Adding product ranking
        val stateSnapshot = viewModel.viewState.value ?: return

        val match = stateSnapshot.products.indexOfFirst {
            it.product.code == resource.data?.cartItem?.product?.code
        }

        if (match < 0) {
            return
        }

        // The rank is 1-based, so index 2 gives rank 3. No view state or no matching code means no
        // rank is added.
        track.addExtra("productRank", (match + 1).toString())
    }
}
