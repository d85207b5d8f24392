/*
 * Holds an optional lowest and highest product price and converts them to and from JSON under the
 * keys minPrice and maxPrice, and to and from an Android Parcel.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceRange(
        @Json(name = "minPrice") val min: ItemPrice? = null,
        @Json(name = "maxPrice") val max: ItemPrice? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceRange> = PriceRangeCreator()

        private class PriceRangeCreator : Parcelable.Creator<PriceRange> {
            override fun createFromParcel(parcel: Parcel): PriceRange {
                // Reads min and then max, the same order writeToParcel writes them, resolving the
                // price type with this class's loader; reordering only one side would swap the two
                // values.
                return PriceRange(parcel.readParcelable(PriceRange::class.java.classLoader),
                        parcel.readParcelable(PriceRange::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<PriceRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(min, flags)
        out.writeParcelable(max, flags)
    }
}
