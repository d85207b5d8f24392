package mobile.selrinex.com.mfuel.managers.analytics

import mobile.selrinex.com.mfuel.managers.TripManager

/**
 * Sends the library's actions to a logger, with the trip's store added to the context data.
 */
class AnalyticsManager(
    private val tripManager: TripManager,
    private val analyticsLogger: AnalyticsLogger,
) {
    interface AnalyticsLogger {
        fun trackAction(action: String, contextData: Map<String, String>)
    }

    fun trackAction(action: AnalyticsAction, contextData: MutableMap<ContextDataKey, String>) {
        contextData[ContextDataKey.STORE_ID_KEY] = tripManager.storeId.toString()
        analyticsLogger.trackAction(action.actionName, contextData.mapKeys { it.key.key })
    }
}
