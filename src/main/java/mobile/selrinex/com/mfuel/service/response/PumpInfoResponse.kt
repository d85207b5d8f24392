/*
 * The top-level answer, naming a store address and its pumps, parsed from JSON and parcelable as
 * one tree. Each Pump writes its own fuels in turn, so a single parcel holds the store address,
 * the pump count and every nested record in depth-first order.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PumpInfoResponse(
    @Json(name = "storeIP") val storeIPAddress: String,
    @Json(name = "pumpInfo") val pumps: List<Pump>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(storeIPAddress)
        out.writeInt(pumps.size)
        for (pump in pumps) {
            pump.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<PumpInfoResponse> {

            override fun createFromParcel(parcel: Parcel): PumpInfoResponse {
                val storeIPAddress = parcel.readString()!!
                val size = parcel.readInt()
                // Each Pump must be read in full, fuels included, before the next one begins;
                // Pump.CREATOR does this by reading its own count. A zero count gives an empty
                // list.
                val pumps: MutableList<Pump> = ArrayList(size)
                repeat(size) {
                    pumps.add(Pump.CREATOR.createFromParcel(parcel))
                }
                return PumpInfoResponse(storeIPAddress, pumps)
            }

            override fun newArray(size: Int): Array<PumpInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
