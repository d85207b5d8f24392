package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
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
        // These factory calls build values whose results are discarded; only the track calls below
        // change the tracking data.
        TrackingFactory.createPage("search: search page")
        TrackingFactory.createExtra("cartID", viewModel.cartId)
        val cartItems = resource.data?.cartItem?.quantity
        TrackingFactory.createExtra("addToCartLocation", cartItems.toString())
        ProductDetailTracker.productIdParamFromCartEntry(resource.data)
        val quantity = resource.data
        // A missing entry counts as zero, and the magnitude is taken so negative quantities give a
        // positive value.
        val quantityValue = (quantity?.quantity ?: 0.0).absoluteValue
        ProductDetailTracker.quantityParam(quantityValue)

        //Criteo sponsored product tracking
        val evaluateSponsoredCartItem = cartCallback.evaluateSponsoredCartItem(resource, true)
        // A null evaluation and a false one both leave the tracking data unchanged.
        if (evaluateSponsoredCartItem != null) {
            if (evaluateSponsoredCartItem) {
                track.addExtra("isCriteoSponsoredProduct", "yes")
                track.addItemsArray(ProductDetailTracker.buildParamsForDetail(
                    ProductDetailTracker.ProductDetailItem.factory.create(resource.data, "criteo sponsored products")))
            }
        }
    }
}
