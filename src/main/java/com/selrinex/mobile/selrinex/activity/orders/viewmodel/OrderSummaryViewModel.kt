/*
 * Backs an order details screen: it loads a past order, turns it into product lists and summary
 * decorators for each tab, and lets the user re-add one item or the whole order to the cart. Every
 * state change goes through stateStore.updateState, and a subscription started in init posts each
 * new ViewState to the viewState LiveData. One-shot UI actions travel inside orderSummaryUIEvent
 * as an Effect. Screen input arrives through dispatch as an Event, and cart outcomes come back
 * through the CartInteractor callbacks (observeCart, processedRequest, throwChallenge) once
 * reloadCart registers this object as the listener. Helpers read viewState.value rather than the
 * store, so they see the last state that was posted.
 */
package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.cart.model.EntryUpdate
import com.selrinex.mobile.digitalshopping.api.cart.model.findByCode
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartOrderSummaryDecorator
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartChallenge
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.selrinex.activity.cart.interactor.UserActionDialogInfo
import com.selrinex.mobile.selrinex.activity.find.viewmodel.CartDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.ReadOnlyProductListDecorator
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.models.ProductFullDetails
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * userManager is not kept as a property: it is read only while the object is built, for the
 * initial cartDecorator and to decide whether the cart-count stream is started.
 */
@StabilityInferred(parameters = 0)
class OrderSummaryViewModel(
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val cartInteractor: QueuedCartInteractor,
    private val cartRepository: CartApiImpl,
    private val featureManager: FeatureFlagRepository,
    userManager: UserManager,
    private val analyticsEngine: AnalyticsTracker
) : ViewModel(),
    CartInteractor {

    /**
     * Holds the state the UI observes; it is fed only by the store subscription in init.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState
    /**
     * The store's seed state differs from the LiveData default only in cartDecorator, which
     * records whether the user was logged in when this object was built.
     */
    private val stateStore = BehaviorModelStore(
        ViewState(
            cartDecorator = CartDecorator(userManager.isLoggedIn())
        )
    )
    /**
     * Shared by every subscription here and also handed to the cart interactor through
     * getDisposable.
     */
    private val disposables = CompositeDisposable()

    @StabilityInferred(parameters = 0)
    data class ViewState(
        val progressIsVisible: Boolean = true,
        val tabLayoutIsVisible: Boolean = false,
        val viewPagerIsVisible: Boolean = false,
        val isFinalOrder: Boolean = false,
        val orderNumber: String? = null,
        val originalOrderSummaryDecorator: CartOrderSummaryDecorator = CartOrderSummaryDecorator(),
        val finalOrderSummaryDecorator: CartOrderSummaryDecorator = CartOrderSummaryDecorator(),
        val originalOrderItemsList: List<ReadOnlyProductListDecorator> = emptyList(),
        val finalOrderItemsList: List<ReadOnlyProductListDecorator> = emptyList(),
        val selectedTab: Tab = Tab.FINAL,
        val shoppingCart: Cart2? = null,
        val orderSummaryUIEvent: SingleEvent<Effect> = SingleEvent(),
        val cartDecorator: CartDecorator = CartDecorator(),
        val orderSummaryDecorator: CartOrderSummaryDecorator = CartOrderSummaryDecorator(),
        val orderItemsList: List<ReadOnlyProductListDecorator> = emptyList(),
        val orderUnfulfilledItemsList: List<ReadOnlyProductListDecorator> = emptyList()
    )

    /**
     * One-shot instructions to the UI, always placed in a fresh SingleEvent through
     * orderSummaryUIEvent.
     */
    sealed class Effect {
        object ShowGeneralOrder : Effect()
        object ShowTabs : Effect()
        object ShowOriginalOrder : Effect()
        object ShowOrderDetailsError : Effect()
        object ShowAddItemsError : Effect()
        data class CartLoadingError(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButtonText: FormattedString
        ) : Effect()

        data class ShowChokingWarningDialogEvent(val dialogInfo: UserActionDialogInfo<CartRequest>) : Effect()
        data class GoProductDetailEvent(val product: ProductFullDetails) : Effect()
        data class ItemNotAddedError(val message: FormattedString) : Effect()
        data class ItemSuccessfullyAdded(val message: FormattedString, val action: FormattedString) :
            Effect()
    }

    /**
     * Inputs from the screen, all routed through dispatch.
     */
    sealed class Event {
        data class FetchDetails(val orderID: String) : Event()
        data class GoProductDetailAction(val product: ProductFullDetails) : Event()
        data class TabSelectedAction(val position: Int) : Event()
        object RefreshEvent : Event()
        data class AddToCartAction(val product: ProductFullDetails) : Event()
        data class UserAcceptAddToCartAction(val cartUpdateRequest: CartRequest) : Event()
    }

    init {
        // Gives viewState a non-null value at once, before the store subscription has posted
        // anything, so the viewState.value reads elsewhere find a state.
        mutableViewState.value = ViewState()
        reloadCart()
        cartInteractor.refreshCart()

        // postValue is needed because the subscription runs on an io thread; the posted value
        // reaches observers later on the main thread.
        stateStore.modelState()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { mutableViewState.postValue(it) },
                { Timber.e(it) }
            ).disposeWith(disposables)

        // The cart count is streamed only for users logged in at construction;
        // distinctUntilChanged skips repeated counts, and each new count becomes
        // cartDecorator.quantity.
        if (userManager.isLoggedIn()) {
            cartRepository.streamCartCount()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { setCartPosition(it.toInt()) },
                    { Timber.e(it) }
                ).disposeWith(disposables)
        }
    }

    fun dispatch(action: Event) {
        when (action) {
            is Event.FetchDetails -> {
                reloadCart()
                // The feature flag picks the flow: with it on, the Order2 result fills the GENERAL
                // tab; with it off, the FullOrderDetails result fills the ORIGINAL and FINAL tabs.
                if (featureManager.isEnabled(Feature.NewOrderDetailsReview)) {
                    ordersRepository.getOrderDetail(action.orderID)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ handleOrderResponse(it) }, { handleDetailError(it) })
                        .disposeWith(disposables)
                } else {
                    ordersRepository.getOrderDetails(action.orderID)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ handleOrderDetailResponse(it) }, { handleOrderError(it) })
                        .disposeWith(disposables)
                }
            }
            is Event.GoProductDetailAction -> {
                // This branch places the effect in a fresh event object and returns a copy.
                stateStore.updateState { oldState ->
                    oldState.copy(
                        orderSummaryUIEvent = SingleEvent<Effect>().also { event ->
                            event.setContent(Effect.GoProductDetailEvent(action.product))
                        }
                    )
                }
            }
            is Event.TabSelectedAction -> {
                // The position indexes Tab in declaration order, so 0 is ORIGINAL, 1 is FINAL and
                // 2 is GENERAL, and it must lie in 0..2.
                stateStore.updateState {
                    it.copy(
                        selectedTab = Tab.values()[action.position]
                    )
                }
            }
            // RefreshEvent re-adds the whole order shown on the selected tab.
            Event.RefreshEvent -> {
                trackAddFromPreviousOrder(clickedOnSingleItem = false)
                addAllItemsToCart()
            }
            is Event.AddToCartAction -> {
                // Each step below assigns only while items is still null, and takeIf keeps a list
                // only when its tab is the selected one. With FINAL selected, the first step gives
                // null and the second gives finalOrderItemsList. With no state at all, items stays
                // null.
                var items: List<ReadOnlyProductListDecorator>? = null
                items = items ?: viewState.value?.originalOrderItemsList
                    .takeIf { viewState.value?.selectedTab == Tab.ORIGINAL }

                items = items ?: viewState.value?.finalOrderItemsList
                    .takeIf { viewState.value?.selectedTab == Tab.FINAL }

                items = items ?: (
                    (viewState.value?.orderItemsList ?: emptyList()) +
                        (viewState.value?.orderUnfulfilledItemsList ?: emptyList())
                    )
                    .takeIf { viewState.value?.selectedTab == Tab.GENERAL }

                // item is null when the product is not in the chosen list, and the null is still
                // passed on to tracking inside a one-element list.
                val item = items?.firstOrNull { it.product == action.product }
                trackAddFromPreviousOrder(listOf(item), clickedOnSingleItem = true)
                // The value taken here is the product's defaultQuantity; it is passed on as the
                // amount to add.
                val price = action.product.qtyIncrement

                // For example, a defaultQuantity of 1.0 with 2.0 of the same UPC already in the
                // cart sends 3.0; a product not in the cart sends 1.0.
                cartInteractor.addToCart(action.product, priceWithCartItem(action.product, price))
            }
            is Event.UserAcceptAddToCartAction -> {
                // The CartRequest from an accepted choking-hazard dialog goes back to the
                // interactor wrapped as ContentAction.Accept.
                cartInteractor.dispatchRequest(ContentAction.Accept(action.cartUpdateRequest, null))
            }
        }
    }

    private fun addAllItemsToCart() {
        // The quantity of each entry is the quantity recorded on the order line.
        val entries = when (viewState.value?.selectedTab) {
            Tab.ORIGINAL -> viewState.value?.originalOrderItemsList
                ?.map { EntryUpdate(it.product, it.quantity) }
            Tab.FINAL -> viewState.value?.finalOrderItemsList
                ?.map { EntryUpdate(it.product, it.quantity) }
            // Only the GENERAL tab drops unavailable items; the ORIGINAL and FINAL lists are sent
            // in full. With no state, entries is null and no request is made.
            Tab.GENERAL -> (
                (viewState.value?.orderItemsList ?: emptyList()) +
                    (viewState.value?.orderUnfulfilledItemsList ?: emptyList())
                )
                .filter { !it.outOfStock }
                .map { EntryUpdate(it.product, it.quantity) }
            else -> null
        }

        entries?.let {
            cartRepository.addEntries(it)
                .subscribeOn(Schedulers.io())
                .subscribe(::onAddAllResult, ::onAddAllError)
                .disposeWith(disposables)
        }
    }

    /**
     * A success shows the added-items message with a view-cart action; a failure and a thrown
     * error both end in ShowAddItemsError, and any other resource state is ignored.
     */
    private fun onAddAllResult(result: Resource<CartChanges?>) {
        when (result) {
            is Resource.Success -> {
                emitCartMessage(
                    FormattedString.format(R.string.added_items_to_cart),
                    FormattedString.format(R.string.view_cart),
                    clearMessage = false
                )
            }
            is Resource.Failure -> {
                emitCartError()
            }
            else -> Unit
        }
    }

    private fun onAddAllError(error: Throwable) {
        emitCartError()
    }

    /**
     * Sends ShowAddItemsError as a new event, so the error shows even if an earlier event was
     * already consumed.
     */
    private fun emitCartError() {
        stateStore.updateState {
            it.copy(
                orderSummaryUIEvent = SingleEvent<Effect>().also { event ->
                    event.setContent(Effect.ShowAddItemsError)
                }
            )
        }
    }

    // Adds the amount of this product already in the cart, if any.
    private fun priceWithCartItem(details: ProductFullDetails, amount: Double): Double {
        // A product missing from the cart, or a cart not yet loaded, counts as 0.0.
        val price = findCartItemPrice(details) ?: 0.0
        // A quantity of zero or less found in the cart leaves the amount unchanged.
        return if (price > 0.0) amount + price else amount
    }

    private fun findCartItemPrice(details: ProductFullDetails): Double? {
        // The lookup matches cart items by the product's UPC and reads the last posted
        // shoppingCart.
        return viewState.value?.shoppingCart?.entries
            ?.findByCode(details.code)
            ?.quantity
    }

    private fun handleOrderResponse(response: Resource<Order2?>) {
        handleOrderLoaded(response)
    }

    private fun handleOrderDetailResponse(response: Resource<FullOrderDetails?>) {
        handleOrderDetailLoaded(response)
    }

    private fun handleOrderError(error: Throwable) {
        stateStore.updateState {
            it.copy(
                progressIsVisible = false,
                orderSummaryUIEvent = SingleEvent<Effect>().also { event ->
                    event.setContent(Effect.ShowOrderDetailsError)
                }
            )
        }
    }

    private fun handleDetailError(error: Throwable) {
        stateStore.updateState {
            it.copy(
                progressIsVisible = false,
                orderSummaryUIEvent = SingleEvent<Effect>().also { event ->
                    event.setContent(Effect.ShowOrderDetailsError)
                }
            )
        }
    }

    private fun handleOrderDetailLoaded(response: Resource<FullOrderDetails?>) {
        // Both branches read original with !!, so the response must always include the original
        // order.
        val origin = response.data?.original
        // With a final version, both tabs are filled, FINAL is selected and ShowTabs is sent;
        // without one, only the original fields are filled, the tab layout stays hidden, ORIGINAL
        // is selected and ShowOriginalOrder is sent.
        response.data?.finalVersion?.let { final ->
            stateStore.updateState { oldState ->
                oldState.copy(
                    progressIsVisible = false,
                    tabLayoutIsVisible = true,
                    isFinalOrder = true,
                    orderNumber = final.orderId,
                    originalOrderSummaryDecorator = CartOrderSummaryDecorator.create(origin!!, featureManager.isEnabled(Feature.NewOrderSummary)),
                    finalOrderSummaryDecorator = CartOrderSummaryDecorator.create(final, featureManager.isEnabled(Feature.NewOrderSummary)),
                    originalOrderItemsList = origin.items.map {
                        ReadOnlyProductListDecorator.create(it)
                    },
                    finalOrderItemsList = final.items.map {
                        ReadOnlyProductListDecorator.create(it)
                    },
                    selectedTab = Tab.FINAL,
                    orderSummaryUIEvent = SingleEvent<Effect>().also {
                        it.setContent(Effect.ShowTabs)
                    }

                )
            }
        } ?: stateStore.updateState { oldState ->
            oldState.copy(
                progressIsVisible = false,
                tabLayoutIsVisible = false,
                isFinalOrder = false,
                orderNumber = origin!!.orderId,
                originalOrderSummaryDecorator = CartOrderSummaryDecorator.create(origin, featureManager.isEnabled(Feature.NewOrderSummary)),
                originalOrderItemsList = origin.items.map {
                    ReadOnlyProductListDecorator.create(it)
                },
                selectedTab = Tab.ORIGINAL,
                orderSummaryUIEvent = SingleEvent<Effect>().also {
                    it.setContent(Effect.ShowOriginalOrder)
                }
            )
        }
    }

    /**
     * Fills the single GENERAL view from Order2, keeping fulfilled and unfulfilled items in
     * separate lists; the data must be present because of the !! reads.
     */
    private fun handleOrderLoaded(response: Resource<Order2?>) {
        stateStore.updateState { oldState ->
            oldState.copy(
                progressIsVisible = false,
                isFinalOrder = response.data!!.isFinalOrder,
                orderSummaryDecorator = CartOrderSummaryDecorator.create(response.data!!, featureManager.isEnabled(Feature.NewOrderSummary)),
                orderItemsList = response.data!!.items.map {
                    ReadOnlyProductListDecorator.create(it)
                },
                orderUnfulfilledItemsList = response.data!!.unfulfilledItems.map {
                    ReadOnlyProductListDecorator.create(it)
                },
                selectedTab = Tab.GENERAL,
                orderSummaryUIEvent = SingleEvent<Effect>().also {
                    it.setContent(Effect.ShowGeneralOrder)
                }
            )
        }
        // The view event is tracked after the state update has been queued.
        trackOrderItemsViewed(response)
    }

    private fun setCartPosition(position: Int) {
        // Replaces only the item count inside cartDecorator and keeps its login flag.
        stateStore.updateState { it.copy(cartDecorator = it.cartDecorator.copy(quantity = position)) }
    }

    private fun reloadCart() {
        // Registers this object to receive the observeCart, processedRequest and throwChallenge
        // callbacks.
        cartInteractor.start(listener = this)
        // Copies the last posted cart into the store, so a new update does not drop a cart already
        // shown.
        stateStore.updateState {
            it.copy(shoppingCart = viewState.value?.shoppingCart)
        }
        cartInteractor.refreshCart()
        cartInteractor.clearCart(true)
    }

    /**
     * Declaration order matters because TabSelectedAction indexes this enum by position.
     */
    enum class Tab(val tabText: String) {
        ORIGINAL("Original Order"),
        FINAL("Final Order"),
        GENERAL("general order")
    }

    /**
     * Lets the interactor attach its subscriptions to the same CompositeDisposable.
     */
    override fun getDisposable() = disposables

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override fun observeCart(cart: Resource<Cart2>?) {
        // A null resource is ignored; a Failure raises CartLoadingError, and any other state
        // stores its data, which may be null.
        cart ?: return
        if (cart is Resource.Failure) {
            stateStore.updateState {
                it.copy(
                    orderSummaryUIEvent = SingleEvent<Effect>().also { event ->
                        event.setContent(
                            Effect.CartLoadingError(
                                FormattedString.format(R.string.load_cart_error),
                                FormattedString.format(R.string.load_cart_error_message),
                                FormattedString.format(R.string.try_again)
                            )
                        )
                    }
                )
            }
        } else {
            stateStore.updateState { it.copy(shoppingCart = cart.data) }
        }
    }

    /**
     * Only add and update requests produce messages; other requests are ignored.
     */
    override fun processedRequest(processedRequest: CartRequest, entryChange: Resource<CartEntry>) {
        when (processedRequest) {
            is CartRequest.AddRequest, is CartRequest.UpdateRequest -> {
                when (entryChange) {
                    is Resource.Failure -> {
                        // Out-of-stock failures get their own text; every other failure uses the
                        // generic update error.
                        if (entryChange.data?.status == CartEntry.Code2.NO_STOCK) {
                            emitCartMessage(FormattedString.format(R.string.the_product_is_out_of_stock), clearMessage = true)
                        } else {
                            emitCartMessage(FormattedString.format(R.string.update_cart_error), clearMessage = true)
                        }
                    }
                    is Resource.Success -> {
                        emitCartMessage(
                            FormattedString.format(R.string.added_to_cart),
                            FormattedString.format(R.string.view_cart),
                            clearMessage = false
                        )
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    // An error message wins over the success message with an action.
    private fun emitCartMessage(message: FormattedString, action: FormattedString? = null, clearMessage: Boolean) {
        // With clearMessage true, the result is ItemNotAddedError even if an action is given; with
        // false and an action, it is ItemSuccessfullyAdded; with false and no action, the event
        // gets null content.
        stateStore.updateState {
            val state = SingleEvent<Effect>().apply {
                val errorEffect: Effect? = if (clearMessage) Effect.ItemNotAddedError(message) else null
                val successEffect: Effect? = if (action != null) Effect.ItemSuccessfullyAdded(message, action) else null
                content = errorEffect ?: successEffect
            }
            it.copy(orderSummaryUIEvent = state)
        }
    }

    override fun <T> throwChallenge(challenge: ContentAction<CartChallenge, T>) {
        val inputData = challenge.inputData
        // Only choking-hazard challenges are shown, as a dialog event carrying the request to
        // retry; any other challenge is ignored.
        if (inputData is CartChallenge.ChokingHazardChallenge) {
            stateStore.updateState {
                it.copy(
                    orderSummaryUIEvent = SingleEvent<Effect>().also { event ->
                        event.setContent(
                            Effect.ShowChokingWarningDialogEvent(inputData.chokingDialogInfo)
                        )
                    }
                )
            }
        }
    }

    private fun trackOrderItemsViewed(response: Resource<Order2?>) {
        // A response without data yields an empty item list, while status and orderNumber are sent
        // as null.
        val trackingItems = response.data?.items?.map {
            ProductDetailTracker.Details(
                upc = it.product.productId,
                quantity = it.quantity,
                price = it.basePrice?.value,
                isAlcohol = it.product.alcohol
            )
        } ?: emptyList()
        analyticsEngine.trackEventBuilder(TrackingFactory.createState("order details: items in order")) {
            addSection("Order History")
            addExtra("order status", response.data?.statusName)
            addExtra("purchaseID", response.data?.orderId)
            addItem(ProductDetailTracker.toProductsParam(trackingItems))
        }
    }

    /**
     * Explicit items win over the selected tab. With no items, the ORIGINAL and FINAL lists are
     * used as they are, and any other tab, including none, uses GENERAL's combined list without
     * unavailable items, the same set addAllItemsToCart sends.
     */
    private fun trackAddFromPreviousOrder(items: List<ReadOnlyProductListDecorator?>? = null, clickedOnSingleItem: Boolean) {
        val cartItems: List<ReadOnlyProductListDecorator?> = (
            when {
                items != null -> items
                viewState.value?.selectedTab == Tab.ORIGINAL -> viewState.value?.originalOrderItemsList
                viewState.value?.selectedTab == Tab.FINAL -> viewState.value?.finalOrderItemsList
                else -> {
                    (
                        (viewState.value?.orderItemsList ?: emptyList()) +
                            (viewState.value?.orderUnfulfilledItemsList ?: emptyList())
                        )
                        .filter { !it.outOfStock }
                }
            }
            ) ?: emptyList()

        // Null entries, such as an item that was not found, still produce a tracking row whose
        // fields are all null.
        val trackingItems = cartItems.map {
            // Formatted price text such as "$1,234.56" becomes 1234.56
            val price = it?.totalPriceRawValue?.let {
                val pattern = "[$,.]".toRegex()
                it.replace(pattern, "").toDouble() / 100
            }
            ProductDetailTracker.Details(
                upc = it?.product?.productId,
                quantity = it?.quantity,
                price = price,
                isAlcohol = it?.product?.alcohol,
                pageType = previousOrderLabel(clickedOnSingleItem)
            )
        }
        analyticsEngine.trackEventBuilder(TrackingFactory.createAction("event: cart addition")) {
            addSection("order details")
            addPage("add from previous order")
            addExtra("cartID", viewState.value?.shoppingCart?.id)
            // isFinalOrder == false is true only when a state exists and the order is not final,
            // so a missing state reports the final order page.
            addExtra("addToCartLocation", pageName(viewState.value?.isFinalOrder == false))
            addExtra("cartOpen", "1")
            addExtra("purchaseID", viewState.value?.orderNumber)
            addItemsArray(ProductDetailTracker.buildParams(trackingItems))
        }
    }

    /**
     * Labels depend on whether one item or the whole order was added and on whether the order is
     * final; without a state, the label is an empty string.
     */
    private fun previousOrderLabel(clickedOnSingleItem: Boolean) =
        viewState.value?.let {
            when {
                clickedOnSingleItem && !it.isFinalOrder -> "add from previous original order"
                clickedOnSingleItem && it.isFinalOrder -> "add from previous final order"
                !clickedOnSingleItem && !it.isFinalOrder -> "add from previous original order: Reorder All items"
                else ->
                    "add from previous final order: Reorder All items"
            }
        } ?: ""

    /**
     * Two fixed page names: pass true for the original order page, false for the final order page.
     */
    private fun pageName(originalOrder: Boolean): String =
        when {
            originalOrder -> "Storefront:Original Order Details Page"
            else -> "Storefront:Final Order Details Page"
        }
}
