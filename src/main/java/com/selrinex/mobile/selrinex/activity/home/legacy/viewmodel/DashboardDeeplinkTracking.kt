/*
 * Tracking callback that adds the home page, the dashboard section and a screen name to the given
 * TrackingData. It adds the deeplink chip extra only when isDeeplink is true.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.core.analytics.tracking.TrackingData

private class DashboardDeeplinkTracking(
    private val isDeeplink: Boolean
) : (TrackingData) -> Unit {
    override fun invoke(trackingData: TrackingData) = trackingData.run {
        addPage("home")
        addSection("dashboard")
        addExtra("screenName", "Legacy home screen")
        if (isDeeplink) {
            addExtra("home chip buttons", "deeplink")
        }
    }
}
