/*
 * Holds a single UPC string, read by Gson from the "scannedUpc" JSON key.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class Normalized(
    @SerializedName("scannedUpc")
    val upc: String
)
