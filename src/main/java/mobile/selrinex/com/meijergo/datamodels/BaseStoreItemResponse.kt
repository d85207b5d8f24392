/*
 * Models the result of a store item lookup as either a parcelable item or an error that wraps a
 * throwable. StoreItem is written to an Android Parcel field by field and read back in the same
 * way, and its CREATOR lets the platform rebuild it.
 */
package mobile.selrinex.com.meijergo.datamodels

import android.os.Parcel
import android.os.Parcelable

sealed class BaseStoreItemResponse {
    data class StoreItem(
        val unitPriceInCents: Int,
        val description: String,
        val barcode: String,
        val department: String,
        val canMultiply: Boolean,
        val itemCanBeAddedToCart: Boolean,
        val responseCode: Int
    ): BaseStoreItemResponse(), Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them, so changing one order without
         * the other mixes up values. Null strings become empty, and a boolean is true only when
         * stored as 1.
         */
        constructor(source: Parcel) : this(
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            1 == source.readInt(),
            1 == source.readInt(),
            source.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(unitPriceInCents)
                writeString(description)
                writeString(barcode)
                writeString(department)
                // Booleans are stored as ints, with 1 for true and 0 for false.
                writeInt((if (canMultiply) 1 else 0))
                writeInt((if (itemCanBeAddedToCart) 1 else 0))
                writeInt(responseCode)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StoreItem> = object : Parcelable.Creator<StoreItem> {
                override fun createFromParcel(source: Parcel): StoreItem {
                    return StoreItem(source)
                }

                override fun newArray(size: Int): Array<StoreItem?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Placeholder item carrying an error description and response code 99.
             */
            fun createEmptyStoreItem(): StoreItem {
                return StoreItem(0,
                    "An Error occurred",
                    "",
                    "",
                    false,
                    false,
                    99)
            }
        }
    }

    /**
     * Carries the failure instead of an item, so callers can branch on the sealed type.
     */
    data class StoreItemError(val throwable: Throwable): BaseStoreItemResponse()
}
