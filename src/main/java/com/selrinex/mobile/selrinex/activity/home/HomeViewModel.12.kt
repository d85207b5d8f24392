package com.selrinex.mobile.selrinex.activity.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRate
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.home.decorators.RewardWrapper
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.widget.ProgressView

// View model of the home screen; HomeEvent holds the data for each one-off screen action.
class HomeViewModel(
) : ViewModel(), DefaultLifecycleObserver,
    CartInteractor,
    SwipeRefreshLayout.OnRefreshListener,
    ProgressView.RetryListener {
    companion object

    /**
     * Sealed, so a `when` over HomeEvent can be exhaustive without an else branch; adding a
     * subclass makes every such `when` fail to compile until it handles the new case.
     */
    sealed class HomeEvent {
        data class NavigateToRewardDetails(val rewardWrapper: RewardWrapper) : HomeEvent()
        /**
         * The URL is passed on as a raw String; nothing here checks it.
         */
        data class ViewBannerDeepLinkUrl(
            val bannerDeepLinkURL: String,
        ) : HomeEvent()

        /**
         * Data-free events are single objects, so every instance is equal; the data classes below
         * compare by their fields.
         */
        object NavigateToBetaSurvey : HomeEvent()
        object NavigateToRewardsList : HomeEvent()
        object ShowOptInWelcomeDialog : HomeEvent()
        object ShowOptOutTooltip : HomeEvent()
        /**
         * flyBuyOrderId, orderType and pickupPersonName may be null, so whoever handles this event
         * must cope with their absence.
         */
        data class OrderSubstitutionEvent(
            val orderNumber: String,
            val listSubstitutedItems: List<SubstitutionItem>,
            val substitutionScreenType: OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType,
            val isOnMyWayClicked: Boolean,
            val flyBuyOrderId: String?,
            val orderType: String?,
            val pickupPersonName: String?,
        ) : HomeEvent()
        data class ViewSpecialOffers(
            val previousTrackAction: String?,
        ) : HomeEvent()
        data class ViewRateAndTipActivity(
            val builder: OrderActionParams.Builder,
            ) : HomeEvent()
        data class ShowRateAndTipNotification(
            val tipData: TipAndRate
        ) : HomeEvent()
    }
}
