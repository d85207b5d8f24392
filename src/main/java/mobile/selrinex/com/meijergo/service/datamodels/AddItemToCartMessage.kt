/*
 * Carries the server's answer to an add-to-cart request, read by Gson from the named JSON fields
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the four fields in the same order: code, flag, message, title.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes

class AddItemToCartMessage(
    @SerializedName("ResponseCode") val responseCode: ItemResponseCodes,
    @SerializedName("AddToCart") val addToCart: Boolean,
    @SerializedName("ResponseMessage") val message: String,
    @SerializedName("MessageTitle") val title: String
) : Parcelable {

    /**
     * Fallback for when no real response exists: an item-not-found result that does not add the
     * item to the cart.
     */
    constructor() : this(
        responseCode = ItemResponseCodes.ITEM_NOT_FOUND,
        addToCart = false,
        message = "Item not added. Please rescan. If the issue persists set item aside and scan at checkout.",
        title = "Item Not Found"
    )

    /**
     * The response code is restored from its enum ordinal, so reordering ItemResponseCodes changes
     * how stored parcels read back; null strings come back empty.
     */
    constructor(source: Parcel) : this(
        ItemResponseCodes.values()[source.readInt()],
        1 == source.readInt(),
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(responseCode.ordinal)
        dest.writeInt((if (addToCart) 1 else 0))
        dest.writeString(message)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddItemToCartMessage> =
            object : Parcelable.Creator<AddItemToCartMessage> {
                override fun createFromParcel(source: Parcel): AddItemToCartMessage =
                    AddItemToCartMessage(source)

                override fun newArray(size: Int): Array<AddItemToCartMessage?> =
                    arrayOfNulls(size)
            }
    }
}
