/*
 * Maps the JSON unit-type codes onto store kinds for Gson.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

enum class StoreType {
    @SerializedName("MS")
    SELRINEX_STORE,
    @SerializedName("CS")
    CONVENIENT_STOP;
}
