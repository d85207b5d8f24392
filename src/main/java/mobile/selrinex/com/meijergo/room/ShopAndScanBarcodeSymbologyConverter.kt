/*
 * Room type converter that stores a Symbology value as its Gson JSON text and parses that text
 * back into the enum.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode.Symbology

object ShopAndScanBarcodeSymbologyConverter {
    private val gson = Gson()

    /**
     * These functions are called only from Room's generated code, which is why the unused warnings
     * are suppressed.
     */
    @Suppress("unused")
    @TypeConverter
    @JvmStatic
    fun fromString(value: String) : Symbology {
        // A blank column value is replaced by UNKNOWN's bare name before Gson parses it.
        val symbologyToConvert = value.takeIf { it.isNotBlank() } ?: Symbology.UNKNOWN.name
        return gson.fromJson(symbologyToConvert, Symbology::class.java)
    }

    @Suppress("unused")
    @TypeConverter
    @JvmStatic
    fun shopAndScanBarcodeSymbologyToString(symbology: Symbology): String {
        return gson.toJson(symbology)
    }
}
