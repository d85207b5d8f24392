/*
 * Holds a receipt reply whose JSON keys are mapped by @Json, with @JsonClass asking Moshi for a
 * dedicated adapter. It also implements Parcelable by hand: writeToParcel and CREATOR must agree
 * on the field order.
 */
package mobile.selrinex.com.mfuel.service.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptResponse(
    @Json(name = "ReceiptSummary") val receiptSummary: ReceiptSummary?,
    @Json(name = "ResponseID") val responseId: ReceiptResponseId,
    @Json(name = "ResponseMessage") val responseMessage: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The layout is a 0/1 presence flag, then the summary's own fields when present, then the enum
     * constant's name, then the message.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (receiptSummary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            receiptSummary.writeToParcel(out, flags)
        }
        out.writeString(responseId.name)
        out.writeString(responseMessage)
    }

    companion object CREATOR : Parcelable.Creator<ReceiptResponse> {
        override fun createFromParcel(parcel: Parcel): ReceiptResponse {
            // The flag read first decides whether ReceiptSummary consumes any data. valueOf throws
            // on a name that ReceiptResponseId lacks, and !! throws if a null string is read.
            return ReceiptResponse(
                    if (parcel.readInt() == 0) null else ReceiptSummary.CREATOR.createFromParcel(parcel),
                    ReceiptResponseId.valueOf(parcel.readString()!!),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReceiptResponse?> {
            return arrayOfNulls(size)
        }
    }
}
