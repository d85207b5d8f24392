/*
 * Holds one product classification, a code and its features, which Moshi reads from JSON and
 * Android passes between components as a Parcelable. writeToParcel puts the code, the feature
 * count, then each feature; CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * The product classification has an array of product features.
 */
data class Classification(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "features")
        /** This field contains a Classification features object in an array. */
    val features: List<ClassificationFeature> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Classification> {
                // The count read first sizes the list and each init call consumes the next feature
                // from the parcel, so a parcel holding "C1", 2, f1, f2 yields two features read
                // one after another.
                override fun createFromParcel(parcel: Parcel): Classification = Classification(
                    parcel.readString()!!,
                    List(parcel.readInt()) { ClassificationFeature.CREATOR.createFromParcel(parcel) }
                )

                override fun newArray(size: Int): Array<Classification?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(features.size)
        features.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0
}
