/*
 * Wraps a single feature value string, read from JSON under the key value and parceled as just
 * that string, which CREATOR reads back as the only field.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassificationFeatureValue(
    @Json(name = "value")
    val value: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ClassificationFeatureValue> {
                // The !! fails if the parcel holds null at this position; writeToParcel writes the
                // non-null value property.
                override fun createFromParcel(
                    parcel: Parcel,
                ): ClassificationFeatureValue = ClassificationFeatureValue(parcel.readString()!!)

                override fun newArray(size: Int): Array<ClassificationFeatureValue?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    override fun describeContents(): Int = 0
}
