package com.selrinex.mobile.core.analytics

import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import io.reactivex.Single

class AdobeAnalyticsService : AnalyticsService {
    /**
     * Send an action with Adobe and appends the ECID to the analytics call
     *
     * @param actionValue: String with the name of the action
     * @param contextData: Context data sent with the action
     * @param returnedMid: Identifier returned by [Identity.b], sent under the "ECID" key
     */
    private fun sendActionWithEcid(
        actionValue: String,
        contextData: Map<String, String>,
        returnedMid: String?,
    ) {
        // A null identifier is sent as an empty string, so the "ECID" key is always present and
        // overrides any caller-supplied "ECID" entry.
        MobileCore.trackAction(
            actionValue,
            contextData.plus(Pair("ECID", returnedMid ?: "")),
        )
    }

    /**
     * Send a State with Adobe and appends the ECID to the analytics call
     *
     * @param stateValue: String with the name of the state
     * @param contextData: Context data sent with the state
     * @param returnedMid: Identifier returned by [Identity.b], sent under the "ECID" key
     */
    private fun sendStateWithEcid(
        stateValue: String,
        contextData: Map<String, String>,
        returnedMid: String?,
    ) {
        MobileCore.trackState(
            stateValue,
            contextData.plus(Pair("ECID", returnedMid ?: "")),
        )
    }

    override fun logEvent(
        stateValue: String,
        contextData: Map<String, String>,
    ) {
        // The state is sent only once the identifier callback runs, so it goes out after this
        // method returns, not during it.
        Identity.getExperienceCloudId { returnMid ->
            sendStateWithEcid(stateValue, contextData, returnMid)
        }
    }

    override fun logScreen(
        actionValue: String,
        contextData: Map<String, String>,
    ) {
        // logScreen sends an action, not a state; the name and the call are crossed relative to
        // logEvent.
        Identity.getExperienceCloudId { returnMid ->
            sendActionWithEcid(actionValue, contextData, returnMid)
        }
    }

    override fun setUserProperties(extraData: Map<String, String>) {
        // Extra data is passed straight through without the identifier appended.
        MobileCore.collectPii(extraData)
    }

    override fun startSession() {
        MobileCore.lifecycleStart(null)
    }

    override fun fetchVisitorId(): Single<String> =
        Single.create { emitter -> Identity.getExperienceCloudId { returnMid -> emitter.onSuccess(returnMid ?: "") } }
}
