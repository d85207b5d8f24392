/*
 * Backs a dismissable customer action banner whose layout is picked from its type before the
 * HomeItem constructor runs, which is why that choice sits in the companion. Dismiss and body taps
 * forward the type to the HomeItemListener, and the primary and secondary button handlers do
 * nothing.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener

@StabilityInferred(parameters = 0)
class CustomerActionBannerViewModel(
    override val type: HomeItem.Type,
    private val homeItemListener: HomeItemListener
) : HomeItem(customerActionLayout(type)) {

    companion object {
        /**
         * Every type maps to the enrollment offer layout.
         */
        private fun customerActionLayout(itemType: HomeItem.Type) = when (itemType) {
            HomeItem.Type.ENROLLMENT_OFFER_CUSTOMER_ACTION_BANNER -> R.layout.enrollment_offer_customer_action_banner
            else -> R.layout.enrollment_offer_customer_action_banner
        }
    }

    fun onCustomerActionBannerDismissTapped() {
        homeItemListener.onCustomerActionBannerDismissTapped(type)
    }

    fun onCustomerActionBannerPrimaryActionButtonTapped() {}

    fun onCustomerActionBannerTapped() {
        homeItemListener.onCustomerActionBannerTapped(type)
    }

    fun onCustomerActionBannerSecondaryActionButtonTapped() {}
}
