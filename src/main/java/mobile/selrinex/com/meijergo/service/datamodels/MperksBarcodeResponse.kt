/*
 * Holds the barcode value from a reply, read from key barcodeValue.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

data class MperksBarcodeResponse(@SerializedName("barcodeValue")
                                 val barcode: String)
