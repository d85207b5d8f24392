/*
 * Holds one cart line (entry number, quantity, product, optional maximum and increment) as a
 * Parcelable ProductQuantity. The companion builds instances from a CartItem2 and rebuilds them
 * from a Parcel. writeToParcel and CREATOR must read and write the same fields in the same order,
 * with a 0/1 flag before the nullable maximum.
 */
package com.selrinex.mobile.selrinex.products

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.products.ProductQuantity
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2

data class CartEntry(
    val entryNumber: Int,
    override val quantity: Double,
    override val product: ProductIdentity,
    private val maxQuantity: Double?,
    private val qtyIncrement: Double,
) : Parcelable, ProductQuantity {

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same five fields a data class would, in declaration order. Two null maxQuantity
     * values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartEntry) return false
        if (entryNumber != other.entryNumber) return false
        if (quantity != other.quantity) return false
        if (product != other.product) return false
        if (maxQuantity != other.maxQuantity) return false
        if (qtyIncrement != other.qtyIncrement) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31, starting from entryNumber. A null maxQuantity
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = entryNumber
        result = 31 * result + quantity.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + (maxQuantity?.hashCode() ?: 0)
        result = 31 * result + qtyIncrement.hashCode()
        return result
    }

    /**
     * The field order here must exactly match the reads in CREATOR.createFromParcel; reordering
     * either side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(entryNumber)
        out.writeDouble(quantity)
        out.writeParcelable(product, flags)

        // Handle nullable Double manually
        if (maxQuantity == null) {
            // A maxQuantity of null writes only 0, while 5.0 writes 1 and then 5.0. The reader
            // checks this flag before deciding whether to read a double.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(maxQuantity)
        }

        out.writeDouble(qtyIncrement)
    }

    companion object CartEntryFactory {

        /**
         * Copies fields from the CartItem2 and converts the product's Int maxOrderQuantity to
         * Double, so 12 becomes 12.0 and null stays null.
         */
        fun fromDigitalEntry(entry: CartItem2): CartEntry {
            val entryNumber: Int = entry.entryNumber
            val quantity: Double = entry.quantity
            val product: ProductIdentity = entry.product
            val maxQuantity: Int? = entry.product.maxOrderQuantity
            val qtyIncrement: Double = entry.product.qtyIncrement
            return CartEntry(
                entryNumber = entryNumber,
                quantity = quantity,
                product = product,
                maxQuantity = maxQuantity?.toDouble(),
                qtyIncrement = qtyIncrement
            )
        }

        // Parcelable implementation
        @JvmField
        val CREATOR: Parcelable.Creator<CartEntry> = object : Parcelable.Creator<CartEntry> {
            override fun createFromParcel(parcel: Parcel): CartEntry {
                return CartEntry(
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readParcelable<ProductIdentity>(CartEntry::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            // This fills a new array of the requested size with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<CartEntry?> {
                return arrayOfNulls(size)
            }
        }
    }

}
