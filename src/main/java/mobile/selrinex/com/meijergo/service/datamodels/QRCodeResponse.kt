/*
 * Holds a QR code lookup reply: the PLU string, read from key PLU, and whether a quantity must be
 * given.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

data class QRCodeResponse(@SerializedName("PLU")
                          val pluCode: String,
                          @SerializedName("isQuantityRequired")
                          val isQuantityRequired: Boolean)
