/*
 * Wraps a single amenity type string that is read from the JSON key "AmentityType" and passed
 * between components as a Parcel.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmenityResponse(@Json(name = "AmentityType") val amenityType: String) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AmenityResponse> {
            override fun createFromParcel(parcel: Parcel): AmenityResponse {
                // The !! throws if the parcel holds a null string at this position.
                return AmenityResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AmenityResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amenityType)
    }
}
