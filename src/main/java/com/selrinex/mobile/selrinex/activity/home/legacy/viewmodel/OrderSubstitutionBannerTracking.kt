/*
 * Tracking callback for the order substitution banner. It records the order number and fulfillment
 * type from the action, along with fixed page name, authentication status, screen, page and
 * section values.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingData

private class OrderSubstitutionBannerTracking(private val action: HomeAuthenticatedViewModel.Action): (TrackingData) -> Unit {
    override fun invoke(trackingData: TrackingData): Unit = trackingData.run {
        // Any action other than OrderSubstitutionBannerAction throws on this cast. After the cast,
        // the stable action is smart cast, which lets fulfillmentType be read directly below.
        addExtra("purchaseId", (action as HomeAuthenticatedViewModel.Action.OrderSubstitutionBannerAction).orderNumber)
        addExtra("pageName", "Selrinex : Home Page")
        addExtra("authenticationStatus", "authenticated")
        addExtra("fulfillmentType", action.fulfillmentType)
        addExtra("screenName", "Legacy home screen")
        addPage("home")
        addSection("home")
    }
}
