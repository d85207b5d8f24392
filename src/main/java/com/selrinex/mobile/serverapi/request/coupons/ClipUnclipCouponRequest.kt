/*
 * Request body holding an offer id, a store id and a cart flag, each bound to one JSON key that
 * Moshi and Gson both use.
 */
package com.selrinex.mobile.serverapi.request.coupons

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serialises this type through a dedicated adapter class, not reflection.
 */
@JsonClass(generateAdapter = true)
data class ClipUnclipCouponRequest(
    @Json(name = "selrinexOfferId")
    @SerializedName("selrinexOfferId") val selrinexOfferId: Long,
    @Json(name = "storeId")
    @SerializedName("storeId") val storeId: Int,
    @Json(name = "IsCartActive")
    @SerializedName("IsCartActive") val isCartActive: Boolean = true,
)
