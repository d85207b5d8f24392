/*
 * Holds one promotion record that Moshi reads from JSON under the keys given in the annotations,
 * and that Android can pass between components as a Parcel. Because of the generateAdapter flag,
 * PromotionJsonAdapter handles the JSON side. writeToParcel and the CREATOR companion handle the
 * Parcel side, field by field in a single fixed order.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Promotion(
    @Json(name = "code") val code: String,
    @Json(name = "description") val description: String = "",
    @Json(name = "detailsURL") val detailsURL: String = "",
    @Json(name = "enabled") val isEnabled: Boolean,
    @Json(name = "endDate") val endDate: Date? = null,
    @Json(name = "immutableKey") val immutableKey: String,
    @Json(name = "immutableKeyHash") val immutableKeyHash: String,
    @Json(name = "name") val name: String,
    @Json(name = "priority") val priority: Int,
    @Json(name = "promotionType") val promotionType: String,
    @Json(name = "startDate") val startDate: Date,
    @Json(name = "title") val title: String
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // Writes all twelve fields in constructor order. The Boolean is written as 1 or 0, and both
    // dates are written as Serializable objects, so a null endDate still takes up a slot. Any
    // change to this order has to be mirrored in createFromParcel.
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(detailsURL)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeSerializable(endDate)
        parcel.writeString(immutableKey)
        parcel.writeString(immutableKeyHash)
        parcel.writeString(name)
        parcel.writeInt(priority)
        parcel.writeString(promotionType)
        parcel.writeSerializable(startDate)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion {
            // Reads the values back in exactly the order writeToParcel wrote them, and turns any
            // nonzero Int into true. A null string would fail the !! checks, and startDate is cast
            // to a non-null Date.
            return Promotion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Promotion?> {
            return arrayOfNulls(size)
        }
    }

}
