package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.selrinex.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The order detail screen's state: loads a placed order (its versions) and runs the changes the
 * shopper asks for on it. The screen renders the state and turns its one-shot events into dialogs.
 */
class OrderDetailViewModel(
    private val ordersRepository: DigitalShoppingOrdersRepository,
) : ViewModel() {

    private val modelStore = BehaviorModelStore(ViewState())
    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData<ViewState>().apply { value = ViewState() }
    val viewState: LiveData<ViewState> = _viewState

    init {
        // Answers arrive on the io thread; postValue hands each state to the main thread.
        modelStore.modelState()
            .subscribe(_viewState::postValue) { Timber.e(it) }
            .disposeWith(disposables)
    }

    fun handleAction(action: OrderDetailAction) {
        when (action) {
            is OrderDetailAction.FetchDetails -> fetchDetails(action.orderId)
            OrderDetailAction.RefreshOrderAction -> fetchDetails(modelStore.getState().orderId)
            OrderDetailAction.CancelOrderClickAction -> checkCancelable()
            // The shopper confirmed the cancel dialog.
            OrderDetailAction.ConfirmDialogAction -> cancelOrder()
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** The order as last loaded: its final version when there is one, else the original. */
    private fun loadedOrder(): Order2? = modelStore.getState().orderDetails?.fullOrderDetails?.data?.resolved

    /**
     * Loads the order; once loaded, the repository keeps it for the order's other screens and
     * [then] (if any) is shown.
     */
    private fun fetchDetails(orderId: String, then: OrderDetailEvent? = null) {
        modelStore.updateState { it.copy(orderId = orderId, progressIsVisible = true, event = eventOf(OrderDetailEvent.UpdateLoading)) }
        ordersRepository.getOrderDetails(orderId)
            .subscribeOn(Schedulers.io())
            .subscribe({ details ->
                val order = details.data?.resolved
                if (details is Resource.Success && order != null) {
                    ordersRepository.setCachedOrder(order)
                    modelStore.updateState {
                        it.copy(
                            progressIsVisible = false,
                            orderDetails = OrderResponseHolder(details),
                            event = then?.let(::eventOf) ?: it.event,
                        )
                    }
                } else {
                    showOrderError()
                }
            }, { showOrderError(it) })
            .disposeWith(disposables)
    }

    /** Asks the service whether the order can still be cancelled before offering to cancel it. */
    private fun checkCancelable() {
        val order = loadedOrder() ?: return
        modelStore.updateState { it.copy(progressIsVisible = true, event = eventOf(OrderDetailEvent.UpdateLoading)) }
        ordersRepository.checkOrderCancelable(order)
            .subscribeOn(Schedulers.io())
            .subscribe({ check ->
                val event = if (check.data?.status == true) {
                    OrderDetailEvent.ShowCancelableDialog(
                        title = R.string.cancel_order_warning_title,
                        message = R.string.cancel_order_warning_description,
                        positiveButton = R.string.cancel_order_action,
                        negativeButton = R.string.not_now,
                    )
                } else {
                    notCancelable()
                }
                modelStore.updateState { it.copy(progressIsVisible = false, event = eventOf(event)) }
            }, { showOrderError(it) })
            .disposeWith(disposables)
    }

    /** Cancels the order; a cancelled order is loaded again, so the screen shows it as cancelled. */
    private fun cancelOrder() {
        val order = loadedOrder() ?: return
        modelStore.updateState { it.copy(progressIsVisible = true, event = eventOf(OrderDetailEvent.UpdateLoading)) }
        ordersRepository.cancelOrder(order)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                if (result is Resource.Success) {
                    fetchDetails(
                        order.orderId,
                        OrderDetailEvent.ShowInfoDialog(
                            title = R.string.cancel_request_submitted_title,
                            message = R.string.cancel_request_submitted_description,
                            positiveButton = R.string.ok,
                        ),
                    )
                } else {
                    modelStore.updateState { it.copy(progressIsVisible = false, event = eventOf(notCancelable())) }
                }
            }, { showOrderError(it) })
            .disposeWith(disposables)
    }

    private fun notCancelable() = OrderDetailEvent.ShowInfoDialog(
        title = R.string.order_not_cancelable_title,
        message = R.string.order_not_cancelable_description,
        positiveButton = R.string.ok,
    )

    private fun showOrderError(error: Throwable? = null) {
        error?.let { Timber.e(it) }
        modelStore.updateState {
            it.copy(
                progressIsVisible = false,
                event = eventOf(
                    OrderDetailEvent.ShowOrderErrorDialog(
                        title = R.string.order_details_error_title,
                        message = R.string.order_details_error_description,
                        positiveButton = R.string.ok,
                    ),
                ),
            )
        }
    }

    private fun eventOf(event: OrderDetailEvent) = SingleEvent<OrderDetailEvent>().apply { setContent(event) }

    /** The order's versions as the service answered them, with its curbside pickup record when read. */
    data class OrderResponseHolder(
        val fullOrderDetails: Resource<FullOrderDetails?>,
        val flyBuyResponse: Resource<FlyBuyOrderDetail?>? = null,
    )

    data class ViewState(
        val progressIsVisible: Boolean = false,
        val orderId: String = "",
        val orderDetails: OrderResponseHolder? = null,
        val event: SingleEvent<OrderDetailEvent> = SingleEvent(),
    )

    sealed class OrderDetailAction {
        data class FetchDetails(val orderId: String, val trackingAction: String, val shortCode: String) : OrderDetailAction()
        object RefreshOrderAction : OrderDetailAction()
        object CancelOrderClickAction : OrderDetailAction()
        object ConfirmDialogAction : OrderDetailAction()
    }

    sealed class OrderDetailEvent {
        object UpdateLoading : OrderDetailEvent()

        data class ShowCancelableDialog(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButton: Int,
            @StringRes val negativeButton: Int,
        ) : OrderDetailEvent()

        data class ShowInfoDialog(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButton: Int,
        ) : OrderDetailEvent()

        data class ShowOrderErrorDialog(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButton: Int,
        ) : OrderDetailEvent()
    }
}
