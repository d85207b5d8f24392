/*
 * Holds one scanned cart line (prices and deposit in cents, discount, quantity and identifiers)
 * and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR rebuilds items through that
 * constructor.
 */
package mobile.selrinex.com.meijergo.service.datamodels.selfscan

import android.os.Parcel
import android.os.Parcelable

data class ShoppingCartItem(
    val unitPriceInCents: Int,
    var totalPriceInCents: Int?,
    val unitDepositInCents: Int,
    val totalDepositInCents: Int?,
    val discount: Int?,
    var quantity: Int,
    val description: String,
    val barcode: String,
    val department: String?,
    val canMultiply: Boolean,
    val id: String,
    val tmd: Double = 0.0,
    val wasPrice: Double = 0.0,
    val nowPrice: Double = 0.0
) : Parcelable {

    /**
     * Reads fields in writeToParcel's exact order. Nullable Ints come back through readValue so
     * null survives, while a null department is restored as an empty string.
     */
    constructor(source: Parcel) : this(
    source.readInt(),
    source.readValue(Int::class.java.classLoader) as Int?,
    source.readInt(),
    source.readValue(Int::class.java.classLoader) as Int?,
    source.readValue(Int::class.java.classLoader) as Int?,
    source.readInt(),
    source.readString() ?: "",
    source.readString() ?: "",
    source.readString() ?: "",
    1 == source.readInt(),
    source.readString() ?: "",
    source.readDouble(),
    source.readDouble(),
    source.readDouble()
  )

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(unitPriceInCents)
    writeValue(totalPriceInCents)
    writeInt(unitDepositInCents)
    writeValue(totalDepositInCents)
    writeValue(discount)
    writeInt(quantity)
    writeString(description)
    writeString(barcode)
    writeString(department)
    // The Boolean travels as 1 or 0, and the constructor treats only 1 as true.
    writeInt((if (canMultiply) 1 else 0))
    writeString(id)
    writeDouble(tmd)
    writeDouble(wasPrice)
    writeDouble(nowPrice)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ShoppingCartItem> = object : Parcelable.Creator<ShoppingCartItem> {
      override fun createFromParcel(source: Parcel): ShoppingCartItem = ShoppingCartItem(source)
      override fun newArray(size: Int): Array<ShoppingCartItem?> = arrayOfNulls(size)
    }
  }
}
