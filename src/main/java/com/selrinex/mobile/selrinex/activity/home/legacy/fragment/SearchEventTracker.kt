/*
 * Adds a searchLocation extra with the home search event to tracking data. onSearch passes this
 * object when tracking the product search page.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.fragment

import com.selrinex.mobile.core.analytics.tracking.TrackingData

internal object SearchEventTracker : (TrackingData) -> Unit {
    private fun trackSearchEvent(trackingData: TrackingData) {
        trackingData.addExtra(
            "searchLocation",
            "event: home search"
        )
    }

    override fun invoke(trackingData: TrackingData) = trackSearchEvent(trackingData)
}
