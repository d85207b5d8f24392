/*
 * Fills tracking data for a product entry event. It adds the page, the cart ID and the entry's
 * quantity, then product detail items whose label depends on sponsorship and the current query.
 * Last it adds the product's 1-based rank in the current list. The quantity and rank come from the
 * entry argument, while the detail items are built from the resource's data.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import com.selrinex.mobile.products.query.SearchResult2

class TrackProductEntryEvent(private val page: String,
                             private val viewModel: ProductsViewModel,
                             private val entry: CartEntry,
                             private val cartCallback: ProductsViewModel.CartCallback,
                             private val resource: Resource<CartEntry>) : (TrackingData) -> Unit {
    override fun invoke(track: TrackingData) = trackProductEntry(track)

    fun trackProductEntry(track: TrackingData) {
        track.addPage(page)
        track.addExtra("cartID", viewModel.cartId)
        val cartItems = entry.cartItem?.quantity
        track.addExtra("addToCartLocation", cartItems.toString())

        //Criteo and non Criteo sponsored products tracking
        val evaluateSponsoredCartItem = cartCallback.evaluateSponsoredCartItem(resource, false)
        // A null verdict adds no detail items at all. True labels them as sponsored, and false
        // labels them according to the query type.
        if (evaluateSponsoredCartItem != null) {
            if (evaluateSponsoredCartItem) {
                track.addExtra("isCriteoSponsoredProduct", "yes")
                track.addItemsArray(ProductDetailTracker.buildParamsForDetail(
                    ProductDetailTracker.ProductDetailItem.factory.create(resource.data, "criteo sponsored products")))
            } else {
                val state = viewModel.queryStore.state
                // Browse collection queries get the customEntry prefix on the page label, and
                // every other query state uses the page name alone.
                if (state is SearchResult2.BrowseCollection) {
                    track.addItemsArray(ProductDetailTracker.buildParamsForDetail(
                        ProductDetailTracker.ProductDetailItem.factory.create(resource.data, "customEntry - $page")))
                } else {
                    track.addItemsArray(ProductDetailTracker.buildParamsForDetail(
                        ProductDetailTracker.ProductDetailItem.factory.create(resource.data, page)))
                }
            }
        }

        //Adding product ranking
        val stateSnapshot = viewModel.viewState.value ?: return

        // The first product with the entry's code wins, so duplicates report the earliest rank.
        // For example, index 4 becomes rank 5.
        val match = stateSnapshot.products.indexOfFirst {
            it.product.code == entry.cartItem?.product?.code
        }

        if (match < 0) {
            return
        }

        track.addExtra("productRank", (match + 1).toString())
    }
}
