/*
 * Holds a fuel type string and its price, parsed from capitalized JSON keys, and carries them
 * across Android components as a Parcelable.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuelPriceResponse(
    @Json(name = "FuelType") val fuelType: String,
    @Json(name = "FuelPrice") val fuelPrice: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads the string and then the double, so this write order must stay in step
     * with it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fuelType)
        out.writeDouble(fuelPrice)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<FuelPriceResponse> {

            override fun createFromParcel(parcel: Parcel): FuelPriceResponse {
                return FuelPriceResponse(parcel.readString()!!, parcel.readDouble())
            }

            override fun newArray(size: Int): Array<FuelPriceResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
