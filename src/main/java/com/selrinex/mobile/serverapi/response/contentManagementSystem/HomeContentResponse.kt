/*
 * Describes the home screen content from the content management system, as Gson reads it: a top
 * banner, a list of bottom banners, and special offers given either as a URL or as a structured
 * banner.
 */
package com.selrinex.mobile.serverapi.response.contentManagementSystem

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.models.Banner

data class HomeContentResponse(
    @SerializedName("bottomBanners")
    val bottomBanners: List<Banner>? = emptyList(),
    @SerializedName("topBanner")
    val topBanner: Banner? = null,
    @SerializedName("specialOffersBannerURL")
    val specialOffersBannerURL: String? = null,
    @SerializedName("specialOffersBanner")
    val specialOffersBanner: SpecialOffersBanner? = null,
) {
    /** The new home's special offers banner, with the offer shown when there are none for the shopper. */
    data class SpecialOffersBanner(
        val illustrationUrl: String? = null,
        val text: String? = null,
        val iconUrl: String? = null,
        val fallbackSpecialOffer: FallbackSpecialOffer? = null,
    )

    /**
     * Like SpecialOffersBanner, this class has no SerializedName annotations, so Gson matches JSON
     * keys to the property names; quantity is kept as text.
     */
    data class FallbackSpecialOffer(val title: String? = null, val quantity: String? = null)
}
