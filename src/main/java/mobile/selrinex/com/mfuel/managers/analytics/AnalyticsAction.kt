package mobile.selrinex.com.mfuel.managers.analytics

/**
 * The actions the library reports, under the names the host's analytics receives.
 */
enum class AnalyticsAction(val actionName: String) {
    MFUEL_APP_USED("mFuel App Used")
}
