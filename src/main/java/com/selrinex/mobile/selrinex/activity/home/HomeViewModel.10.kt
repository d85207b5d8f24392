package com.selrinex.mobile.selrinex.activity.home

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChip
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.products.models.Department
import com.selrinex.mobile.widget.ProgressView

/**
 * Acts as the home screen's cart interactor, lifecycle observer, pull-to-refresh listener and
 * progress-view retry listener at once, so one instance receives all four kinds of callback.
 */
class HomeViewModel : ViewModel(), CartInteractor, DefaultLifecycleObserver, SwipeRefreshLayout.OnRefreshListener, ProgressView.RetryListener {

    /**
     * Inputs sent to the view model; as a sealed class, a when over Action can be exhaustive
     * without an else branch.
     */
    sealed class Action {
        data class BannerActionClicked(val bannerKey: String) : Action()
        data class BannerDismissed(val bannerKey: String) : Action()
        object OrderRatedAndTipped : Action()
        object RewardsListClicked : Action()
        object UserLoggedOutAction : Action()
        object OptInWelcomeDialogDismissed : Action()
        object OptOutTooltipDismissed : Action()
        object FetchBuyAgainProducts : Action()
        object FetchFavoritesOnSale : Action()
        object FetchDiscoverNewItems : Action()
        object FetchShopByDepartments : Action()
        object FetchSpecialOffers : Action()
        object FetchRewards : Action()
    }

    /**
     * One-off outputs for the screen, such as navigation or an error message, as opposed to state
     * that persists.
     */
    sealed class HomeEvent {
        data class HomeChipItemClickedEvent(
            val homeChip: HomeChip
        ) : HomeEvent()
        data class NavigateToOrderDetail(
            val orderNumber: String,
            val viewDetails: Boolean,
            val previousTrackAction: String
        ) : HomeEvent()

        /**
         * The rate-and-tip screen receives its parameters as a CancelOrderRequest.
         */
        data class NavigateToRateAndTip(
            val orderNumber: String,
            val rateAndTipBuilder: OrderActionParams.CancelOrderRequest
        ) : HomeEvent()

        data class NavigateToDepartmentDetails(val department: Department) : HomeEvent()
        data class NavigateToDepartmentsList(val departmentName: String) : HomeEvent()
        /**
         * Holds a string resource id rather than text, so the screen resolves the message itself.
         */
        data class ShowResendEmailFailureEvent(@StringRes val messageResId: Int) : HomeEvent()
    }
}
