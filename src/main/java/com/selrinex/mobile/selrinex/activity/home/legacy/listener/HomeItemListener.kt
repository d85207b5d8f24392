package com.selrinex.mobile.selrinex.activity.home.legacy.listener

import android.view.View
import com.selrinex.mobile.models.Banner
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.SummaryCardType
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse

/**
 * Taps on the home screen's items (summary cards, promo banners, customer action banners, special
 * offers), handled by the signed-in and the guest home's view models.
 */
interface HomeItemListener {
    fun onSummaryCardClicked(response: GetCustomerSummaryResponse?, cardType: SummaryCardType)
    fun onPromoBannerClicked(banner: Banner)
    fun onCustomerActionBannerTapped(bannerType: HomeItem.Type)
    fun onCustomerActionBannerPrimaryActionButtonTapped(bannerType: HomeItem.Type)
    fun onCustomerActionBannerDismissTapped(bannerType: HomeItem.Type)
    fun onSpecialOffersCardClicked(specialOffers: List<Coupon>, view: View, url: String)
}
