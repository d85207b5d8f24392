/*
 * Carries the trip identifier and store returned when a trip starts.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

data class StartTripResponse(val tripIdentifier: String, val tripStore: String)
