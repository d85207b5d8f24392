package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.api.DigitalReceiptsRepository
import com.selrinex.mobile.selrinex.activity.orders.decorators.InStoreOrdersItemDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDecoratorHolder
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderHistoryHeaderDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrdersItemDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrdersItemDecorator.Companion.filterNotRecent
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrdersItemDecorator.Companion.filterRecent
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * The order history screen: the shopper's online orders page by page, recent open ones under their
 * own header, with the tabs the receipts of the in-store purchases page by page, the cart count for
 * the app bar's badge, and the rate-and-tip screen for an order.
 */
class OrdersViewModel(
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val cartApi: CartApiImpl,
    private val receiptsRepository: DigitalReceiptsRepository,
) : ViewModel(), DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()
    private var state = ViewState()
    private val _viewState = MutableLiveData(state)
    val viewState: LiveData<ViewState> = _viewState

    private var onlineOrders: List<OrdersItemDecorator> = emptyList()
    private var nextPage = 0
    private var lastPage = false
    private var loading = false
    private var receiptsDialogShown = false
    private var inStoreOrders: List<InStoreOrdersItemDecorator> = emptyList()
    private var inStorePage = 1
    private var inStoreLastPage = false
    private var inStoreLoading = false

    fun onAction(action: ViewAction) {
        when (action) {
            ViewAction.Init -> {
                cartApi.streamCartCount()
                    .subscribe({ count -> update { it.copy(cartBadge = CartBadge(count)) } }, Timber::e)
                    .disposeWith(disposables)
                reload()
            }
            // The tabs tell the shopper once that receipts now sit beside the orders.
            ViewAction.TabsEnabled -> {
                if (!receiptsDialogShown) {
                    receiptsDialogShown = true
                    update { it.copy(navigationEvent = eventOf(Effect.ShowReceiptsDialog)) }
                }
                reloadInStore()
            }
        }
    }

    fun dispatch(action: Action) {
        when (action) {
            Action.OnlineLoadMore -> if (!lastPage) loadOnlineOrders()
            Action.OnlineRetry, Action.Refresh, is Action.RateAndTipSubmitted -> reload()
            is Action.OrderDetailClicked -> openRateAndTip(action.orderNumber)
            Action.ReceiptsDismissed -> receiptsDialogShown = true
            is Action.OrderSelected -> update { it.copy(navigationEvent = eventOf(Effect.DigitalReceipt(action.receiptId))) }
            Action.InStoreLoadMore -> if (!inStoreLastPage) loadInStoreOrders()
            Action.InStoreRetry -> reloadInStore()
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun reload() {
        onlineOrders = emptyList()
        nextPage = 0
        lastPage = false
        loading = false
        loadOnlineOrders()
    }

    private fun loadOnlineOrders() {
        if (loading) return
        loading = true
        update { it.copy(isOnlineLoading = true, isOnlineError = false) }
        ordersRepository.getOrderHistory(nextPage)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                loading = false
                val response = (result as? Resource.Success)?.data
                if (response == null) {
                    update { it.copy(isOnlineLoading = false, isOnlineError = true) }
                    return@subscribe
                }
                onlineOrders = onlineOrders + response.ordersHistory.map(OrdersItemDecorator::fromOrderHistory)
                nextPage = response.pagination.currentPage + 1
                lastPage = nextPage >= response.pagination.totalPages
                update {
                    it.copy(isOnlineLoading = false, isOnlineEmpty = onlineOrders.isEmpty(), onlineOrders = sections(onlineOrders))
                }
            }, { error ->
                Timber.e(error)
                loading = false
                update { it.copy(isOnlineLoading = false, isOnlineError = true) }
            })
            .disposeWith(disposables)
    }

    private fun reloadInStore() {
        inStoreOrders = emptyList()
        inStorePage = 1
        inStoreLastPage = false
        inStoreLoading = false
        loadInStoreOrders()
    }

    /** The next page of the receipts of the last year's in-store purchases, newest first. */
    private fun loadInStoreOrders() {
        if (inStoreLoading) return
        inStoreLoading = true
        update { it.copy(isInStoreLoading = true, isInStoreError = false) }
        val today = LocalDate.now()
        receiptsRepository.fetchDigitalReceipts(inStorePage, IN_STORE_PAGE_SIZE, today.minusYears(1).toString(), today.toString())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                inStoreLoading = false
                val response = (result as? Resource.Success)?.data
                if (response == null) {
                    update { it.copy(isInStoreLoading = false, isInStoreError = true) }
                    return@subscribe
                }
                inStoreOrders = inStoreOrders + response.receiptsList.map(InStoreOrdersItemDecorator::fromDigitalReceipt)
                inStorePage++
                inStoreLastPage = response.receiptsList.isEmpty() || inStoreOrders.size >= response.receiptsCount
                update { it.copy(isInStoreLoading = false, isInStoreEmpty = inStoreOrders.isEmpty(), inStoreOrders = inStoreOrders) }
            }, { error ->
                Timber.e(error)
                inStoreLoading = false
                update { it.copy(isInStoreLoading = false, isInStoreError = true) }
            })
            .disposeWith(disposables)
    }

    /** The recent open orders under their header, then the others under theirs; an empty group has no header. */
    private fun sections(orders: List<OrdersItemDecorator>): List<OrderDecoratorHolder> {
        val recent = orders.filterRecent()
        val past = orders.filterNotRecent()
        return (if (recent.isEmpty()) emptyList() else listOf(OrderHistoryHeaderDecorator(FormattedString.of(R.string.recent_orders))) + recent) +
            (if (past.isEmpty()) emptyList() else listOf(OrderHistoryHeaderDecorator(FormattedString.of(R.string.past_orders))) + past)
    }

    /** Reads the order's store, fulfilment and shopper for the rate-and-tip screen. */
    private fun openRateAndTip(orderNumber: String) {
        ordersRepository.getOrderDetails(orderNumber)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val order = (result as? Resource.Success)?.data?.resolved
                val effect = if (order == null) orderError() else Effect.RateAndTip(
                    OrderActionParams.RateAndTip(
                        orderId = order.orderId,
                        status = order.orderStatus.fulfillmentStatus.name,
                        storeId = order.pointOfService?.storeId,
                        shopperName = order.shopperInfo?.name,
                        shopperImage = order.shopperInfo?.image,
                        deliveryMode = order.deliveryMode?.code,
                        fulfillmentType = order.deliveryMode?.code,
                        subtotal = order.entries.sumOf { it.totalPrice.value },
                    )
                )
                update { it.copy(navigationEvent = eventOf(effect)) }
            }, { error ->
                Timber.e(error)
                update { it.copy(navigationEvent = eventOf(orderError())) }
            })
            .disposeWith(disposables)
    }

    private fun orderError() = Effect.Error(
        FormattedString.of(R.string.general_error_title),
        FormattedString.of(R.string.order_history_order_error),
        FormattedString.of(R.string.ok),
    )

    @Synchronized
    private fun update(change: (ViewState) -> ViewState) {
        state = change(state)
        _viewState.postValue(state)
    }

    private fun eventOf(effect: Effect) = SingleEvent<Effect>().apply { setContent(effect) }

    data class CartBadge(val count: Int = 0)

    private companion object {
        const val IN_STORE_PAGE_SIZE = 20
    }

    data class ViewState(
        val isOnlineLoading: Boolean = false,
        val isOnlineEmpty: Boolean = false,
        val isOnlineError: Boolean = false,
        val onlineOrders: List<OrderDecoratorHolder> = emptyList(),
        val isInStoreLoading: Boolean = false,
        val isInStoreEmpty: Boolean = false,
        val isInStoreError: Boolean = false,
        val inStoreOrders: List<InStoreOrdersItemDecorator> = emptyList(),
        val cartBadge: CartBadge = CartBadge(),
        val navigationEvent: SingleEvent<Effect> = SingleEvent(),
    )

    enum class OrderType(val tabText: String) {
        ONLINE_ORDER("Online"),
        IN_STORE_ORDER("In-store"),
    }

    sealed class ViewAction {
        object Init : ViewAction()
        object TabsEnabled : ViewAction()
    }

    sealed class Action {
        object OnlineLoadMore : Action()
        object OnlineRetry : Action()
        object Refresh : Action()
        object ReceiptsDismissed : Action()
        data class RateAndTipSubmitted(val orderId: String, val tipAmount: String) : Action()
        data class OrderDetailClicked(val orderNumber: String) : Action()
        data class OrderSelected(val receiptId: Int) : Action()
        object InStoreLoadMore : Action()
        object InStoreRetry : Action()
    }

    sealed class Effect {
        data class Error(val title: FormattedString, val message: FormattedString, val buttonText: FormattedString) : Effect()
        data class RateAndTip(val args: OrderActionParams.RateAndTip) : Effect()
        object ShowReceiptsDialog : Effect()
        data class DigitalReceipt(val receiptId: Int) : Effect()
    }
}
