package com.selrinex.mobile.selrinex.activity.checkout.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.createState
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.selrinex.activity.checkout.review.CheckoutViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The order confirmation screen: what checkout knew of the order is shown while the placed order
 * loads from the orders service; the placed order (its number, slot, store and items) then takes
 * its place. When the order can't be loaded, checkout's information stays on screen.
 */
class OrderConfirmationViewModel(
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val viewState = MutableLiveData(OrderConfirmationViewState())

    fun getViewState(): LiveData<OrderConfirmationViewState> = viewState

    fun dispatch(action: Action) {
        when (action) {
            is Action.Load -> load(action.orderId, action.information)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun load(orderId: String, information: CheckoutViewModel.OrderConfirmationInfo?) {
        val fromCheckout = OrderConfirmationDecorator.fromCheckoutFormState(information)
        viewState.value = OrderConfirmationViewState(isLoading = true, decorator = fromCheckout)
        ordersRepository.getOrderDetails(orderId)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val order = (result as? Resource.Success)?.data?.resolved
                val decorator = order?.let { OrderConfirmationDecorator.fromOrder(it) }
                viewState.postValue(OrderConfirmationViewState(decorator = decorator ?: fromCheckout))
                decorator?.let { track(it) }
            }, { error ->
                Timber.e(error)
                viewState.postValue(OrderConfirmationViewState(decorator = fromCheckout))
            })
            .disposeWith(disposables)
    }

    private fun track(decorator: OrderConfirmationDecorator) {
        analyticsTracker.trackEventBuilder(createState("checkout: order confirmation")) {
            addExtra("order id", decorator.orderNumber)
            addExtra("fulfillment type", decorator.deliveryMode)
            addExtra("store id", decorator.storeId)
            addExtra("zip code", decorator.zipCode)
            addExtra("time slot", decorator.timeSlot?.getTimeForAdobeTag())
            addExtra("time slot date", decorator.timeSlot?.getAnalyticsDate())
        }
    }

    data class OrderConfirmationViewState(
        val isLoading: Boolean = false,
        val decorator: OrderConfirmationDecorator? = null,
    )

    sealed class Action {
        data class Load(val orderId: String, val information: CheckoutViewModel.OrderConfirmationInfo?) : Action()
    }
}
