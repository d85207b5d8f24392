/*
 * Gson body that opens a session for a store and mPerksBarcode, with audit data; its store key is
 * capitalized.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class StartSessionRequest(
    @SerializedName("Store")
    val storeNumber: Int,
    @SerializedName("mPerksBarcode")
    val mPerksBarcode: String,
    @SerializedName("Audit")
    val audit: Audit
)
