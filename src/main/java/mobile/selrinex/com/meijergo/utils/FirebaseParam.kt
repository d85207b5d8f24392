/*
 * Parameter key strings that FirebaseAnalyticsUtil puts into event bundles.
 */
package mobile.selrinex.com.meijergo.utils

enum class FirebaseParam(val parameter: String) {
    STORE_NUMBER("storeNumber"),
    NETWORK_TYPE("networkType"),
    RESPONSE_TIME_TAKEN("responseTimeTakenInMS");
}
