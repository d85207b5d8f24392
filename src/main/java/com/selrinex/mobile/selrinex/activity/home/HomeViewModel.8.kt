package com.selrinex.mobile.selrinex.activity.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.home.decorators.RewardWrapper
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.products.models.Department
import com.selrinex.mobile.widget.ProgressView

/**
 * One object serves as the lifecycle observer, cart interactor, pull-to-refresh listener and
 * progress listener, so those callbacks all arrive in this view model and its state must stay
 * consistent across them.
 */
class HomeViewModel : ViewModel(), DefaultLifecycleObserver, CartInteractor,
        SwipeRefreshLayout.OnRefreshListener, ProgressView.Listener {

    // The sealed Action types that the view model uses to describe what happened on the home screen.
    sealed class Action {
        data class UpdateOrderStatusItemCount(val orderStatusItemCount: Int) : Action()
        data class UpdateOrderStatusPosition(val position: Int) : Action()
        data class DismissOrderStatusAction(val orderNumber: String) : Action()
        /**
         * The tracking event is nullable, so a click can be reported without a tracking event.
         */
        data class ProductItemClicked(
                val productIdentity: ProductIdentity,
                val trackingState: TrackingEvent?,
                val addedToShoppingList: Boolean,
        ) : Action()
        /**
         * The track action that came before this selection is carried along with the order number
         * and view-details flag.
         */
        data class OnViewOrderDetailSelected(val orderNumber: String, val viewDetails: Boolean, val previousTrackAction: String) : Action()
        data class DepartmentItemClicked(
                val department: Department
        ) : Action()
        data class DepartmentsListClicked(val departmentName: String) : Action()
        /**
         * The URI and carousel title may both be null.
         */
        data class PersonalizedProductListClicked(val uri: String?, val carouselTitle: String?, val isFromSeeMoreItems: Boolean) : Action()
        data class RewardItemClicked(val rewardWrapper: RewardWrapper): Action()
        data class CouponItemClicked(val coupon: Coupon): Action()
    }
}
