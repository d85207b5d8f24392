package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The main account information object for mPerks.
 */
@JsonClass(generateAdapter = true)
data class MperksAccountInfoResponse(
    /**
     * Is account active.
     */
    @Json(name = "isActive") val isActive: Boolean = false,
    /**
     * The mPerks shopper id.
     */
    @Json(name = "shopperId") val shopperId: Long = 0L,
    /**
     * The state where this account is located.
     */
    @Json(name = "state") val state: String? = null,

    /**
     * The zip code where this account is located.
     */
    @Json(name = "zipCode") val zipCode: String? = null,

    /**
     * Preferred store id.
     */
    @Json(name = "preferredStoreId") val preferredStoreId: Int? = null,

    /**
     * The start date and time of the mPerks 40 conversion event or null.
     */
    @Json(name = "conversion40StartTime") val conversion40StartTime: String? = null,

    /**
     * The finish date and time of the mPerks 40 conversion event or null.
     */
    @Json(name = "conversion40FinishTime") val conversion40FinishTime: String? = null,
    /**
     * The auto claim type.
     */
    @Json(name = "autoClaimType") val autoClaimType: String? = null,
    /**
     * The auto claim amount.
     */
    @Json(name = "autoClaimAmount") val autoClaimAmount: Double? = null

)
