/*
 * Pairs an ordered product with the product offered in its place, along with the customer's
 * substitution preference and whether the swap was accepted, and passes the pair between
 * components as a Parcelable. writeToParcel writes every field in a fixed sequence, and the
 * private creator reads the same sequence back through positional constructor arguments. Each
 * image list gets its own presence flag and count, and the acceptance state is stored as an int.
 */
package com.selrinex.mobile.selrinex.activity.orders.items

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.selrinex.mobile.products.models.Image
import com.selrinex.mobile.products.models.ProductFullDetails

/**
 * Every field except isAccepted is read-only. isAccepted is a var and is also parceled, so a
 * change made before parceling carries over to the copy that is rebuilt.
 */
data class SubstitutionItem(
    val itemId: Int,
    val productName: String?,
    val productNameSubstituted: String?,
    val productImg: List<Image>?,
    val productImgSubstituted: List<Image>?,
    val productQuantity: Double = 0.0,
    val productPrice: ProductPriceDisplay?,
    val productPriceSubstituted: ProductPriceDisplay?,
    val product: ProductFullDetails? = ProductFullDetails(),
    val productSubstituted: ProductFullDetails? = ProductFullDetails(),
    val customerSubstitutionPreference: String?,
    var isAccepted: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // itemId cannot be null, so it is written directly without the presence flag used by
            // OutOfStockItem.
            writeInt(itemId)
            writeString(productName)
            writeString(productNameSubstituted)

            // Both image lists use the same layout: a flag, then a count, then the elements. A
            // null productImg with three substituted images writes 0, 1, 3, img, img, img.
            if (productImg == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productImg.size)
                for (i in productImg.indices) {
                    writeParcelable(productImg[i], flags)
                }
            }

            if (productImgSubstituted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productImgSubstituted.size)
                for (i in productImgSubstituted.indices) {
                    writeParcelable(productImgSubstituted[i], flags)
                }
            }

            writeDouble(productQuantity)
            // The four Parcelables go in the order original price, substituted price, original
            // product, substituted product. The reader fills these positions in the same order, so
            // swapping any two writes would put values into the wrong fields.
            writeParcelable(productPrice, flags)
            writeParcelable(productPriceSubstituted, flags)
            writeParcelable(product, flags)
            writeParcelable(productSubstituted, flags)
            writeString(customerSubstitutionPreference)
            // Stored as 1 or 0. The reader treats any nonzero value as true.
            writeInt(if (isAccepted) 1 else 0)
        }
    }

    companion object {

        private class SubstitutionItemCreator : Parcelable.Creator<SubstitutionItem> {

            /**
             * Each read consumes exactly what the matching write produced, and image lists are
             * read only when their flag is nonzero.
             */
            override fun createFromParcel(source: Parcel): SubstitutionItem {
                return with(source) {
                    SubstitutionItem(
                        readInt(),
                        readString(),
                        readString(),
                        if (readInt() == 0)
                            null
                        else
                            ArrayList(List(readInt())
                            { readParcelable<Image>(SubstitutionItem::class.java.classLoader) })!!,
                        if (readInt() == 0)
                            null
                        else
                            ArrayList(List(readInt())
                            { readParcelable<Image>(SubstitutionItem::class.java.classLoader) })!!,
                        readDouble(),
                        readParcelable(SubstitutionItem::class.java.classLoader),
                        readParcelable(SubstitutionItem::class.java.classLoader),
                        readParcelable(SubstitutionItem::class.java.classLoader),
                        readParcelable(SubstitutionItem::class.java.classLoader),
                        readString(),
                        readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<SubstitutionItem?> {
                return arrayOfNulls(size)
            }
        }
        @JvmField
        val CREATOR: Parcelable.Creator<SubstitutionItem> = SubstitutionItemCreator()
    }
}
