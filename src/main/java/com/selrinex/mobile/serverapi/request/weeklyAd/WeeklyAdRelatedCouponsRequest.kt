/*
 * Holds the mutable weekly ad coupon query; by default the start date is null and the store is 0.
 */
package com.selrinex.mobile.serverapi.request.weeklyAd

import com.google.gson.annotations.SerializedName

data class WeeklyAdRelatedCouponsRequest(
    @SerializedName("StartDate")
    var startDate: String? = null,

    @SerializedName("Store")
    var store: Int = 0
)
