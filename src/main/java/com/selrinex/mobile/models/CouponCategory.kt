/*
 * Holds a coupon segment's id and name, read from JSON by either Gson or Moshi under the keys
 * segmentID and segmentName, and passed between Android components as a Parcelable. writeToParcel
 * writes the id and then the name, and CREATOR reads the two strings back in that same order.
 */
package com.selrinex.mobile.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponCategory(
    @SerializedName("segmentID")
    @Json(name = "segmentID")
    val segmentID: String? = null,
    @SerializedName("segmentName")
    @Json(name = "segmentName")
    val segmentName: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CouponCategory> {
                // The read order must mirror writeToParcel.
                override fun createFromParcel(parcel: Parcel): CouponCategory {
                    return CouponCategory(
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<CouponCategory?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The match ignores case, and a null segmentID gives false.
     */
    val isNotInterested: Boolean
        get() = "HDN".equals(segmentID, true)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(segmentID)
        out.writeString(segmentName)
    }
}
