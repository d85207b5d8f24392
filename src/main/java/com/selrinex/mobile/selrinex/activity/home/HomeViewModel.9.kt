package com.selrinex.mobile.selrinex.activity.home

import android.graphics.Rect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.models.Banner
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.widget.ProgressView

/**
 * The view model serves several roles: it observes the owning lifecycle, handles cart changes
 * through CartInteractor, reacts to swipe-to-refresh and takes retry requests from ProgressView.
 * Screen events arrive as Action subclasses, and because Action is sealed, a when over it can be
 * exhaustive.
 */
class HomeViewModel() : ViewModel(), DefaultLifecycleObserver, CartInteractor, SwipeRefreshLayout.OnRefreshListener,
    ProgressView.RetryListener {

    /**
     * Represents the actions that can be triggered for the home screen.
     */
    sealed class Action {
        /**
         * Action for step action on cart items.
         *
         * @param product the product that was clicked
         * @param quantityToUpdate the new quantity
         * @param stepperHitRect the stepper view hit rectangle
         */
        data class StepperStateChanged(
            val product: ProductFullDetails,
            val quantityToUpdate: Double,
            val stepperHitRect: Rect
        ) : Action()

        /**
         * Action for updating cart items quantity.
         *
         * @param product the product that was clicked
         * @param quantityToUpdate the new quantity to update
         */
        data class UpdateEntryAction(
            val product: ProductFullDetails,
            val quantityToUpdate: Double
        ) : Action()

        /**
         * Action for updating notification status.
         *
         * @param rateAndTip the order request to be passed for show ratings for an order
         * @param externalShopperId shopper id of the order
         * @param shouldNavigate whether navigation should take place
         */
        data class UpdateNotification(
            val rateAndTip: OrderActionParams.CancelOrderRequest,
            val externalShopperId: String,
            val shouldNavigate: Boolean
        ) : Action()

        /**
         * Action for clipping a deal coupon.
         *
         * @param coupon the coupon to be clipped
         *
         */
        data class ClipCouponAction(
            val coupon: Coupon
        ) : Action()

        /**
         * Action sent when the coupons list is opened. trackingState is nullable, so a click may
         * carry no tracking event, and whoever handles this action has to cope with null.
         */
        data class CouponsListClicked(
            val trackingState: TrackingEvent?
        ) : Action()

        /**
         * Action triggered on click of market banner action
         *
         * @param banner the clicked banner
         */
        data class MarketBannerClickAction(val banner: Banner) : Action()

        /**
         * Action for handling various substitution actions
         *
         * @property orderNumber order number of the substitution
         * @property substitutionScreenType type of screens to be shown
         * @property orderSubstitutionItemList list of items sub
         * @property pickupPersonName pickup person name
         * @property fulfillmentType fulfillment type
         */
        data class OrderSubstitutionBannerAction(
            val orderNumber: String,
            val substitutionScreenType: OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType?,
            val orderSubstitutionItemList: List<SubstitutionItem>?,
            val pickupPersonName: String?,
            val fulfillmentType: String?,
        ) : Action()

        /**
         * Action sent with the state after account creation.
         *
         * @param status True if an account has just been created.
         */
        data class IsAfterAccountCreatedAction(val status: Boolean): Action()

        /**
         * Action for fetching curated collection.
         * @param index current position at where the routingInfo is placed.
         */
        data class FetchCuratedCarousels(val index: Int): Action()
    }

}
