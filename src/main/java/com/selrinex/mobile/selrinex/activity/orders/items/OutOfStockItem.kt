/*
 * Represents an order line that could not be supplied and lets it travel between Android
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order,
 * and the private creator rebuilds the object by reading them back in that same order. The itemId
 * and the image list are written behind a 0/1 presence flag, so the reader knows whether a value
 * follows.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.products.models.Image
import com.selrinex.mobile.products.models.ProductFullDetails

data class OutOfStockItem(
    val itemId: Int? = null,
    val productName: String? = null,
    val productImg: List<Image>?,
    val productQuantity: Double = 0.0,
    val productPrice: ProductPriceDisplay?,
    val product: ProductFullDetails? = ProductFullDetails()
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A flag of 0 stands for a null itemId; for example, 42 is written as 1 and then 42,
            // and the reader checks the flag before reading the value.
            if (itemId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(itemId)
            }

            writeString(productName)

            // A null list writes only 0, so no count is read back. Two images write 1, 2, image,
            // image.
            if (productImg == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productImg.size)
                for (i in productImg.indices) {
                    writeParcelable(productImg[i], flags)
                }
            }

            writeDouble(productQuantity)
            // No flag is written for these fields because writeParcelable records a null itself.
            writeParcelable(productPrice, flags)
            writeParcelable(product, flags)
        }
    }

    companion object {

        /**
         * Reads must match writeToParcel field for field, so a change to either side needs the
         * same change on the other.
         */
        private class OutOfStockItemCreator : Parcelable.Creator<OutOfStockItem> {

            override fun createFromParcel(source: Parcel): OutOfStockItem {
                return with(source) {
                    // Kotlin evaluates the positional arguments left to right, so the reads run in
                    // constructor parameter order, which is also the write order.
                    OutOfStockItem(
                        if (readInt() == 0)
                            null
                        else
                            readInt(),
                        readString(),
                        if (readInt() == 0)
                            null
                        else
                            ArrayList(List(readInt())
                            { readParcelable<Image>(OutOfStockItem::class.java.classLoader) })!!,
                        readDouble(),
                        readParcelable(OutOfStockItem::class.java.classLoader),
                        readParcelable(OutOfStockItem::class.java.classLoader),
                    )
                }
            }

            override fun newArray(size: Int): Array<OutOfStockItem?> {
                return arrayOfNulls(size)
            }
        }
        @JvmField
        val CREATOR: Parcelable.Creator<OutOfStockItem> = OutOfStockItemCreator()
    }
}
