/*
 * Models one cart item that is both a Room row in the "cartItems" table and a Parcelable passed
 * between Android components. The barcode and both pricing groups are embedded, so their fields
 * become columns of the same row, with a type converter for the barcode symbology. The secondary
 * constructor reads the parcel in exactly the order writeToParcel writes it, and each nested
 * pricing class repeats that pairing. Nullable pricing fields are written as 0.0, so after a
 * parcel round trip they come back as 0.0 rather than null.
 */
package mobile.selrinex.com.meijergo.datamodels

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.room.ShopAndScanBarcodeSymbologyConverter

/**
 * Because pricing is embedded, each pricing field is its own column; the two pricing groups use
 * distinct field names, so their columns do not clash.
 */
@Entity(tableName = "cartItems")
@TypeConverters(ShopAndScanBarcodeSymbologyConverter::class)
data class ShopAndScanCartItem(
    val title: String,

    @Embedded
    val barcode: ShopAndScanBarcode,

    @PrimaryKey
    val id: String,

    val quantity: Int,

    val canMultiply: Boolean,

    val isTotalUnitPrice: Boolean,

    @Embedded
    val totalUnitPricing: TotalUnitPricing,

    @Embedded
    val unitPricing: UnitPricing,

    val addedTimeInMillis: Long
): Parcelable {

    /**
     * Reads fields in the same sequence writeToParcel uses. A null title or id comes back as "",
     * and the !! on each nested object throws a NullPointerException if no object was written in
     * that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readParcelable(ShopAndScanBarcode::class.java.classLoader)!!,
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(TotalUnitPricing::class.java.classLoader)!!,
        parcel.readParcelable(UnitPricing::class.java.classLoader)!!,
        parcel.readLong()
    )

    // Number system character 2: the barcode data begins with "2".
    val isNSC2: Boolean get() {
        // For example, data "2041..." gives true, while "0041..." or empty data gives false.
        return barcode.data.startsWith("2") == true
    }

    /**
     * Each Boolean takes one byte, 1 for true and 0 for false, which the reading constructor turns
     * back with a non-zero test.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelable(barcode, flags)
        parcel.writeString(id)
        parcel.writeInt(quantity)
        parcel.writeByte(if (canMultiply) 1 else 0)
        parcel.writeByte(if (isTotalUnitPrice) 1 else 0)
        parcel.writeParcelable(totalUnitPricing, flags)
        parcel.writeParcelable(unitPricing, flags)
        parcel.writeLong(addedTimeInMillis)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("unused")
    data class TotalUnitPricing(
        val totalPriceInDollars: Double = 0.0,
        val totalDepositInDollars: Double = 0.0,
        val totalSavingsInDollars: Double = 0.0,
        val totalTeamDiscountsInDollars: Double? = 0.0
    ): Parcelable {

        /**
         * Always reads four doubles, so the team-discount value is never null after unparceling,
         * even if it was null before.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(totalPriceInDollars)
            parcel.writeDouble(totalDepositInDollars)
            parcel.writeDouble(totalSavingsInDollars)
            // Writing 0.0 for null keeps exactly four doubles in the parcel, which the reading
            // constructor depends on.
            parcel.writeDouble(totalTeamDiscountsInDollars ?: 0.0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TotalUnitPricing> {
            override fun createFromParcel(parcel: Parcel): TotalUnitPricing {
                return TotalUnitPricing(parcel)
            }

            override fun newArray(size: Int): Array<TotalUnitPricing?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Suppress("unused")
    data class UnitPricing(
        val unitPriceInDollars: Double,
        val unitDepositInDollars: Double,
        val tmdInDollars: Double? = 0.0,
        val wasPrice: Double? = 0.0,
        val nowPrice: Double? = 0.0
    ): Parcelable {

        /**
         * Reads five doubles in writeToParcel order; a null tmdInDollars, wasPrice or nowPrice
         * comes back as 0.0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(unitPriceInDollars)
            parcel.writeDouble(unitDepositInDollars)
            parcel.writeDouble(tmdInDollars ?: 0.0)
            parcel.writeDouble(wasPrice ?: 0.0)
            parcel.writeDouble(nowPrice ?: 0.0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UnitPricing> {
            override fun createFromParcel(parcel: Parcel): UnitPricing {
                return UnitPricing(parcel)
            }

            override fun newArray(size: Int): Array<UnitPricing?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android looks up this CREATOR to rebuild items from a parcel; newArray returns an array of
     * the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ShopAndScanCartItem> {
        override fun createFromParcel(parcel: Parcel): ShopAndScanCartItem {
            return ShopAndScanCartItem(parcel)
        }

        override fun newArray(size: Int): Array<ShopAndScanCartItem?> {
            return arrayOfNulls(size)
        }
    }
}
