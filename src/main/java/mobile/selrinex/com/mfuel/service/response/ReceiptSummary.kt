package mobile.selrinex.com.mfuel.service.response

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Moshi reads this class with the generated ReceiptSummaryJsonAdapter, which requires every field
 * to be present and non-null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ReceiptSummary(
    @Json(name = "Store") val storeID: Int,
    @Json(name = "TransactionID") val transactionID: String,
    @Json(name = "TransactionNumber") val transactionNumber: Int,
    @Json(name = "TerminalID") val terminalID: Int,
    @Json(name = "FuelGrade") val fuelGrade: Fuel.FuelType,
    @Json(name = "Volume") val volume: Double,
    @Json(name = "Amount") val amount: Double,
    @Json(name = "UnitPrice") val unitPrice: Double,
    @Json(name = "BusinessDate") val businessDate: String,
    @Json(name = "TransactionDate") val transactionDate: String,
    @Json(name = "RefundAmount") val refundAmount: Double
) : Parcelable
