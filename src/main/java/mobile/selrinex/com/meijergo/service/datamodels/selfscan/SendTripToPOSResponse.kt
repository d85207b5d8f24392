/*
 * Reply to sending the trip to point of sale: a success flag.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

data class SendTripToPOSResponse(
    val success: Boolean
)
