/*
 * Describes one feature of a classification: its code, name, comparable and range flags, and its
 * list of values. It is parceled field by field in declaration order, with booleans stored as ints
 * and the values as a count followed by each value. CREATOR must read in exactly that order
 * because a parcel carries no field names.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassificationFeature(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "comparable")
    val comparable: Boolean = false,
    @Json(name = "featureValues")
        /** This field contains a Classification features values object in an array. */
    val featureValues: List<ClassificationFeatureValue> = emptyList(),
    @Json(name = "name")
    val name: String = "",
    @Json(name = "range")
    val range: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ClassificationFeature> {
                // Arguments are evaluated left to right, which matches the write order in
                // writeToParcel; any nonzero int reads as true, so the 1 written for true comes
                // back true and 0 comes back false.
                override fun createFromParcel(parcel: Parcel): ClassificationFeature =
                    ClassificationFeature(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        List(parcel.readInt()) {
                            ClassificationFeatureValue.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<ClassificationFeature?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(if (comparable) 1 else 0)
        out.writeInt(featureValues.size)
        featureValues.forEach { it.writeToParcel(out, flags) }
        out.writeString(name)
        out.writeInt(if (range) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
