/*
 * Holds a scanned barcode's text and symbology, builds it from a Belritra capture result, and
 * passes it between Android components as a Parcelable. translateFromBelritraBarcode maps the
 * library's symbology onto the local enum and splits the combined EAN-13/UPC-A type by length. The
 * parcel carries the text first and the enum ordinal second, and the Parcel constructor reads them
 * back in that order. matchesQRCodesForCheckout checks the text against fixed prefixes and an
 * exact length.
 */
package mobile.selrinex.com.meijergo.fragments.scanning.barcode

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology as BelritraSymbology

data class  ShopAndScanBarcode(
    @ColumnInfo(name ="barcode") val data : String ="",
    val symbology: Symbology = Symbology.UNKNOWN
) : Parcelable
{
    // Parcels store only each constant's ordinal, so reordering or inserting constants changes
    // which symbology a parcel reads back as.
    enum class Symbology {
        EAN13,
        UPCA,
        EAN8,
        UPCE,
        QR,
        UNKNOWN,
        CODE128
    }
    // Room skips this list and does not map it to a column.
    @Ignore
    private val listOfCheckoutQRCodes = listOf("270","271")

    // Reads must follow writeToParcel's order, and a null string comes back as empty data.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        Symbology.values()[parcel.readInt()]
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeInt(symbology.ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShopAndScanBarcode> {
        fun translateFromBelritraBarcode(barcode: Barcode?) : ShopAndScanBarcode
        {
            return if(barcode == null)
            {
                // A null barcode yields empty data with UNKNOWN symbology.
                ShopAndScanBarcode()
            }
            else {
                ShopAndScanBarcode(
                    data = barcode.data ?: "",
                    symbology = when (barcode.symbology) {
                        BelritraSymbology.EAN13_UPCA -> {
                            // Belritra combines both UPCA and EAN13 symbologies into one.
                            // We will assume any 12 digit barcode is a UPCA. 12 digit barcode
                            // is the length requirement for UPCA.
                            if(barcode.data?.length == 12) {
                                ShopAndScanBarcode.Symbology.UPCA
                            }
                            else {
                                ShopAndScanBarcode.Symbology.EAN13
                            }
                        }
                        BelritraSymbology.EAN8 -> ShopAndScanBarcode.Symbology.EAN8
                        BelritraSymbology.UPCE -> ShopAndScanBarcode.Symbology.UPCE
                        BelritraSymbology.QR -> ShopAndScanBarcode.Symbology.QR
                        BelritraSymbology.CODE128 -> ShopAndScanBarcode.Symbology.CODE128
                        else -> ShopAndScanBarcode.Symbology.UNKNOWN
                    }
                )
            }
        }

        override fun createFromParcel(parcel: Parcel): ShopAndScanBarcode {
            return ShopAndScanBarcode(parcel)
        }

        override fun newArray(size: Int): Array<ShopAndScanBarcode?> {
            return arrayOfNulls(size)
        }
    }

    // For example, "27012345678901" (14 characters) returns true, while "2701234" or
    // "28012345678901" returns false.
    fun matchesQRCodesForCheckout(): Boolean
    {
        listOfCheckoutQRCodes.forEach {
                prefix ->
            if (data.startsWith(prefix) && data.length == 14)
            {
                return true
            }
        }
        return false
    }
}
