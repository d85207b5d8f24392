package com.selrinex.mobile.selrinex.analytics.products

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.analytics.tracking.TrackingItem
import com.selrinex.mobile.selrinex.managers.CheckInManager.ManagerPayload

/**
 * Tracking of the curbside check-in screens; each event carries the order it is about.
 */
object FlyBuyAnalytics {

    @JvmStatic
    fun checkedInEvent(state: ManagerPayload) = event("event: curbside checked in", state)

    @JvmStatic
    fun confirmClickEvent(state: ManagerPayload) = event("event: curbside check in confirm", state)

    @JvmStatic
    fun closeClickEvent(state: ManagerPayload) = event("event: curbside check in close", state)

    private fun event(name: String, state: ManagerPayload) = TrackingData(
        TrackingFactory.createAction(name),
        mutableListOf<TrackingItem>(TrackingFactory.createExtra("order id", state.orderId()))
    )
}
