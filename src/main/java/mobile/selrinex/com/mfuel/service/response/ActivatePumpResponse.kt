/*
 * Data class for the three values of a pump activation reply, read from JSON and passed between
 * Android components as a Parcel. writeToParcel and CREATOR must handle the fields in the same
 * order: status name, transaction UUID, then message.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ActivatePumpResponse(
    @Json(name = "ResponseId") val responseID: ResponseId,
    @Json(name = "TransactionID") val transactionID: UUID,
    @Json(name = "ResponseMessage") val responseMessage: String,
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ActivatePumpResponse> {
            override fun createFromParcel(parcel: Parcel): ActivatePumpResponse {
                // valueOf throws if the parceled name matches no ResponseId constant, and each !!
                // throws if a null string was read.
                return ActivatePumpResponse(
                    ResponseId.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as UUID,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ActivatePumpResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a failure reply locally for the given transaction, with status ACTIVATION_FAILED
         * and message "Unknown", without any server data.
         */
        fun createActivationFailedResponse(transactionID: UUID): ActivatePumpResponse {
            return ActivatePumpResponse(ResponseId.ACTIVATION_FAILED, transactionID, "Unknown")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The status is stored by constant name, so reordering ResponseId constants keeps old
        // parcels readable but renaming one breaks them.
        out.writeString(responseID.name)
        out.writeSerializable(transactionID)
        out.writeString(responseMessage)
    }
}
