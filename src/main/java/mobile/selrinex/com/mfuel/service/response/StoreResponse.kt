/*
 * Holds the store list that arrives under the JSON key "store" and makes it Parcelable.
 * writeToParcel writes the element count and then each store; CREATOR reads them back in the same
 * order.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class StoreResponse(
    @Json(name = "store")
    val storeResponses: List<StoreInformationResponse>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many elements to read; an empty
        // list writes only 0.
        parcel.writeInt(storeResponses.size)
        storeResponses.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreResponse> {
            override fun createFromParcel(parcel: Parcel): StoreResponse {
                val size = parcel.readInt()
                val responses = ArrayList<StoreInformationResponse>(size)
                repeat(size) {
                    // Each element reads only its own fields, so this works only while
                    // StoreInformationResponse's writer and creator agree with each other.
                    responses.add(StoreInformationResponse.CREATOR.createFromParcel(parcel))
                }
                return StoreResponse(responses)
            }
            override fun newArray(size: Int): Array<StoreResponse?> = arrayOfNulls(size)
        }
    }
}
