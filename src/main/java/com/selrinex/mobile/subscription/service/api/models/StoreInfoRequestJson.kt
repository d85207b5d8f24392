/*
 * Pairs a required storeId with an optional storeName, which defaults to null when absent from the
 * JSON.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StoreInfoRequestJson(

    @Json(name = "storeId")
    public val storeId: String,

    @Json(name = "storeName")
    public val storeName: String? = null,
)
