package com.selrinex.mobile.serverapi.response.contentManagementSystem

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.models.Banner

/**
 * Gson can still write null into bottomBanners when the key is present with a null value, so
 * callers must check for null.
 */
data class HomeContentResponse(
    @SerializedName("bottomBanners")
    val bottomBanners: List<Banner>? = emptyList(),
    @SerializedName("topBanner")
    val topBanner: Banner? = null,
    @SerializedName("specialOffersBannerURL")
    val specialOffersBannerURL: String? = null
)
