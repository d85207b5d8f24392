/*
 * Groups home content, optional home cards and the email verification response. Content and
 * verification have defaults, and handPickedOffersUrl falls back to an empty string.
 */
package com.selrinex.mobile.serverapi.response.home

import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse

data class HomeResponse(
    val homeContentResponse: HomeContentResponse = HomeContentResponse(),
    val homeCardsResponse : HomeCardsResponse?,
    val emailVerificationSpiffsResponse: EmailVerificationSpiffsResponse = EmailVerificationSpiffsResponse(false),
) {
    val handPickedOffersUrl: String
        get() = homeContentResponse.specialOffersBannerURL ?: ""
}
