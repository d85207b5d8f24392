/*
 * Holds a product and a quantity as a value that can be passed through an Android Parcel, with
 * equality and hashing based on both fields.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.products.ProductQuantity

class EntryUpdate(override val product: ProductIdentity, override val quantity: Double) :
    ProductQuantity {

    //region Parcelable
    override fun describeContents(): Int = 0

    /**
     * The product is written before the quantity, and createFromParcel reads them back in that
     * same order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(this.product, flags)
        out.writeDouble(this.quantity)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EntryUpdate?> = object : Parcelable.Creator<EntryUpdate?> {
            override fun createFromParcel(parcel: Parcel): EntryUpdate {
                // The !! throws if the parcel held a null product, because the product property
                // cannot be null.
                return EntryUpdate(
                    parcel.readParcelable<ProductIdentity>(EntryUpdate::class.java.classLoader)!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<EntryUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }
    //endregion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryUpdate) return false

        if (product != other.product) return false
        if (quantity != other.quantity) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal updates always share a hash
     * code.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + quantity.hashCode()
        return result
    }

    override fun toString(): String {
        return "EntryUpdate(product=$product, quantity=$quantity)"
    }
}
