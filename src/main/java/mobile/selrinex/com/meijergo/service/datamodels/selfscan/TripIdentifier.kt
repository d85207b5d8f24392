/*
 * Wraps a single trip identifier string as its own data value.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

data class TripIdentifier(val tripIdentifier: String)
