/*
 * Writes page view analytics for a product detail into the given TrackingData. It starts from the
 * detail variables, then adds the page name, the stock and sponsorship flags and the view model's
 * previous action.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import com.selrinex.mobile.products.models.ProductFullDetails

/**
 * Fills the tracking data for a product details page view.
 */
class ProductDetailPageTracker(
    private val details: ProductFullDetails,
    private val model: ProductDetailViewModel,
) : Function1<TrackingData, Unit> {

    override fun invoke(tracking: TrackingData) {
        tracking.putAll(ProductDetailTracker.detailVariables(details))
        tracking.put("pageName", "Shopco:Search Results Page: Product Details Page")
        // Only the exact status outOfStock gives true; any other status, including a differently
        // cased one, gives false.
        tracking.put("isProductOutOfStock", if (details.stockStatus.status == "outOfStock") "true" else "false")
        if (details.sponsorship.isSponsored) {
            tracking.put("isCriteoSponsoredProduct", "yes")
        }
        val previousTrackAction = model.previousTrackAction
        tracking.put("previousTrackAction", previousTrackAction ?: "")
    }
}
