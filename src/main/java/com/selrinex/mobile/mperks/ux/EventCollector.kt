/*
 * Adapts the activity's view-event handler into a suspending callable that forwards each event
 * unchanged.
 */
package com.selrinex.mobile.mperks.ux

import dashboard.DashboardViewEvent

internal class EventCollector(
    private val activity: MperksDashBoardActivity
) {
    suspend operator fun invoke(event: DashboardViewEvent) {
        activity.handleViewEvent(event)
    }
}
