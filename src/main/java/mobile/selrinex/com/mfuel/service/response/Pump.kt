/*
 * Describes one pump, with its number, an address string and a list of Fuel entries, as read from
 * JSON and passed between Android components as a Parcelable. The fuel list goes into the parcel
 * as a count followed by each Fuel's own fields. The creator then reads the list back using that
 * count.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pump(
    @Json(name = "pumpNumber") val number: Int,
    @Json(name = "pumpIP") val ipAddress: String,
    @Json(name = "fuelInfo") val fuelInfo: List<Fuel>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(number)
        out.writeString(ipAddress)
        // The count tells createFromParcel how many Fuel records follow; for two fuels the parcel
        // holds 2 and then two triples of type, description and amount.
        out.writeInt(fuelInfo.size)
        for (fuel in fuelInfo) {
            fuel.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<Pump> {

            override fun createFromParcel(parcel: Parcel): Pump {
                val number = parcel.readInt()
                val ipAddress = parcel.readString()!!
                val size = parcel.readInt()
                val fuelInfo: MutableList<Fuel> = ArrayList(size)
                repeat(size) {
                    fuelInfo.add(Fuel.CREATOR.createFromParcel(parcel))
                }
                return Pump(number, ipAddress, fuelInfo)
            }

            override fun newArray(size: Int): Array<Pump?> {
                return arrayOfNulls(size)
            }
        }
    }
}
