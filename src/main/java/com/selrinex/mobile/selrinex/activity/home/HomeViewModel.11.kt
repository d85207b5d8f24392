package com.selrinex.mobile.selrinex.activity.home

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.widget.ProgressView

/**
 * Implements the listener and interactor interfaces itself, so the same instance can be passed as
 * refresh listener, retry listener and cart interactor.
 */
class HomeViewModel : ViewModel(), DefaultLifecycleObserver, CartInteractor, SwipeRefreshLayout.OnRefreshListener,
    ProgressView.RetryListener {

    // Events the view model emits for product details, personalized products, coupons,
    // cart updates, errors and login prompts.
    sealed class HomeEvent {
        /**
         * trackingState is nullable, so the details screen can be opened without a tracking event.
         */
        data class ViewProductDetails(
            val productIdentity: ProductIdentity,
            val addedToShoppingList: Boolean,
            val trackingState: TrackingEvent?
        ) : HomeEvent()

        data class ViewPersonalizedProducts(
            val uri: Uri?,
            val trackingState: TrackingEvent?,
            val carouselTitle: String?,
            val isFromSeeMoreItems: Boolean
        ) : HomeEvent()
        data class ViewCouponDetails(val coupon: Coupon, val previousTrackAction: String?) : HomeEvent()
        data class ClipCouponFailedEvent(@StringRes val messageResId: Int) : HomeEvent()
        /**
         * Carries both a message and an action label, unlike the failure events, which carry only
         * a message.
         */
        data class UpdateCartSuccessEvent(@StringRes val messageResId: Int, @StringRes val actionResId: Int) :
            HomeEvent()

        data class UpdateCartFailedEvent(@StringRes val messageResId: Int) : HomeEvent()
        /**
         * Uses FormattedString rather than resource ids, so the text may be built at runtime.
         */
        data class ShowError(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButtonText: FormattedString
        ) : HomeEvent()

        data class LoginRequiredEvent(@StringRes val errorMessageId: Int) : HomeEvent()
    }

}
