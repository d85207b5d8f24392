/*
 * Carries the transaction UUID returned when a Shop & Scan trip starts.
 */
package mobile.selrinex.com.meijergo.datamodels

import java.util.UUID

data class ShopAndScanStartTripResponse (
    val transactionId : UUID
)
