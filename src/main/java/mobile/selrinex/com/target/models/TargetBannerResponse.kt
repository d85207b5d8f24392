/*
 * Declares a banner payload read from JSON, where each string field defaults to empty and the
 * analytics tag defaults to null when its key is absent.
 */
package mobile.selrinex.com.target.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetBannerResponse (
        @Json(name = "mmaDeepLink") val mmaDeepLink: String = "",
        @Json(name = "linkDestinationURL") val linkDestinationURL: String = "",
        @Json(name = "bannerImg") val bannerImg: String = "",
        @Json(name = "bannerImgAltText") val bannerImgAltText: String = "",
        @Json(name = "analyticsTag") val analyticsTag: String? = null
)
