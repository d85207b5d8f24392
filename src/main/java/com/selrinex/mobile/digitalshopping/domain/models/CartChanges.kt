/*
 * Carries a cart's store id and changed entries through Android parcels. writeToParcel writes a
 * presence flag, the store id if present, the entry count, then each entry; CREATOR reads them
 * back in that same order, so both sides must change together.
 */
package com.selrinex.mobile.digitalshopping.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes changes made to a cart: the store it belongs to and the changed entries.
 */
data class CartChanges(
    val storeId: Int? = null,
    val entryChanges: List<CartEntry> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether storeId is present.
        dest.apply {
            if (storeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(storeId)
            }
        }
        // The count tells createFromParcel how many entries to read; an empty list writes 0 and
        // reads back as empty.
        dest.writeInt(entryChanges.size)
        for (entry in entryChanges) {
            entry.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartChanges> = object : Parcelable.Creator<CartChanges> {
            override fun createFromParcel(parcel: Parcel): CartChanges {
                val storeId = with(parcel) {
                    val nullCheck = readInt()
                    // Flag 0 means no store id was written, so the next int is the entry count.
                    if (nullCheck == 0) null else readInt()
                }

                val entryChanges = arrayListOf<CartEntry>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(CartEntry.CREATOR.createFromParcel(parcel))
                    }
                }

                return CartChanges(storeId = storeId, entryChanges = entryChanges)
            }

            override fun newArray(size: Int): Array<CartChanges?> = arrayOfNulls(size)
        }
    }
}
