/*
 * Barcode symbologies that Gson maps to JSON names such as EAN-13.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

enum class BarcodeType {
  @SerializedName("EAN-13")
  EAN13,
  @SerializedName("EAN-8")
  EAN8,
  @SerializedName("UPC-A")
  UPCA,
  @SerializedName("UPC-E")
  UPCE,
  @SerializedName("QR")
  QR,
  @SerializedName("CODE_128")
  CODE128,
  /**
   * With no SerializedName, Gson uses the constant name UNKNOWN.
   */
  UNKNOWN
}
