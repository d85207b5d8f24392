/*
 * Request body that sends the device identifier under JSON key guid.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

data class ShopAndScanIsEnabledRequest(@SerializedName("guid")
                                       val deviceId: String)
