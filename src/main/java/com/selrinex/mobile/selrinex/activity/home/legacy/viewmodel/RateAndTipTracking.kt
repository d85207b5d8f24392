/*
 * Tracking callback for a rate-and-tip selection. It records the order number and fulfillment type
 * from an OnRateAndTipSelected action, plus fixed home page, section, page name and screen values.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingData

private class RateAndTipTracking(val action: HomeAuthenticatedViewModel.Action): (TrackingData) -> Unit {
    override fun invoke(trackingData: TrackingData): Unit = trackingData.run {
        addSection("home")
        addExtra("pageName", "Selrinex : Home Page")
        // A null fulfillment type is recorded as "None selected". Any other action type throws
        // when cast.
        addExtra("fulfillmentType", (action as HomeAuthenticatedViewModel.Action.OnRateAndTipSelected).rateAndTipBuilder.fulfillmentType ?: "None selected")
        addExtra("screenName", "Legacy home screen")
        addExtra("purchaseId",(action as HomeAuthenticatedViewModel.Action.OnRateAndTipSelected).orderNumber)
        addPage("home")
    }
}
