/*
 * Holds the figures of a completed fuel purchase and makes them Parcelable so they can travel in
 * fragment arguments. writeToParcel and CREATOR.createFromParcel must handle the six fields in the
 * same order, with the fuel grade carried as its enum constant name.
 */
package mobile.selrinex.com.mfuel.fragments.receipt.models

import android.os.Parcel
import android.os.Parcelable
import mobile.selrinex.com.mfuel.service.response.Fuel.FuelType

data class Receipt(
        val total: Double,
        val fuelGrade: FuelType,
        val volume: Double,
        val price: Double,
        val refundAmount: Double,
        val prepaidAmount: Double,
): Parcelable {


    override fun describeContents(): Int =
        0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out
            .writeDouble(total)
        // Stored by name, so reading fails if FuelType no longer has a constant with this name.
        out
            .writeString(fuelGrade.name)
        out
            .writeDouble(volume)
        out
            .writeDouble(price)
        out
            .writeDouble(refundAmount)
        out
            .writeDouble(prepaidAmount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Receipt> {
            override fun createFromParcel(parcel: Parcel): Receipt {
                return Receipt(
                        parcel.readDouble(),
                        parcel.readString()!!
                            .run(FuelType::valueOf),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<Receipt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
