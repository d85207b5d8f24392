package com.selrinex.mobile.selrinex.activity.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.ContentResource
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyResponse
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderSubstitutionsDetail
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartChallenge
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractionManager
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChip
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.widget.ProgressView

class HomeViewModel(
    private val cartInteractor: CartInteractionManager
) : ViewModel(), DefaultLifecycleObserver, CartInteractor, SwipeRefreshLayout.OnRefreshListener,
    ProgressView.RetryListener {

    /**
     * The authentication state is pushed before the home content load starts.
     */
    override fun onCreate(owner: LifecycleOwner) {
        pushUserAuthenticationState()
        loadHomeContent()
    }

    /**
     * The cart listener is set again on every resume, not once at creation, so results of cart
     * requests made while this screen is shown come back to this view model.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        cartInteractor.setCartInteractionListener(this)
    }

    override fun onRefresh() {
        // Pull-to-refresh and the retry button share refreshHomeContent.
        refreshHomeContent()
    }

    /**
     * Defaults give an unauthenticated state with an empty mode and a default decorator.
     * homeDecorator is nullable, so null is a different state from the default decorator.
     */
    data class HomeViewState(
        val authenticated: Boolean = false,
        val isAfterCreateAccount: Boolean = false,
        val homeDecorator: HomeDecorator? = HomeDecorator(),
        val mode: String = "",
    )

    sealed class Action {

        data class HomeChipItemClicked(val homeChip: HomeChip) : Action()

        data class OnRateAndTipSelected(
            val orderNumber: String,
            val rateAndTipBuilder: OrderActionParams.CancelOrderRequest
        ) : Action()

    }

    /**
     * Only the full order details are required. The other results default to null when they are
     * not supplied.
     */
    data class FullOrderResponseHolder(
        val fullOrderDetails: ContentResource<FullOrderDetails>,
        val flyBuyResponse: ContentResource<FlyBuyResponse>? = null,
        val substitutionOrderDetails: ContentResource<OrderSubstitutionsDetail>? = null,
        val substitutionProductDetailsList: List<ProductFullDetails>? = null
    )

    // Routes the result of a processed cart request to the matching home cart update.
    override fun processedRequest(
        processedRequest: CartRequest,
        entryChange: ContentResource<CartEntry>
    ) {
        when (processedRequest) {
            is CartRequest.AddRequest -> {
                addCartEntry(entryChange, processedRequest.productId)
            }
            is CartRequest.UpdateRequest -> {
                updateCartEntry(entryChange, processedRequest.productId)
            }
            is CartRequest.RemoveRequest -> {
                removeCartEntry(entryChange, processedRequest.productId)
            }
            is CartRequest.NoOpRequest -> {
                // A no-op request carries no entry change, so entryChange is ignored and only the
                // steppers for this product are reset.
                resetQuantitySteppers(processedRequest.productId)
            }
        }
    }

    // Cart challenges are not handled on the home screen.
    override fun <T> throwChallenge(challenge: ContentAction<CartChallenge, T>) {
    }

    override fun onRetryClicked() {
        // Retry goes through the same refresh path as pull-to-refresh rather than the initial load
        // in onCreate.
        refreshHomeContent()
    }


}
