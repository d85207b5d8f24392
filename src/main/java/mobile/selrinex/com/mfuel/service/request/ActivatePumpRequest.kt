/*
 * Moshi-mapped body for the pump activation call; each @Json name sets the JSON key, and
 * PumpRepository fills every field from the trip state.
 */
package mobile.selrinex.com.mfuel.service.request

import com.squareup.moshi.Json
import java.util.UUID

@Suppress("unused")
data class ActivatePumpRequest(
  @Json(name = "TransactionID") val transactionID: UUID,
  @Json(name = "MperksNo") val mPerksNumber: String,
  @Json(name = "pumpNo") val pumpNumber: String,
  @Json(name = "pumpIP") val pumpIP: String,
  @Json(name = "storeIP") val storeIP: String,
  @Json(name = "CustomerID") val customerID: Int,
  @Json(name = "CustomerCardID") val customerCardID: Int,
  @Json(name = "Amount") val amount: Int,
  @Json(name = "Store") val storeNumber: String
)
