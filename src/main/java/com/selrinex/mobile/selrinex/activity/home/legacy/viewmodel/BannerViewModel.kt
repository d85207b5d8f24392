/*
 * Wraps a Banner for the banner layout, exposing its URL (or an empty string when it has none) and
 * a placeholder drawable resource.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.Banner

@StabilityInferred(parameters = 0)
class BannerViewModel(val banner: Banner) : HomeItem(R.layout.banner) {
    val bannerUrl: String = banner.bannerURL ?: ""
    val bannerUrlErrorFallBack: Int = R.drawable.ic_img_placeholder_banner_home_600x212


    override val type = Type.BANNER
}
