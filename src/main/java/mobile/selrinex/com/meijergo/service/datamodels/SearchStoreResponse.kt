/*
 * Wraps a store search reply, whose store list arrives under key store.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

data class SearchStoreResponse(
    @SerializedName("store")
    val storeList: List<StoreDetails>
)
