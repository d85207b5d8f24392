package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import android.view.animation.AnticipateOvershootInterpolator
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderSubstitutionsDetail
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.decorators.OrderStatusCardDecorator
import com.selrinex.mobile.selrinex.activity.orders.CustomerCheckInActivity.Companion.NavTo
import com.selrinex.mobile.selrinex.activity.orders.decorators.ContactNumberDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.EditOrderDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDecoratorBase
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDetailStatusDayDateTimeDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDetailStatusDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDetailSummaryDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDetailTitleDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderStoreDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderedItemsDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.PaymentDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.RateAndTipDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.WhatsNextDecorator
import com.selrinex.mobile.selrinex.activity.orders.items.OutOfStockItem
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.managers.CheckInManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The order detail screen's state: loads a placed order (its versions, its substitutions and, for a
 * pickup order ready at the curb, its pickup record), turns it into the screen's cards and runs the
 * changes the shopper asks for on it. The screen renders the state and turns its one-shot events
 * into dialogs and other screens.
 */
class OrderDetailViewModel(
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val cartApi: CartApiImpl,
    private val checkInManager: CheckInManager,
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
        cartApi.streamCartCount()
            .subscribe({ count -> modelStore.updateState { it.copy(cart = CartState(count)) } }, Timber::e)
            .disposeWith(disposables)
    }

    fun handleAction(action: OrderDetailAction) {
        when (action) {
            is OrderDetailAction.FetchDetails -> if (action.shortCode.isEmpty()) fetchDetails(action.orderId) else fetchShortLinked(action.shortCode)
            OrderDetailAction.RefreshOrderAction -> fetchDetails(modelStore.getState().orderId)
            OrderDetailAction.CancelOrderClickAction -> checkCancelable()
            // The shopper confirmed the cancel dialog.
            OrderDetailAction.ConfirmDialogAction -> cancelOrder()
            OrderDetailAction.DismissAction -> send(OrderDetailEvent.OpenOrderSummary)
            OrderDetailAction.ShareOrderAction -> send(OrderDetailEvent.OpenEditPhoneNumber)
            OrderDetailAction.EditOrderAction -> editOrder()
            OrderDetailAction.RateAction -> loadedOrder()?.let { send(OrderDetailEvent.OpenRateAndTip(rateAndTipOf(it))) }
            OrderDetailAction.ToggleSubstitutionAction -> openSubstitutions()
            OrderDetailAction.ConfirmOrderAction -> openCheckIn(NavTo.INTRO)
            OrderDetailAction.CheckInAction -> openCheckIn(NavTo.CHECK_IN)
            OrderDetailAction.ChangeParkingSpotAction -> openCheckIn(NavTo.CHANGE_PARKING_SPOT)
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
                    // The order shows without its substitutions or pickup record when either cannot be read.
                    val substitutions = runCatching { ordersRepository.getOrderSubstitutions(orderId).blockingGet().data }.getOrNull()
                    val pickup = if (order.orderStatus.fulfillmentStatus == Order2.FulfillmentStatus.READY_FOR_PICK_UP &&
                        order.deliveryMode?.isPickup == true) {
                        order.orderId.toIntOrNull()?.let { runCatching { ordersRepository.getFlyBuyOrder(it).blockingGet() }.getOrNull() }
                    } else null
                    modelStore.updateState {
                        it.copy(
                            progressIsVisible = false,
                            toolbarTitle = order.deliveryMode?.name.orEmpty(),
                            subtitle = order.pointOfService?.name.orEmpty(),
                            orderDetails = OrderResponseHolder(details, pickup),
                            substitutions = substitutions,
                            decorators = decoratorsOf(order, substitutions, pickup?.data?.flyBuyOrderData?.firstOrNull()),
                            event = then?.let(::eventOf) ?: it.event,
                        )
                    }
                } else {
                    showOrderError()
                }
            }, { showOrderError(it) })
            .disposeWith(disposables)
    }

    /** An order opened from its short link: the shortener names the order's page, whose last segment is the order. */
    private fun fetchShortLinked(shortCode: String) {
        modelStore.updateState { it.copy(progressIsVisible = true, event = eventOf(OrderDetailEvent.UpdateLoading)) }
        ordersRepository.resolveShortUrl(shortCode)
            .subscribeOn(Schedulers.io())
            .subscribe({ link ->
                link.data?.destinationUrl?.substringAfterLast('/')?.takeIf { link is Resource.Success && it.isNotEmpty() }
                    ?.let { fetchDetails(it) } ?: showOrderError()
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

    /** The order's cards, top to bottom. */
    private fun decoratorsOf(
        order: Order2,
        substitutions: OrderSubstitutionsDetail?,
        pickup: FlyBuyOrderDetail.FlyBuyOrder?,
    ): List<OrderDecoratorBase> = listOfNotNull(
        substitutions?.let {
            OrderSubstitutionsDetailBannerDecorator.create(
                isConfirmed = it.hasSubstitutedItems && it.substitutionsResolved,
                hasSubstitution = it.hasSubstitutedItems,
                isOrderDetailEnabled = order.orderEditable || order.orderStatus.fulfillmentStatus == Order2.FulfillmentStatus.READY_FOR_PICK_UP,
            )
        },
        OrderDetailStatusDecorator.create(order, pickup),
        OrderDetailTitleDecorator.create(order),
        OrderDetailStatusDayDateTimeDecorator.fromOrderDetail(order),
        order.pointOfService?.storeId?.let { OrderStoreDecorator.fromOrderDetail(order) },
        OrderedItemsDecorator.create(order),
        ContactNumberDecorator.create(order),
        RateAndTipDecorator.create(order),
        WhatsNextDecorator.create(order),
        PaymentDecorator.create(order),
        OrderDetailSummaryDecorator.create(order, order.deliveryMode?.isPickup == true),
        EditOrderDecorator.create(order),
    )

    /** Opens the order's cart for changes once the service says the order can still be edited. */
    private fun editOrder() {
        val order = loadedOrder() ?: return
        modelStore.updateState { it.copy(progressIsVisible = true, event = eventOf(OrderDetailEvent.UpdateLoading)) }
        ordersRepository.editOrder(order)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val event = if (result is Resource.Success) {
                    OrderDetailEvent.OpenCart
                } else {
                    OrderDetailEvent.ShowInfoDialog(
                        title = R.string.order_not_editable_title,
                        message = R.string.order_not_editable_description,
                        positiveButton = R.string.ok,
                    )
                }
                modelStore.updateState { it.copy(progressIsVisible = false, event = eventOf(event)) }
            }, { showOrderError(it) })
            .disposeWith(disposables)
    }

    /** The substitutions screen for the order's substituted and out-of-stock lines, as last loaded. */
    private fun openSubstitutions() {
        val order = loadedOrder() ?: return
        val substitutions = modelStore.getState().substitutions ?: return
        val lines = substitutions.lineItems.orEmpty()
        val substituted = lines.filter { !it.upcSubstitutedFor.isNullOrEmpty() }
            .mapIndexed { index, line -> OrderStatusCardDecorator.substitutionItem(index, line, emptyList()) }
        val outOfStock = lines.filter { it.upcSubstitutedFor.isNullOrEmpty() && (it.quantity ?: 0.0) <= 0.0 }
            .map { OutOfStockItem(itemId = it.pickUniqueId, productName = it.name, productImg = null, productQuantity = it.quantity ?: 0.0, productPrice = null) }
        send(
            OrderDetailEvent.OpenSubstitutions(
                substitutions = substituted,
                screenType = OrderSubstitutionsDetailBannerDecorator.screenTypeFor(substitutions.substitutionsResolved),
                showKindMessage = false,
                toolbarTitle = order.deliveryMode?.name,
                outOfStockItems = outOfStock,
            )
        )
    }

    /** Check-in reads the order from the check-in manager, so the order is set there first. */
    private fun openCheckIn(navFrom: NavTo) {
        val order = loadedOrder() ?: return
        checkInManager.setOrder(order.orderId)
        send(OrderDetailEvent.OpenCheckIn(navFrom))
    }

    private fun rateAndTipOf(order: Order2) = OrderActionParams.RateAndTip(
        orderId = order.orderId,
        status = order.orderStatus.fulfillmentStatus.name,
        storeId = order.pointOfService?.storeId,
        shopperName = order.shopperInfo?.name,
        shopperImage = order.shopperInfo?.image,
        deliveryMode = order.deliveryMode?.code,
        fulfillmentType = order.deliveryMode?.code,
        subtotal = order.entries.sumOf { it.totalPrice.value },
    )

    private fun send(event: OrderDetailEvent) = modelStore.updateState { it.copy(event = eventOf(event)) }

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

    data class CartState(val itemCount: Int = 0)

    data class ViewState(
        val progressIsVisible: Boolean = false,
        val orderId: String = "",
        val toolbarTitle: String = "",
        val subtitle: String = "",
        val cart: CartState = CartState(),
        val orderDetails: OrderResponseHolder? = null,
        val substitutions: OrderSubstitutionsDetail? = null,
        val decorators: List<OrderDecoratorBase> = emptyList(),
        val event: SingleEvent<OrderDetailEvent> = SingleEvent(),
    )

    sealed class OrderDetailAction {
        data class FetchDetails(val orderId: String, val trackingAction: String, val shortCode: String) : OrderDetailAction()
        object RefreshOrderAction : OrderDetailAction()
        object CancelOrderClickAction : OrderDetailAction()
        object ConfirmDialogAction : OrderDetailAction()
        object DismissAction : OrderDetailAction()
        object ShareOrderAction : OrderDetailAction()
        object EditOrderAction : OrderDetailAction()
        object RateAction : OrderDetailAction()
        object ToggleSubstitutionAction : OrderDetailAction()
        object ConfirmOrderAction : OrderDetailAction()
        object CheckInAction : OrderDetailAction()
        object ChangeParkingSpotAction : OrderDetailAction()
    }

    sealed class OrderDetailEvent {
        object UpdateLoading : OrderDetailEvent()
        object OpenCart : OrderDetailEvent()
        object OpenOrderSummary : OrderDetailEvent()
        object OpenEditPhoneNumber : OrderDetailEvent()
        object OpenOrders : OrderDetailEvent()
        data class OpenRateAndTip(val params: OrderActionParams.RateAndTip) : OrderDetailEvent()
        data class OpenCheckIn(val navFrom: NavTo) : OrderDetailEvent()
        data class AnimateProgress(val progress: Int, val duration: Long, val interpolator: AnticipateOvershootInterpolator) : OrderDetailEvent()
        data class UpdateProgress(val progress: Int) : OrderDetailEvent()

        data class OpenSubstitutions(
            val substitutions: List<SubstitutionItem>,
            val screenType: SubstitutionScreenType,
            val showKindMessage: Boolean,
            val toolbarTitle: String?,
            val outOfStockItems: List<OutOfStockItem>,
        ) : OrderDetailEvent()

        /** A dialog of a title, a message and its buttons; what its buttons do depends on its kind. */
        data class ShowErrorDialog(@StringRes val title: Int, @StringRes val message: Int, @StringRes val positiveButton: Int) : OrderDetailEvent()
        data class ShowExitDialog(@StringRes val title: Int, @StringRes val message: Int, @StringRes val positiveButton: Int) : OrderDetailEvent()
        data class ShowRetryDialog(@StringRes val title: Int, @StringRes val message: Int, @StringRes val positiveButton: Int) : OrderDetailEvent()
        data class ShowConfirmDialog(@StringRes val title: Int, @StringRes val message: Int, @StringRes val positiveButton: Int, @StringRes val negativeButton: Int) : OrderDetailEvent()
        data class ShowRetryOrCallDialog(@StringRes val title: Int, @StringRes val message: Int, @StringRes val positiveButton: Int, @StringRes val negativeButton: Int) : OrderDetailEvent()
        data class ShowCartDialog(@StringRes val title: Int, @StringRes val message: Int, @StringRes val positiveButton: Int, @StringRes val negativeButton: Int) : OrderDetailEvent()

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
