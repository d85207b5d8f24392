/*
 * Backs the special offers card by reading the offers and their display count from an optional
 * customer summary response at construction. It also holds the given URL and a fixed placeholder
 * drawable to fall back on. It extends HomeItem directly rather than HomeCardItem, so it takes no
 * callback.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse

/*
 * ViewModel to set up bindings to specialoffers_card layout.
 */
class SpecialOffersViewModel(
    customerSummaryResponse: GetCustomerSummaryResponse?,
    val specialOffersUrl: String,
) : HomeItem(R.layout.specialoffers_card) {

    override val type = HomeItem.Type.SPECIAL_OFFER

    val specialOffers: List<Coupon>
    val specialOffersCount: String

    val specialOffersUrlErrorFallBack: Int
        get() = R.drawable.ic_img_placeholder_banner_coupon_640x120

    init {
        // A null response and a null offer list both give an empty list.
        specialOffers = if (null != customerSummaryResponse) {
            customerSummaryResponse.getSpecialOffers() ?: listOf()
        } else {
            listOf()
        }
        // A missing response or count gives an empty string, so the binding gets blank text rather
        // than a number.
        specialOffersCount =
            customerSummaryResponse?.getSpecialOfferDisplayCount()?.toString()
                ?: ""
    }
}
