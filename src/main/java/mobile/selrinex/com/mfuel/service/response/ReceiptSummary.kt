/*
 * Holds one fuel purchase receipt as the service returns it. Moshi reads its eleven JSON keys
 * through the @Json names, and Android's Parcel mechanism carries it between components.
 * writeToParcel and CREATOR have to stay in step, because Parcel values carry no field names and
 * are read back purely by position and type.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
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
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes fields in constructor order. fuelGrade goes in as its enum constant name, so renaming
     * a FuelType constant breaks parcels that hold the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(storeID)
        out.writeString(transactionID)
        out.writeInt(transactionNumber)
        out.writeInt(terminalID)
        out.writeString(fuelGrade.name)
        out.writeDouble(volume)
        out.writeDouble(amount)
        out.writeDouble(unitPrice)
        out.writeString(businessDate)
        out.writeString(transactionDate)
        out.writeDouble(refundAmount)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ReceiptSummary> {
            // Reads in exactly the order writeToParcel wrote. A null string fails the !! checks,
            // and a fuel grade name with no matching constant makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): ReceiptSummary = ReceiptSummary(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                Fuel.FuelType.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<ReceiptSummary?> = arrayOfNulls(size)
        }
    }
}
