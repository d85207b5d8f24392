/*
 * Sends analytics events through the FirebaseAnalytics instance it is given. Each public method
 * builds an optional Bundle with FirebaseParam keys and passes it, along with the event's string
 * name from FirebaseEvent, to the private logEvent.
 */
package mobile.selrinex.com.meijergo.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsUtil constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    private fun logEvent(event: FirebaseEvent, bundle: Bundle?) {
        firebaseAnalytics.logEvent(event.event, bundle)
    }

    fun logCalculateBasketError() {
        // A null bundle logs the event with no parameters.
        logEvent(FirebaseEvent.CALCULATE_BASKET_ERROR, null)
    }

    fun logNetworkError(storeNumber: Int) {
        val bundle = Bundle()

        // The number is stored as a string, not as an integer parameter.
        bundle.putString(FirebaseParam.STORE_NUMBER.parameter, storeNumber.toString())

        logEvent(FirebaseEvent.NETWORK_ERROR, bundle)
    }

    fun logResponseTime(firebaseEvent: FirebaseEvent, networkType: String, responseTimeTaken: Long) {
        val bundle = Bundle()

        bundle.putString(FirebaseParam.NETWORK_TYPE.parameter, networkType)
        // The duration is sent as a string under the key for milliseconds. The caller chooses
        // which timing event receives it.
        bundle.putString(FirebaseParam.RESPONSE_TIME_TAKEN.parameter, responseTimeTaken.toString())

        logEvent(firebaseEvent, bundle)
    }
}
