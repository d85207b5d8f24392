/*
 * Request body that carries a store id and that store's zip code, built from a provider's current
 * store.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ip.SubstitutionActivityComponent

@JsonClass(generateAdapter = true)
data class GetRewardsRequest(
    @Json(name = "zip") val zip: String?,
    @Json(name = "storeId") val storeId: Int,
) {
    companion object {
        /** Builds a request from the provider's current store id and the zip code of its store. */
        fun fromStoreProvider(storeProvider: SubstitutionActivityComponent): GetRewardsRequest {
            // with makes storeProvider the receiver, so currentStoreId() and currentStore() are
            // called on it. The zip may be null, but storeId may not.
            return with(storeProvider) {
                GetRewardsRequest(
                    storeId = currentStoreId(),
                    zip = currentStore().zipCode(),
                )
            }
        }
    }
}
