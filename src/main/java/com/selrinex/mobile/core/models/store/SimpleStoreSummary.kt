/*
 * Holds a store's id, name and zip code as an immutable value that Android can pass between
 * components through a Parcel.
 */
package com.selrinex.mobile.core.models.store

import android.os.Parcel
import android.os.Parcelable

data class SimpleStoreSummary(
    override val storeId: Int,
    override val name: String? = null,
    override val zipCode: String? = null,
) : StoreSummary,
    Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SimpleStoreSummary> = object : Parcelable.Creator<SimpleStoreSummary> {
            override fun createFromParcel(source: Parcel): SimpleStoreSummary {
                // Reads values in the order writeToParcel writes them: the int id, then the name,
                // then the zip code. Changing only one side would put values into the wrong
                // fields.
                return SimpleStoreSummary(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<SimpleStoreSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(storeId)
        out.writeString(name)
        out.writeString(zipCode)
    }
}
