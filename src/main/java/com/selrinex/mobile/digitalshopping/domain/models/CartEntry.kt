package com.selrinex.mobile.digitalshopping.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductQuantity
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2

/**
 * The outcome of one cart change: the line as the cart now holds it, the status the cart service
 * gave, the quantity now in the cart and how much it changed by. A change not yet sent holds only
 * the product quantity asked for.
 */
data class CartEntry(
    val cartItem: CartItem2? = null,
    val status: Code2 = Code2.SUCCESS,
    val quantityValue: Double = 0.0,
    val quantityValueAdded: Double = 0.0,
    val productQuantity: ProductQuantity? = null,
) : Parcelable {

    /** How much the quantity changed; negative for a removal. */
    val quantityDelta: Double get() = quantityValueAdded

    /** The status codes of a cart modification, by the code string the cart service sends. */
    enum class Code2(val code: String) {
        SUCCESS("success"),
        SUCCESSFULLY_REMOVED("successfullyRemoved"),
        LOW_STOCK("lowStock"),
        NO_STOCK("noStock"),
        UNAVAILABLE("unavailable"),
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(cartItem, flags)
        dest.writeInt(status.ordinal)
        dest.writeDouble(quantityValue)
        dest.writeDouble(quantityValueAdded)
        dest.writeParcelable(productQuantity, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartEntry> = object : Parcelable.Creator<CartEntry> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): CartEntry = CartEntry(
                cartItem = parcel.readParcelable(CartItem2::class.java.classLoader),
                status = Code2.values()[parcel.readInt()],
                quantityValue = parcel.readDouble(),
                quantityValueAdded = parcel.readDouble(),
                productQuantity = parcel.readParcelable(ProductQuantity::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<CartEntry?> = arrayOfNulls(size)
        }
    }
}
