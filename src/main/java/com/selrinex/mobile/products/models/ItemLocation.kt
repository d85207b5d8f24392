package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a product stands in a store, read from the location code the product service sends:
 * department code, department name and aisle, separated by '|' (missing parts stay blank).
 */
data class ItemLocation(
    val code: String,
    val department: Category,
    val aisle: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
    }

    companion object {
        private const val SEPARATOR = '|'

        @JvmStatic
        fun fromString(code: String): ItemLocation {
            val parts = code.split(SEPARATOR).map { it.trim() }
            return ItemLocation(
                code = code,
                department = Category(code = parts.getOrElse(0) { "" }, name = parts.getOrElse(1) { "" }),
                aisle = parts.getOrElse(2) { "" },
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ItemLocation> = object : Parcelable.Creator<ItemLocation> {
            override fun createFromParcel(parcel: Parcel): ItemLocation = fromString(parcel.readString() ?: "")

            override fun newArray(size: Int): Array<ItemLocation?> = arrayOfNulls(size)
        }
    }
}
