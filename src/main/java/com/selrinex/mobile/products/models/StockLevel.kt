/*
 * Holds stock figures for a product: a count, a status string and item locations, each with a
 * default so JSON or callers may leave it out. It also travels through Android Parcels by hand.
 * writeToParcel and StockLevelCreator.createFromParcel must write and read the same fields in the
 * same order.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class StockLevel(
    @Json(name = "stockLevel") val level: Int = 0,
    @Json(name = "stockLevelStatus") val stockLevelStatus: String? = "inStock",
    @Json(name = "ilcPrimary") val ilcPrimary: ItemLocation? = null,
    @Json(name = "ilcs") val ilcs: List<ItemLocation> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(level)
        out.writeString(stockLevelStatus)

        // Null-safe handling for ItemLocation
        if (ilcPrimary == null) {
            // A 0/1 int flag comes before the optional location so the reader knows whether an
            // ItemLocation follows.
            out.writeInt(0)  // using 0 for null
        } else {
            out.writeInt(1)  // using 1 for non-null
            ilcPrimary.writeToParcel(out, flags)
        }

        // Writing the list size first, then each element
        out.writeInt(ilcs.size)
        // The count written just before lets the creator presize its list and stop after exactly
        // that many elements.
        ilcs.forEach { itemLocation ->
            itemLocation.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockLevel> = StockLevelCreator()
    }

    private class StockLevelCreator : Parcelable.Creator<StockLevel> {
        override fun createFromParcel(parcel: Parcel): StockLevel {
            val level = parcel.readInt()
            val stockLevelStatus = parcel.readString()

            val ilcPrimary = if (parcel.readInt() == 0) null else {
                ItemLocation.CREATOR.createFromParcel(parcel)
            }

            val size = parcel.readInt()
            val ilcs = ArrayList<ItemLocation>(size)
            // For size 0 the range 0..-1 is empty, so no element is read.
            for (i in 0..size - 1) {
                ilcs.add(ItemLocation.CREATOR.createFromParcel(parcel))
            }
            return StockLevel(
                level,
                stockLevelStatus,
                ilcPrimary,
                ilcs,
            )
        }

        override fun newArray(size: Int): Array<StockLevel?> {
            return arrayOfNulls(size)
        }
    }
}
