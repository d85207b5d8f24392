/*
 * Holds one nutrient entry that can be read from JSON under one-letter keys and passed between
 * Android components as a Parcel. Every property has a default, so JSON may leave any key out. The
 * Parcel form writes all five values in a fixed order, and the creator reads them back in that
 * same order.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Nutrient(
    @Json(name = "n") val name: String = "",
    @Json(name = "v") val value: String? = null,
    @Json(name = "u") val unitOfMeasure: String? = null,
    @Json(name = "p") val dailyPercentageValue: String? = null,
    @Json(name = "i") val index: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Important - make sure order of additions matches that of the read from the parcel
        // in createFromParcel below
        out.writeString(name)
        out.writeString(value)
        out.writeString(unitOfMeasure)
        out.writeString(dailyPercentageValue)
        out.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Nutrient> {
        override fun createFromParcel(parcel: Parcel): Nutrient {
            // The first string read is name, which writeToParcel wrote from a non-null property,
            // so the non-null assertion holds for parcels made by writeToParcel.
            return Nutrient(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Nutrient?> {
            return arrayOfNulls(size)
        }
    }
}
