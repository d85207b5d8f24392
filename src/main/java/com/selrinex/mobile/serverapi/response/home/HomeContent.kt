/*
 * Builds the ordered list of home-screen items from optional CMS content and an optional customer
 * summary. The top banner comes first, then the summary cards, then every bottom banner. The cards
 * are authenticated when a summary exists and unauthenticated otherwise. The list is rebuilt, with
 * new view model instances, on each read of homeItems.
 */
package com.selrinex.mobile.serverapi.response.home

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.BannerViewModel
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.CouponHomeSummaryViewModel
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.ReceiptsAndSavingsHomeSummaryViewModel
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.RewardHomeSummaryViewModel
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SpecialOffersViewModel
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.WeeklyAdHomeSummaryViewModel
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse

data class HomeContent(private val homeContentResponse: HomeContentResponse?, private val customerSummaryResponse : GetCustomerSummaryResponse?) {
    val homeItems : List<HomeItem>
        get() {
            val homeItems = mutableListOf<HomeItem>()
            homeContentResponse?.topBanner?.let {
                homeItems.add(BannerViewModel(it))
            }
            customerSummaryResponse?.let {
                // The special-offers card is added only for a positive count, so a count of 0
                // leaves four summary cards instead of five.
                if (it.specialOfferDisplayCount > 0) homeItems.add(SpecialOffersViewModel(it, specialOffersUrl))
                homeItems.add(RewardHomeSummaryViewModel(it, isAuthenticated = true))
                homeItems.add(CouponHomeSummaryViewModel(it, isAuthenticated = true))
                homeItems.add(WeeklyAdHomeSummaryViewModel(it, isAuthenticated = true))
                homeItems.add(ReceiptsAndSavingsHomeSummaryViewModel(it, isAuthenticated = true))
            } ?: run {
                homeItems.apply {
                    add(RewardHomeSummaryViewModel(null, isAuthenticated = false))
                    add(CouponHomeSummaryViewModel(null, isAuthenticated = false))
                    add(WeeklyAdHomeSummaryViewModel(null, isAuthenticated = false))
                    add(ReceiptsAndSavingsHomeSummaryViewModel(null, isAuthenticated = false))
                }
            }
            // A null bottomBanners adds nothing; otherwise each banner is appended in list order.
            homeContentResponse?.bottomBanners?.onEach {
                homeItems.add(BannerViewModel(it))
            }
            return homeItems
        }

    /**
     * Empty string when the content response or its URL is null; this value is passed to the
     * special-offers card.
     */
    val specialOffersUrl: String
        get() = homeContentResponse?.specialOffersBannerURL ?: ""
}
