package com.selrinex.mobile.models

import com.google.gson.annotations.SerializedName

/**
 * A home content banner of the loyalty server (HomeContentResponse's top and bottom banners): its
 * image, the link a tap opens and its analytics tag and position.
 */
data class Banner(
    @SerializedName("bannerURL")
    val bannerURL: String? = null,
    @SerializedName("deeplinkURL")
    val deeplinkURL: String? = null,
    @SerializedName("analyticsTag")
    val analyticsTag: String? = null,
    @SerializedName("locationIndex")
    val locationIndex: Int = 0
)
