/*
 * Adds the title, banner and see-all fields that carousel-style home cards share.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

interface CarouselCardData : HomeCardData {

    val cardTitle: String

    val carouselBanner: String?

    val seeAllTitle: String?

    val seeAllDeepLink: String?

}
