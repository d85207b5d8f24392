package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.util.primitives.ensureHttps
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import com.selrinex.mobile.products.models.ProductFullDetails

/**
 * Fills the product details page event; for a Criteo sponsored product it also
 * sends the product's click beacon to Criteo.
 */
internal class ProductAnalyticsBuilder(
    private val details: ProductFullDetails,
    private val model: ProductDetailViewModel,
) : (TrackingData) -> Unit {
    /**
     * Items and extras are added to the event passed in; nothing is returned.
     */
    override fun invoke(submitEvent: TrackingData) {
        submitEvent.addItem(ProductDetailTracker.productIdParamFromProduct(details))
        submitEvent.addExtra(
            "pageName",
            "Selrinex:Search Results Page: Product Details Page",
        )
        // The beacon is sent each time this event is built, so each product details event for a
        // sponsored product sends one click beacon.
        if (details.criteoSponsoredProduct.isSponsoredProduct) {
            // attach product type as extra
            submitEvent.addExtra(
                "isCriteoSponsoredProduct",
                "yes",
            )
            // send the click beacon to Criteo
            model.criteoClient.sendBeacon(ensureHttps(details.criteoSponsoredProduct.criteoOnClickBeacon))
        }
        // Any status other than exactly "outOfStock" is reported as "false".
        submitEvent.addExtra(
            "isProductOutOfStock",
            if (details.availability.status == "outOfStock") "true" else "false",
        )
    }
}
