/*
 * Drives the cart screen by turning cart resources, user actions and repository replies into one
 * CartViewState and one-shot CartViewEvents. Cart resources and stepper interactions are
 * MediatorLiveData sources that run CartStateUpdater through the BehaviorModelStore, and every
 * state the store emits is posted back into stateData, which the view reads through viewState.
 * User input enters through onAction, interactor results through observeCart and processedRequest,
 * and the lifecycle callbacks start the interactor and recompute the edited flag. Checkout is a
 * chain of checks (fulfillment mode, pending edits, alcohol, special-buy stock) that ends in time
 * slots or order placement.
 */
package com.selrinex.mobile.selrinex.activity.cart

import android.graphics.Rect
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.products.ProductQuantityFactory
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposedBy
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.core.util.rxmodelstore.Reducer
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.cart.model.AlcoholResult
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.CartModel
import com.selrinex.mobile.digitalshopping.api.cart.model.SpecialBuyResult
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutState
import com.selrinex.mobile.digitalshopping.api.checkout.CheckoutFlowRepository
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.DeliveryModeEnum
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.findFirstAvailableSlot
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartChanges
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.HighValuePromoData
import com.selrinex.mobile.digitalshopping.domain.models.PromoCodeResult
import com.selrinex.mobile.featureflag.FeatureFlag
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartChallenge
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.selrinex.activity.home.legacy.decorators.FulfillmentBarDecorator
import com.selrinex.mobile.selrinex.analytics.products.ProductDetailTracker
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import kotlin.math.abs

/**
 * Acts as the interactor's listener and as a lifecycle observer, so it must be registered on the
 * screen's lifecycle for onCreate to start the interactor and load the cart.
 */
class CartViewModel(
    private val cartRepository: CartApiImpl,
    private val cartInteractor: QueuedCartInteractor,
    private val featureManager: FeatureFlagRepository,
    private val timeSlotRepository: FulfillmentSlotRepository,
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val checkoutRepository: CheckoutFlowRepository,
    private val analyticsEngine: AnalyticsTracker,
) : ViewModel(), DefaultLifecycleObserver, CartInteractor {

    /**
     * Every Rx subscription made here is added to this composite, and onCleared disposes it, so no
     * reply is handled after the view model is cleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * LiveEvent delivers each posted event to an observer once, so dialogs and navigation are not
     * replayed when the screen is recreated.
     */
    private val eventSource = LiveEvent<CartViewEvent>()
    /**
     * Starts in a loading state, so the first state the store emits shows a spinner before any
     * cart has arrived.
     */
    private val stateStore = BehaviorModelStore(CartViewState(loadingState = LoadingState(true)))
    /**
     * Must be declared before cartResource and stepperState, whose initializers call addSource on
     * it. Its sources only run while stateData has an active observer, which viewState gives it.
     */
    private val stateData = MediatorLiveData<CartViewState>()

    /**
     * Starts with no value, which both analytics page-name helpers treat as "not in edit mode".
     */
    private val editMode = MutableLiveData<Boolean>()
    /**
     * Filled only by handleSpecialBuyInfo with the special-buy entries that are out of stock, and
     * read by OrderChangeConfirmed to validate those products.
     */
    private var cartItems: List<CartItem2> = emptyList()
    /**
     * A new cart resource first reduces the state and then recomputes the edited flag. The flag
     * reads stateData.value, so it may still see the out-of-stock list from before this reduce
     * reaches the view.
     */
    private val cartResource = MutableLiveData<Resource<Cart2>?>().also {
        stateData.addSource(it) {
            reduceState()
            refreshCartEditStatus()
        }
    }
    /**
     * The explicit null gives the source a value, so the mediator runs reduceState once as soon as
     * stateData becomes active, even before any cart resource exists.
     */
    private val stepperState = MutableLiveData<EntryInQtyStepperInteraction?>().also {
        it.value = null
        stateData.addSource(it) {
            reduceState()
        }
    }

    /**
     * Checkout reads this plain flag through isCartEdited. It is separate from
     * CartViewState.isCartEdited, which markCartEdited sets in the store.
     */
    private var cartEdited = false
    /**
     * Makes trackCartView fire once per visit. onStop resets it, so returning to the screen tracks
     * the view again.
     */
    private var cartStatsTracked = false
    /**
     * Holds the current observeModificationsPending subscription, so a new call to
     * refreshCartEditStatus can drop the old one instead of stacking subscribers.
     */
    private var modificationsPendingDisposable: Disposable? = null

    /**
     * Returns the same composite that onCleared disposes.
     */
    override fun getDisposable(): CompositeDisposable = disposables

    ///////////////////////////////////////////////////////////////////////////
    // Init block
    ///////////////////////////////////////////////////////////////////////////
    init {
        // Must run before any reduce is expected to reach the view, because the store's emissions
        // only reach stateData through this subscription.
        handleCartState()
        // The checkout state is observed for the whole life of the view model, so the high-value
        // promo dialog can appear whenever the checkout cart changes.
        checkoutRepository.checkoutState.subscribe({ handleCheckoutResponse(it) }, { Timber.e(it) }).disposedBy(disposables)
    }

    /**
     * Posts every emitted store state into stateData from an io thread. postValue moves the write
     * to the main thread, and when several posts land before dispatch, only the last one reaches
     * observers.
     */
    private fun handleCartState() {
        stateStore.modelState()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    stateData.postValue(it)
                },
                { Timber.e(it) },
            ).disposedBy(disposables)
    }

    private fun handleCheckoutResponse(checkoutState: CheckoutState) {
        val cart = checkoutState.cart.value
        if (cart != null) {
            val hasPromos = cart.highValuePromos.isNotEmpty()
            // A null promptResponse counts as not deferred, because it is compared as an empty
            // string.
            val hasDeferredPromo = cart.highValuePromos.any { (it.promptResponse ?: "").contentEquals("defer") }
            // The dialog fires only once per cart state. It needs a deferred promo, the promos
            // must not have been shown yet (the terms, set as agreed right away on the dialog's
            // posting and not on the user's answer, mark them shown), and the cart must be valid.
            if (hasPromos and hasDeferredPromo && !checkoutState.agreedToTerms && checkoutState.cart.isValid) {
                eventSource.postValue(CartViewEvent.HighValuePromoEvent)
                this.checkoutRepository.setAgreedToTerms(true)
            }
        }
    }

    /**
     * Exposed read-only, so only this class can post events.
     */
    val events: LiveData<CartViewEvent> get() = eventSource

    /**
     * CartViewState is a data class, so a reduce that produces an equal state is not delivered to
     * the view again.
     */
    val viewState: LiveData<CartViewState> = stateData.distinctUntilChanged()

    /** User actions coming from the cart screen */
    fun onAction(action: CartViewAction) {
        when (action) {
            is CartViewAction.Refresh -> {
                // Takes one state from the store and then ends. With an error state the cart is
                // reloaded; otherwise the screen is dismissed (see refreshOrDismiss).
                stateStore.modelState().firstOrError()
                    .subscribe({ refreshOrDismiss(it) }, { Timber.e(it) })
                    .disposedBy(disposables)
            }

            is CartViewAction.ProductDialogConfirmed -> emptyCart()
            is CartViewAction.ClearCartClicked, is CartViewAction.MoreOptionsClicked -> {
                eventSource.postValue(
                    CartViewEvent.ConfirmEvent(
                        R.string.empty_cart,
                        R.string.empty_cart_message,
                        R.string.empty_cart,
                        R.string.cancel,
                    ),
                )
            }

            is CartViewAction.ProductSelected -> {
                eventSource.postValue(CartViewEvent.OpenProductDetail(action.product))
            }

            // The update button of an order under change sends the same action: it updates the order.
            is CartViewAction.CheckoutClicked -> if (stateData.value?.isOrderUnderModification == true) beginCheckout() else checkout()
            is CartViewAction.InitialLoad -> cartRepository.loadCart(action.force, true).disposedBy(disposables)
            is CartViewAction.RefreshCartEditStatus -> refreshCartEditStatus()
            is CartViewAction.FindItemsClicked -> {
                // The error screen's button tries again; the empty screen's starts shopping.
                if (stateData.value?.cartMetaDataDecorator?.isErrorState == true) {
                    cartRepository.loadCart(true, true).disposedBy(disposables)
                } else {
                    eventSource.postValue(CartViewEvent.SearchProductsEvent)
                }
            }
            is CartViewAction.EntryDetailsRequested -> {
                // Looks the entry up by entryNumber in the current list. If no entry matches, no
                // sheet is opened.
                stateData.value?.cartProductList?.firstOrNull { it.entryNumber == action.entryId }?.let {
                    eventSource.postValue(CartViewEvent.CartEntryActionSheetEvent(CartEntryActionDecorator(it)))
                }
            }
            is CartViewAction.HighValuePromoAccepted -> trackHighValuePrompt(true)
            is CartViewAction.HighValuePromoDeclined -> trackHighValuePrompt(false)
            is CartViewAction.NeedHelpClicked -> Unit
            is CartViewAction.ChangeFulfillment -> {
                // Only errors are handled here. The changed cart is expected to arrive through the
                // normal cart resource path.
                cartRepository.changeFulfillmentMode(action.mode)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { Timber.e(it) })
                    .disposedBy(disposables)
            }

            is CartViewAction.ConfirmChangeFulfillment -> {
                // Sends the user's answer to a fulfillment-change challenge back to the
                // repository; errors are only logged.
                cartRepository.accept(action.challengeResult)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { Timber.e(it) })
                    .disposedBy(disposables)
            }

            is CartViewAction.StepperValueChanged -> {
                updateCartEntryQuantity(action.entryToUpdate, action.newQuantity)
            }

            is CartViewAction.EntryRemoveRequested -> removeEntry(action.item)
            is CartViewAction.EntryActionSelected -> {
                // Removes the product chosen in the entry action sheet through the queued
                // interactor. The result comes back in processedRequest.
                cartInteractor.dispatchRequest(
                    ContentAction.Accept(CartRequest.RemoveRequest(action.cartEntryActionDecorator.cartItem.product, true), null),
                    true,
                )
            }

            is CartViewAction.MarkCartEdited -> markCartEdited()
            is CartViewAction.SetCartModeAction -> setEditMode(action.isEditMode)
            is CartViewAction.TouchEvent -> collapseQtyStepper(action)
            is CartViewAction.ReloadCart -> cartInteractor.clearCart()
            is CartViewAction.StepperInputChanged -> onStepperStateChanged(action)
            is CartViewAction.RefreshCart -> cartRepository.loadCart(true, true).disposedBy(disposables)
            is CartViewAction.ShowCancelUpdateDialog -> {
                eventSource.postValue(
                    CartViewEvent.InfoDialogEvent(
                        title = FormattedString.resource(R.string.cancel_updating_order_title),
                        message = FormattedString.resource(R.string.cancel_updating_order_message),
                        positiveButton = FormattedString.resource(R.string.cancel_updating_order_positive_button_text),
                        negativeButton = FormattedString.resource(R.string.cancel_updating_order_negative_button_text),
                    ),
                )
            }

            is CartViewAction.ConfirmDialogAccepted -> {
                // Without cart data the call still runs, with an empty order id and version 0.
                ordersRepository.cancelOrderUpdate(
                    cartResource.value?.data?.orderId ?: "",
                    cartResource.value?.data?.orderVersion ?: 0,
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        // setLoadingState posts its value, so it can be called from the io thread
                        // this chain subscribes on.
                        setLoadingState(true, FormattedString.resource(R.string.canceling_update_order))
                    }
                    .doFinally { setLoadingState(false) }
                    .subscribe(
                        { eventSource.postValue(CartViewEvent.CartRefreshEvent) },
                        { error ->
                            Timber.e(error)
                            eventSource.postValue(
                                CartViewEvent.AlertEventA(
                                    title = FormattedString.resource(R.string.general_error_title),
                                    message = FormattedString.resource(R.string.general_error_message),
                                    positiveButton = FormattedString.resource(R.string.alert_dialog_ok),
                                ),
                            )
                        },
                    ).disposedBy(disposables)
            }

            is CartViewAction.UpdateOrder -> beginCheckout()
            is CartViewAction.AddItemsClicked -> eventSource.postValue(CartViewEvent.SearchProductsEvent)
            is CartViewAction.PromoCodeApplied -> {
                // A promo code can only be applied while the section is idle
                if (stateData.value?.promoCodeSectionDecorator?.status == 0) {
                    applyPromoCode(action.promoCode)
                } else {
                    // Pressing apply while the section is loading or already shows a result resets
                    // it instead of sending the code again.
                    resetPromoCodeSection()
                }
            }

            is CartViewAction.PromoCodeTextChanged -> {
                stateStore.updateState {
                    // Each keystroke replaces the whole decorator with a fresh one holding only
                    // the text, which clears any earlier status or loading flag.
                    it.copy(promoCodeSectionDecorator = PromoCodeSectionDecorator(promoCode = action.promoCode))
                }
            }

            is CartViewAction.HighValuePromoSelected -> trackHighValuePrompt(action.viewOffer)
            is CartViewAction.PromoCodeCleared -> resetPromoCodeSection()
            is CartViewAction.ResetCart -> validateCartProducts()
            is CartViewAction.OrderChangeConfirmed -> {
                val productIdList = mutableListOf<String>()
                // Builds product models from cartItems, which is empty until handleSpecialBuyInfo
                // has found special-buy entries out of stock. With no items nothing is sent.
                val productList = cartItems.map { item ->
                    productIdList.add(item.product.productId)
                    ProductModelFactory.create(item.product.productId)
                }
                if (productList.isNotEmpty()) {
                    // Whether validation succeeds or fails, doFinally clears the interactor's cart
                    // afterwards. Only an error resets the loading state and the edited flag here.
                    cartRepository.validateProducts(productList)
                        .doFinally { cartInteractor.clearCart(false, false) }
                        .subscribe(
                            { trackRemovedProducts(it) },
                            { error ->
                                Timber.e(error)
                                setLoadingState(false)
                                setCartEdited(false)
                            },
                        ).disposedBy(disposables)
                }
            }
        }
    }

    /**
     * Called by the interactor started in onCreate. A null resource is ignored.
     */
    override fun observeCart(cartResource: Resource<Cart2>?) {
        when (cartResource) {
            null -> return
            is Resource.Failure -> {
                Timber.e(cartResource.error, "Resource.Failure<Cart>")
                // A 503 only shows the server-error alert and leaves the state as it was.
                if ((cartResource.error as? HttpException)?.code() == 503) {
                    eventSource.postValue(
                        CartViewEvent.AlertEventP(
                            FormattedString.resource(R.string.internal_server_error_title),
                            FormattedString.resource(R.string.internal_server_error_message),
                            FormattedString.resource(R.string.alert_dialog_ok),
                        ),
                    )
                } else {
                    // Other failures are reduced straight into the store with the error flag set,
                    // without going through cartResource, so cartResource keeps its previous
                    // value.
                    stateStore.reduce(
                        CartStateUpdater(cartResource, stepperState.value, true),
                    )
                }
            }

            is Resource.Success -> {
                // Posting triggers reduceState and refreshCartEditStatus through the mediator
                // source. Time slots are then fetched for this same cart, to fill the fulfillment
                // bar.
                this.cartResource.postValue(cartResource)
                cartResource.data?.also {
                    fetchTimeSlots(it)
                }
            }

            else -> {
                // Loading and other resource kinds also go through the mediator, so the reduced
                // state reflects them.
                this.cartResource.postValue(cartResource)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // Runs after disposal, so no reply can write a new resource afterwards. Setting the value
        // directly needs the main thread, where onCleared is called.
        cartResource.value = null
    }

    ///////////////////////////////////////////////////////////////////////////
    // LifeCycle
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(owner: LifecycleOwner) {
        cartInteractor.start(listener = this)
        // Marks the cart as loading while keeping the last known cart data, so the screen can show
        // old contents under the spinner until the refresh answers.
        cartResource.value = Resource.Loading(cartResource.value?.data)
        cartInteractor.refreshCart()
        cartInteractor.clearCart(forceReload = true)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Points the interactor's callbacks at this view model again on every resume, then
        // recomputes the edited flag from the latest state.
        cartInteractor.cartInteractionListener = this

        refreshCartEditStatus()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        cartStatsTracked = false
    }

    /**
     * Updates and removals that succeed mark the cart edited and send analytics. Adds are not
     * acted on here.
     */
    override fun processedRequest(processedRequest: CartRequest, entryChange: Resource<CartEntry>) {
        when (processedRequest) {
            is CartRequest.AddRequest -> {
            }

            is CartRequest.UpdateRequest -> {
                val entry = entryChange.data
                if (entry != null) {
                    when (entry.status) {
                        CartEntry.Code2.SUCCESS,
                        CartEntry.Code2.LOW_STOCK,
                        -> {
                            markCartEdited()
                            // The sign of quantityDelta picks the event. For example, a delta of
                            // -2.0 sends "Cart Removal" with quantity 2.0, a delta of 1.0 sends
                            // "Cart Addition", and 0.0 sends nothing.
                            if (entry.quantityDelta < 0.0) {
                                analyticsEngine.trackEventWithItems(
                                    TrackingFactory.createAction("Cart Removal"),
                                    TrackingFactory.createPage(analyticsPageName()),
                                    TrackingFactory.createExtra("cartID", cartResource.value?.data?.id ?: ""),
                                    ProductDetailTracker.productIdParam(entry),
                                    ProductDetailTracker.quantityParam(abs(entry.quantityDelta)),
                                    ProductDetailTracker.isSpecialBuyParam(entry.cartItem?.product?.specialBuy),
                                )
                            } else if (entry.quantityDelta > 0.0) {
                                val pageName = analyticsEditPageName()
                                analyticsEngine.trackEventWithItems(
                                    TrackingFactory.createAction("Cart Addition"),
                                    TrackingFactory.createPage(pageName),
                                    TrackingFactory.createExtra("cartID", cartResource.value?.data?.id ?: ""),
                                    *ProductDetailTracker.buildParamsForDetails(ProductDetailTracker.Details.create(entry, pageName)),
                                    ProductDetailTracker.isSpecialBuyParam(entry.cartItem?.product?.specialBuy),
                                )
                            }
                        }

                        // An out-of-stock reply only shows a failure message; the cart is not
                        // marked edited.
                        CartEntry.Code2.NO_STOCK -> {
                            eventSource.postValue(CartViewEvent.CartFailureEvent(R.string.the_product_is_out_of_stock))
                        }

                        else -> {
                        }
                    }
                }
            }

            is CartRequest.RemoveRequest -> {
                // Only SUCCESS counts. The removal quantity is the absolute delta, or 0.0 when the
                // entry has none.
                if (entryChange.data?.status == CartEntry.Code2.SUCCESS) {
                    markCartEdited()
                    if (processedRequest.isRemoveFromEllipsis) {
                        analyticsEngine.trackEventWithItems(
                            TrackingFactory.createAction("Cart Removal From Action"),
                            TrackingFactory.createPage(analyticsPageName()),
                            TrackingFactory.createExtra("cartID", cartResource.value?.data?.id ?: ""),
                            ProductDetailTracker.productIdParam(entryChange.data),
                            ProductDetailTracker.quantityParam(abs(entryChange.data?.quantityDelta ?: 0.0)),
                        )
                    } else {
                        analyticsEngine.trackEventWithItems(
                            TrackingFactory.createAction("Cart Removal"),
                            TrackingFactory.createPage(analyticsPageName()),
                            TrackingFactory.createExtra("cartID", cartResource.value?.data?.id ?: ""),
                            ProductDetailTracker.productIdParam(entryChange.data),
                            ProductDetailTracker.quantityParam(abs(entryChange.data?.quantityDelta ?: 0.0)),
                        )
                    }
                } else if (entryChange is Resource.Failure) {
                    Timber.e(entryChange.error, "Resource.Failure<CartView>")
                    if ((entryChange.error as? HttpException)?.code() == 503) {
                        eventSource.postValue(
                            CartViewEvent.AlertEventP(
                                FormattedString.resource(R.string.internal_server_error_title),
                                FormattedString.resource(R.string.internal_server_error_message),
                                FormattedString.resource(R.string.alert_dialog_ok),
                            ),
                        )
                    }
                }
            }

            CartRequest.NoOpRequest -> {
            }
        }
    }

    override fun <T> throwChallenge(challenge: ContentAction<CartChallenge, T>) {
    }

    private fun refreshOrDismiss(state: CartViewState) {
        // Used by Refresh: an error screen triggers a forced reload; any other state closes the
        // cart.
        if (state.cartMetaDataDecorator?.isError == true) {
            cartRepository.loadCart(true, true).disposedBy(disposables)
        } else {
            eventSource.postValue(CartViewEvent.CartDismissEvent)
        }
    }

    /**
     * Uses cached slots for the given cart. The returned Disposable is already added to
     * disposables, so callers may ignore it.
     */
    private fun fetchTimeSlots(cart: Cart2): Disposable {
        return timeSlotRepository
            .getCachedFulfillmentSlots(cart)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    updateTimeSlotsFor(cart, it)
                },
                {
                    Timber.e(it)
                },
            )
            .disposedBy(disposables)
    }

    private fun updateTimeSlotsFor(shoppingCart: Cart2, timeSlotsResource: Resource<List<ReservableTimeSlot>>) {
        // Rebuilds the fulfillment bar from the cart and its first available slot, or null when
        // the resource has no slot list.
        stateStore.updateState {
            it.copy(
                fulfillmentBarDecorator = FulfillmentBarDecorator.decorate(
                    shoppingCart,
                    timeSlotsResource.data?.findFirstAvailableSlot(),
                ),
            )
        }
    }

    /**
     * Passes the new quantity straight through to addToCart, so removal is expressed as a quantity
     * of 0.0.
     */
    private fun updateCartEntryQuantity(cartItem: CartItem, quantityToUpdate: Double) {
        cartInteractor.addToCart(cartItem.product, quantityToUpdate, true)
    }

    /**
     * Sets the entry to 0.0, asks the interactor to clear its cart, then tracks the removal using
     * the item's quantity from before the change.
     */
    private fun removeEntry(cartItem: CartItem) {
        setLoadingState(true)
        updateCartEntryQuantity(cartItem, 0.0)
        cartInteractor.clearCart()
        trackCartRemoval(cartItem)
        setLoadingState(false)
    }

    private fun checkout() {
        // Checks run against one state taken from the store at the moment checkout is pressed.
        stateStore.modelState().firstOrError()
            .subscribe({ onCheckoutState(it) }, { Timber.e(it) })
            .disposedBy(disposables)
    }

    /**
     * The order of checks matters: no delivery mode prompts for fulfillment first, a cart with
     * pending edits then shows the out-of-stock list, and only otherwise is the server asked about
     * alcohol.
     */
    private fun onCheckoutState(state: CartViewState) {
        if (state.fulfillmentBarDecorator.deliveryMode == null) {
            eventSource.postValue(
                CartViewEvent.PromptEvent(
                    title = FormattedString.resource(R.string.select_fulfillment_dialog_title),
                    message = FormattedString.resource(R.string.select_fulfillment_dialog_message),
                    positiveButton = FormattedString.resource(R.string.alert_dialog_ok),
                ),
            )
        } else if (isCartEdited()) {
            emitOutOfStockEvent()
        } else {
            cartRepository.checkAlcohol()
                .doOnSubscribe { setLoadingState(true) }
                .doFinally { setLoadingState(false) }
                .subscribeOn(Schedulers.io())
                .subscribe({ handleAlcoholCheck(it) }, { onAlcoholCheckError(it) })
                .disposedBy(disposables)
        }
    }

    /**
     * Missing data is turned into an error, so the user still gets a blocking dialog. For example,
     * a cart without alcohol and with delivery code "delivery" opens delivery slots; with any
     * other code the special-buy stock is checked; and a special-buy revision goes straight to
     * placing the order.
     */
    private fun handleAlcoholCheck(resource: Resource<AlcoholResult>) {
        val alcoholResult = resource.data
        if (alcoholResult == null) {
            onAlcoholCheckError(NullPointerException("No alcohol info returned"))
            return
        }
        if (alcoholResult.hasAlcohol) {
            showAlcoholAlert(alcoholResult.deliveryModeEnum)
        } else if (cartResource.value?.data?.isSpecialBuy != true) {
            if (cartResource.value?.data?.deliveryMode?.code == "delivery") {
                eventSource.postValue(CartViewEvent.FulfillmentSlotsEvent("delivery", false))
            } else {
                loadSpecialBuyInfo()
            }
        } else {
            beginCheckout()
        }
    }

    /**
     * A failed alcohol check reuses the alcohol dialog, which switches to the generic error title
     * when the error converts to a RetrofitException.
     */
    private fun onAlcoholCheckError(throwable: Throwable) {
        showAlcoholAlert(throwable = throwable)
    }

    /**
     * The confirmation's order id comes from the placed order; without one it falls back to the
     * cart's order id, then to an empty string.
     */
    private fun beginCheckout() {
        checkoutRepository.placeOrder()
            .doOnSubscribe {
                setLoadingState(true, FormattedString.resource(R.string.updating_order_progress_message))
            }
            .doFinally { setLoadingState(false) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    eventSource.postValue(
                        CartViewEvent.OrderConfirmationEvent(it.data?.orderId ?: cartResource.value?.data?.orderId ?: ""),
                    )
                },
                { error -> showGeneralError(error) },
            ).disposedBy(disposables)
    }

    private fun loadSpecialBuyInfo() {
        cartRepository.fetchSpecialBuyCart()
            .doOnSubscribe { setLoadingState(true) }
            .doFinally { setLoadingState(false) }
            .subscribeOn(Schedulers.io())
            .subscribe({ handleSpecialBuyInfo(it) }, { Timber.e(it) })
            .disposedBy(disposables)
    }

    /**
     * Out-of-stock special-buy entries are stored in cartItems before the modal is posted, so
     * OrderChangeConfirmed can later validate them. With no such entries, pickup slots open,
     * passing whether the cart has special buys.
     */
    private fun handleSpecialBuyInfo(cartResource: Resource<SpecialBuyResult>) {
        val cart = cartResource.data
        if (cart == null) {
            showAlcoholAlert(throwable = NullPointerException("No SpecialBuy info returned"))
            return
        }
        if (!cart.specialBuyEntriesOOS.isNullOrEmpty()) {
            cart.specialBuyEntriesOOS?.also {
                cartItems = it
            }
            eventSource.postValue(
                CartViewEvent.ModalEvent(
                    title = FormattedString.resource(R.string.special_buy_oos_dialog_title),
                    message = FormattedString.resource(R.string.special_buy_oos_dialog_message),
                    positiveButton = FormattedString.resource(R.string.alert_dialog_ok),
                ),
            )
        } else {
            eventSource.postValue(
                CartViewEvent.FulfillmentSlotsEvent(
                    fulfillmentMode = "pickup",
                    hasSpecialBuyProducts = cart.hasSpecialBuys,
                ),
            )
        }
    }

    private fun applyPromoCode(promoCode: String) {
        // Keeps the typed code and the current status, and sets loading while the request runs.
        stateStore.updateState {
            it.copy(promoCodeSectionDecorator = it.promoCodeSectionDecorator.copy(promoCode = promoCode, isLoading = true))
        }
        cartRepository
            .applyPromoCode(promoCode)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    handlePromoState(it)
                },
                {
                    // On error, only loading is cleared, so the section keeps its earlier status,
                    // and a failure message is posted.
                    stateStore.updateState { state ->
                        state.copy(promoCodeSectionDecorator = state.promoCodeSectionDecorator.copy(isLoading = false))
                    }
                    eventSource.postValue(CartViewEvent.CartFailureEvent(R.string.apply_promo_code_error))
                },
            ).disposedBy(disposables)
    }

    private fun trackPromoApplied() {
        // Any status other than 1 or 2 is sent as an empty promoCodeStatus.
        stateStore.observeState { it.run {
            // 1 = applied, 2 = failed
            val status = when (promoCodeSectionDecorator.status) {
                1 -> "1"
                2 -> "0"
                else -> ""
            }
            analyticsEngine.track(TrackingFactory.createAction("Selrinex Cart Page: Apply Promo")) {
                addExtra("promoCode", promoCodeSectionDecorator.promoCode)
                addExtra("promoCodeStatus", status)
            }
        } }
    }

    /**
     * Returns the section to a default decorator, which the apply check treats as status 0.
     */
    private fun resetPromoCodeSection() {
        stateStore.updateState {
            it.copy(promoCodeSectionDecorator = PromoCodeSectionDecorator())
        }
    }

    private fun emptyCart() {
        // Marks loading with the current cart data before the request. Success only logs, so
        // cartResource stays in Loading until a new resource arrives through observeCart.
        cartResource.value = Resource.Loading(cartResource.value?.data)
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("Cart Emptied"),
            TrackingFactory.createPage(analyticsPageName()),
            TrackingFactory.createExtra("emptyCart", "1"),
        )
        cartRepository.emptyCart()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { r -> onEmptyCart(r) },
                { e ->
                    onEmptyCartError(e)
                },
            ).disposedBy(disposables)
    }

    private fun onEmptyCart(r: Resource<Cart2?>) {
        when (r) {
            is Resource.Success -> Timber.i("empty cart succeed")
            is Resource.Failure -> {
                // Keeps the data from the failed reply, which may be null, together with its
                // error.
                cartResource.postValue(Resource.Failure(r.data, r.error))
                Timber.e(r.error, "EmptyCart Resource.Failure<cart>")
                eventSource.postValue(CartViewEvent.CartFailureEvent(R.string.empty_cart_error))
            }

            else -> {
            }
        }
    }

    private fun onEmptyCartError(e: Throwable) {
        // The data kept is the cart stored by emptyCart's Loading value, which is the cart from
        // before the request.
        cartResource.postValue(Resource.Failure(cartResource.value?.data, e))
        Timber.e(e)
        eventSource.postValue(CartViewEvent.CartFailureEvent(R.string.empty_cart_error))
    }

    /**
     * Builds one non-cancelable dialog. For example, hasAlcohol with PICKUP on a normal cart gives
     * the alcohol title, the pickup message and shouldOpenFulfillmentSlots true, while an error
     * that converts to a RetrofitException gives the generic title, no message and no slot
     * opening.
     */
    private fun showAlcoholAlert(deliveryMode: DeliveryModeEnum? = null, throwable: Throwable? = null) {
        var alertTitle = FormattedString.resource(R.string.checkout_alcohol_alert_title)
        var message: FormattedString? = when (deliveryMode) {
            DeliveryModeEnum.PICKUP -> FormattedString.resource(R.string.checkout_alcohol_alert_pickup)
            DeliveryModeEnum.DELIVERY -> FormattedString.resource(R.string.checkout_alcohol_alert_delivery)
            else -> null
        }

        var proceedToCheckout = true
        var retrofitException: RetrofitException? = null
        val throwableRetrofitException = throwable?.toRetrofitException()
        if (throwableRetrofitException != null) {
            Timber.e(throwableRetrofitException)
            alertTitle = FormattedString.resource(R.string.alert_message_generic_error_title)
            message = null
            proceedToCheckout = false
            retrofitException = throwableRetrofitException
        }

        val isSpecialBuyRevision = cartResource.value?.data?.isSpecialBuy == true
        // In a special-buy revision the dialog never opens slots and instead continues to the
        // update-order flow, whether or not there was an error.
        if (isSpecialBuyRevision) {
            val positiveButton = FormattedString.resource(R.string.alert_dialog_ok)
            eventSource.postValue(
                CartViewEvent.ErrorDialogEvent(
                    title = alertTitle,
                    retrofitException = retrofitException,
                    message = message,
                    isCancelable = false,
                    positiveButton = positiveButton,
                    shouldOpenFulfillmentSlots = false,
                    proceedToUpdateOrderFlow = true,
                ),
            )
        } else {
            val positiveButton = FormattedString.resource(R.string.alert_dialog_ok)
            eventSource.postValue(
                CartViewEvent.ErrorDialogEvent(
                    title = alertTitle,
                    retrofitException = retrofitException,
                    message = message,
                    isCancelable = false,
                    positiveButton = positiveButton,
                    shouldOpenFulfillmentSlots = proceedToCheckout,
                    proceedToUpdateOrderFlow = false,
                ),
            )
        }
    }

    private fun validateCartProducts() {
        // Loading is cleared by whichever of the two requests below completes or fails;
        // onValidateComplete and onValidateError both reset the edited flag.
        setLoadingState(true)

        val productIdList = mutableListOf<String>()

        // The map fills productIdList as it runs, so the ids are ready for removeCartModifications
        // below. Each out-of-stock entry is sent with quantity 0.0. With no state, the list stays
        // empty and only the modification removal runs.
        stateData.value?.let { cartStateData ->
            val productList = cartStateData.cartProductOutOfStockList.map { cartEntry ->
                productIdList.add(cartEntry.product.productId)
                ProductQuantityFactory.createProductQuantity(
                    ProductModelFactory.create(cartEntry.product.productId),
                    0.0,
                )
            }
            cartRepository.validateProductQuantities(productList)
                .doFinally { cartInteractor.clearCart(false, false) }
                .subscribe(
                    { },
                    { error -> onValidateError(error) },
                ).disposedBy(disposables)
        }
        // Runs independently of the validation above; neither request waits for the other.
        cartRepository.removeCartModifications(productIdList)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onValidateComplete() },
                { error -> onValidateError(error) },
            ).disposedBy(disposables)
    }

    private fun onValidateComplete() {
        setCartEdited(false)
        setLoadingState(false)
    }

    private fun onValidateError(error: Throwable) {
        Timber.e(error)
        setLoadingState(false)
        setCartEdited(false)
    }

    private fun analyticsPageName(): String {
        // Edit mode takes priority over a special-buy revision when choosing the page name.
        return if (editMode.value == true) {
            "Cart: edit items"
        } else {
            val isSpecialBuyRevision = cartResource.value?.data?.isSpecialBuy == true
            if (isSpecialBuyRevision) {
                "Cart: edit order"
            } else {
                "Selrinex:CartPage"
            }
        }
    }

    private fun reduceState() {
        // Uses the latest values of both mediator sources, with the error flag off.
        stateStore.reduce(CartStateUpdater(cartResource.value, stepperState.value))
    }

    private fun loadingStateFor(resource: Resource<Cart2>?): LoadingState {
        // The screen counts as loading while the resource is Loading or the interactor still has
        // work queued.
        return LoadingState(resource is Resource.Loading || cartInteractor.isProcessing())
    }

    /**
     * Writes straight to stateData, bypassing the store, so the next state the store emits
     * replaces this loading value. When stateData has no value yet, a default state with loading
     * false is posted whatever isLoading was.
     */
    private fun setLoadingState(isLoading: Boolean, message: FormattedString? = null) {
        val cartViewState = stateData.value
        cartViewState?.let { state ->
            stateData.postValue(state.copy(loadingState = LoadingState(isLoading, message)))
        } ?: stateData.postValue(CartViewState(loadingState = LoadingState(false)))
    }

    private fun trackCartRemoval(entry: CartItem) {
        // Reports the entry's absolute quantity, plus an items array built from the product's own
        // quantity and special-buy flag.
        analyticsEngine.track(TrackingFactory.createAction("Cart Removal")) {
            addPage("Selrinex:CartPage")
            TrackingFactory.createPage("products view")
            addExtra("cartID", cartResource.value?.data?.id)
            addExtra("productID", entry.product.productId)
            addExtra("addToCartLocation", entry.entryNumber.toString())
            addExtra("quantity", abs(entry.quantity).toString())
            val productId = entry.product.productId
            val quantity = entry.product.quantity.toDouble()
            val isSpecialBuy = entry.product.specialBuy
            addItemsArray(
                ProductDetailTracker.buildParamsForDetails(
                    ProductDetailTracker.Details(
                        upc = productId,
                        quantity = quantity,
                        isSpecialBuyRemoved = isSpecialBuy,
                    ),
                ),
            )
        }
    }

    /**
     * Sends one detail per entry change in the validation result, with every product field read
     * null-safely.
     */
    private fun trackRemovedProducts(offerChanges: CartChanges) {
        val removedProducts = offerChanges.entryChanges.map { entryChange ->
            ProductDetailTracker.Details(
                upc = entryChange.cartItem?.product?.productId,
                quantity = entryChange.cartItem?.product?.quantity?.toDouble(),
                price = entryChange.cartItem?.product?.price?.value,
                department = entryChange.cartItem?.product?.categories?.firstOrNull()?.code,
                isSpecialBuyRemoved = entryChange.cartItem?.product?.specialBuy,
            )
        }

        analyticsEngine.submitEvent(TrackingFactory.createAction("Cart Removal")) {
            addPage("Selrinex:CartPage")
            addExtra("cartID", cartResource.value?.data?.id)
            addItemsArray(ProductDetailTracker.buildParams(removedProducts))
        }
    }

    /**
     * Any value other than "pickup" or "delivery", including null, is reported as "None Selected".
     * trackCartView passes the delivery mode name in lowercase, so a mode named PICKUP maps to
     * "pickup".
     */
    private fun fulfillmentLabel(fulfillmentMode: String?): String {
        return when (fulfillmentMode) {
            "pickup" -> "pickup"
            "delivery" -> "delivery"
            else -> "None Selected"
        }
    }

    private fun setEditMode(isEditMode: Boolean) {
        // Posted, so analytics read the old mode until the main thread applies the new value.
        editMode.postValue(isEditMode)
    }

    private fun markCartEdited() {
        // Sets the store's flag only; checkout reads the separate cartEdited field.
        stateStore.updateState {
            it.copy(isCartEdited = true)
        }
    }

    private fun analyticsEditPageName(): String {
        // These are the page names used for the addition event, and they differ from
        // analyticsPageName.
        return if (editMode.value == true) {
            "edit order page"
        } else {
            val isSpecialBuyRevision = cartResource.value?.data?.isSpecialBuy == true
            if (isSpecialBuyRevision) {
                "add from previous order"
            } else {
                "cart page"
            }
        }
    }

    /**
     * Written by refreshCartEditStatus, the reducer, and the validation handlers. onCheckoutState
     * reads it to decide whether to show the out-of-stock list instead of continuing.
     */
    fun setCartEdited(isEdited: Boolean) {
        cartEdited = isEdited
    }

    fun isCartEdited(): Boolean {
        return cartEdited
    }

    private fun trackHighValuePrompt(alertAction: Boolean) {
        // Always reports that the prompt was shown, and whether the offer was accepted or ignored.
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("Selrinex: Cart Page: High Value Prompt"),
            TrackingFactory.createExtra("highValuePromptAlert", "yes"),
            TrackingFactory.createExtra(
                "highValuePromptAlertAction",
                if (alertAction) "accepted" else "ignored",
            ),
        )
    }

    private fun handlePromoState(promoResourceState: Resource<PromoCodeResult>) {
        // A status of 1 from the decorator means the code was applied and posts the applied event.
        // The decorator then replaces the section, and the result is tracked.
        val promoCodeSection = PromoCodeSectionDecorator.from(promoResourceState)
        if (promoCodeSection.status == 1) {
            eventSource.postValue(CartViewEvent.PromoCodeAppliedEvent)
        }

        stateStore.updateState {
            it.copy(promoCodeSectionDecorator = promoCodeSection)
        }

        trackPromoApplied()
    }

    private fun collapseQtyStepper(action: CartViewAction.TouchEvent) {
        // Android's Rect.contains includes the left and top edges and excludes the right and
        // bottom ones. With a rect of (0, 0, 100, 50), a touch at (100, 10) is outside and closes
        // the stepper. With no open stepper nothing happens.
        stepperState.value?.let {
            if (!it.stepperHitRect.contains(action.touchX, action.touchY)) {
                stepperState.postValue(null)
            }
        }
    }

    private fun onStepperStateChanged(action: CartViewAction.StepperInputChanged) {
        // A quantity of 0.0 closes the stepper; any other value marks this entry's stepper as open
        // with its hit rect.
        stepperState.postValue(
            when {
                action.newQuantity == 0.0 -> null
                else -> EntryInQtyStepperInteraction(action.entryToUpdate.entryNumber, action.stepperHitRect)
            },
        )
    }

    private fun refreshCartEditStatus() {
        // With the flag on, the edited flag follows the current out-of-stock list. That list can
        // still be the pre-reduce one, because stateData is only updated after the store emits.
        if (featureManager.isEnabled(FeatureFlag.CartOutOfStock)) {
            if (!stateData.value?.cartProductOutOfStockList.isNullOrEmpty()) {
                setCartEdited(true)
            } else {
                setCartEdited(false)
            }
        } else {
            // CompositeDisposable.remove also disposes the old subscription, so only one observer
            // of pending modifications is active at a time.
            modificationsPendingDisposable?.let { disposables.remove(it) }
            modificationsPendingDisposable = cartRepository.observeModificationsPending()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { hasOutOfStock ->
                        if (hasOutOfStock) {
                            emitOutOfStockEvent()
                            setCartEdited(true)
                        }
                    },
                    { Timber.e(it) },
                ).disposedBy(disposables)
        }
    }

    fun trackCartView() {
        // Fires at most once until onStop, and only once the state has a cart id text, which
        // requires a positive numeric cart id.
        if (!cartStatsTracked) {
            if (stateData.value?.cartIdText != null) {
                cartStatsTracked = true
                val fulfillmentMethod =
                    fulfillmentLabel(stateData.value?.fulfillmentBarDecorator?.deliveryMode?.name?.lowercase())
                val products = stateData.value?.cartProductList?.map { item ->
                    ProductDetailTracker.Details(
                        upc = item.product.productId,
                        quantity = item.quantity,
                        price = item.product.price.value,
                        department = item.product.categories?.firstOrNull()?.code,
                    )
                } ?: emptyList()
                // The page name reflects edit mode and special-buy state at the moment the view is
                // tracked.
                val state = TrackingFactory.createState(analyticsPageName())
                analyticsEngine.trackEventWithItems(
                    state,
                    TrackingFactory.createExtra(
                        "Cart Items Count",
                        stateData.value?.cartMetaDataDecorator?.cart?.itemCount.toString(),
                    ),
                    TrackingFactory.createExtra(
                        "CartEstimatedValue",
                        stateData.value?.cartOrderSummaryDecorator?.estimatedValue?.formatted.toString(),
                    ),
                    TrackingFactory.createExtra("fulfillmentMethod", fulfillmentMethod),
                    *ProductDetailTracker.buildParams(products),
                )
            }
        }
    }

    /**
     * Logs the error and shows the generic error alert, as used when placing the order fails.
     */
    private fun showGeneralError(error: Throwable) {
        Timber.e(error)
        eventSource.postValue(
            CartViewEvent.AlertEventA(
                title = FormattedString.resource(R.string.general_error_title),
                message = FormattedString.resource(R.string.general_error_message),
                positiveButton = FormattedString.resource(R.string.alert_dialog_ok),
            ),
        )
    }

    private fun emitOutOfStockEvent() {
        // Sends the current out-of-stock entries. When stateData has no value yet, null is posted.
        eventSource.postValue(
            stateData.value?.let {
                CartViewEvent.OutOfStockEvent(entries = it.cartProductOutOfStockList)
            },
        )
    }

    /** Builds the view state from the latest cart resource and stepper interaction. */
    private inner class CartStateUpdater(
        private val cartResource: Resource<Cart2>?,
        private val stepperState: EntryInQtyStepperInteraction?,
        private val flag: Boolean = false,
    ) : Reducer<CartViewState> {

        /**
         * Besides building the state, this reducer tracks the cart view and clears cartEdited when
         * the cart has no out-of-stock entries, so every reduce can change the flag checkout
         * reads.
         */
        override fun reduce(oldState: CartViewState): CartViewState {
            val cart = cartResource?.data
            val isOrderUnderModification = cart?.orderId != null
            if (cart != null) {
                trackCartView()
            }
            if (cart?.outOfStockEntries.isNullOrEmpty()) {
                setCartEdited(false)
            }
            val loadingState = loadingStateFor(cartResource)
            val cartMetaDataDecorator = CartMetaDataDecorator(cart, loadingStateFor(cartResource).isLoading, flag)
            val cartMperksOfferDecorator = CartMperksOfferDecorator.create(cart)
            val cartOrderSummaryDecorator =
                CartOrderSummaryDecorator.create(cart, featureManager.isEnabled(FeatureFlag.CartOrderSummary))
            // Both lists reverse the cart's order; for example, entries numbered 1, 2 and 3 become
            // 3, 2 and 1. Only the entry whose number matches the open stepper is created with its
            // stepper open.
            val cartProductList = cart?.entries.orEmpty().reversed().map { item ->
                CartItem.create(item, stepperState != null && stepperState.entryNumber == item.entryNumber)
            }
            val cartProductOutOfStockList = cart?.outOfStockEntries.orEmpty().reversed().map { item ->
                CartItem.create(item, stepperState != null && stepperState.entryNumber == item.entryNumber)
            }
            // Only a positive numeric cart id is shown
            val cartIdText = cart?.id
                ?.takeIf { (it.toIntOrNull() ?: 0) > 0 }
                ?.let { FormattedString.resource(R.string.cart_id, it) }
            // Both button labels use an order summary built without the feature flag, unlike
            // cartOrderSummaryDecorator above, and show its order total.
            val checkoutButtonText = FormattedString.resource(
                R.string.checkout_with_price,
                CartOrderSummaryDecorator.create(cart).orderTotal.displayValue,
            )
            val updateOrderButtonText = FormattedString.resource(
                R.string.update_order,
                CartOrderSummaryDecorator.create(cart).orderTotal.displayValue,
            )
            val highValuePromos = cart?.highValuePromos.orEmpty()
            // Fields not listed here, such as the fulfillment bar, the promo section and
            // isCartEdited, keep their old values across a reduce.
            return oldState.copy(
                cartMetaDataDecorator = cartMetaDataDecorator,
                loadingState = loadingState,
                cartMperksOfferDecorator = cartMperksOfferDecorator,
                cartOrderSummaryDecorator = cartOrderSummaryDecorator,
                cartProductList = cartProductList,
                cartProductOutOfStockList = cartProductOutOfStockList,
                cartIdText = cartIdText,
                checkoutButtonText = checkoutButtonText,
                updateOrderButtonText = updateOrderButtonText,
                isOrderUnderModification = isOrderUnderModification,
                editOrderHasAlcohol = cart?.hasAlcohol == true && isOrderUnderModification,
                highValuePromos = highValuePromos,
            )
        }
    }

    /**
     * Records which entry has its quantity stepper open and the bounds that TouchEvent coordinates
     * are tested against.
     */
    data class EntryInQtyStepperInteraction(val entryNumber: Int, val stepperHitRect: Rect)

    /**
     * Equality of this data class decides whether viewState delivers a new state to the view.
     */
    data class CartViewState(
        val fulfillmentBarDecorator: FulfillmentBarDecorator = FulfillmentBarDecorator(),
        val cartMetaDataDecorator: CartMetaDataDecorator? = null,
        val loadingState: LoadingState = LoadingState(),
        val cartMperksOfferDecorator: CartMperksOfferDecorator? = null,
        val cartOrderSummaryDecorator: CartOrderSummaryDecorator = CartOrderSummaryDecorator(),
        val promoCodeSectionDecorator: PromoCodeSectionDecorator = PromoCodeSectionDecorator(),
        val cartProductList: List<CartItem> = emptyList(),
        val cartProductOutOfStockList: List<CartItem> = emptyList(),
        val cartIdText: FormattedString? = null,
        val checkoutButtonText: FormattedString? = null,
        val updateOrderButtonText: FormattedString? = null,
        val isCartEdited: Boolean = false,
        val isOrderUnderModification: Boolean = false,
        val editOrderHasAlcohol: Boolean = false,
        val highValuePromos: List<HighValuePromoData> = emptyList(),
        val isOutOfStockItemInCart: Boolean = false,
    )

    /**
     * The message, when set, is the text to show with the spinner, such as while an order update
     * is being cancelled.
     */
    data class LoadingState(val isLoading: Boolean = false, val message: FormattedString? = null)

    /**
     * One-shot outputs for the view, delivered through the LiveEvent exposed as events.
     */
    sealed class CartViewEvent {
        /**
         * Posted by Refresh when the current state is not an error.
         */
        object CartDismissEvent : CartViewEvent()

        /** The order's update was cancelled: the shopper goes back to the home. */
        object CartRefreshEvent : CartViewEvent()

        /**
         * Posted only when the promo decorator reports status 1.
         */
        object PromoCodeAppliedEvent : CartViewEvent()

        /**
         * The generic error alert, used when placing the order or cancelling an update fails.
         */
        data class AlertEventA(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButton: FormattedString,
        ) : CartViewEvent()

        /**
         * The order code falls back to an empty string when neither the placed order nor the cart
         * has an id.
         */
        data class OrderConfirmationEvent(val orderCode: String) : CartViewEvent()

        data class InfoDialogEvent(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButton: FormattedString,
            val negativeButton: FormattedString,
        ) : CartViewEvent()

        object SearchProductsEvent : CartViewEvent()

        /**
         * Holds a string resource id for the message to show.
         */
        data class CartFailureEvent(@StringRes val message: Int) : CartViewEvent()

        data class ConfirmEvent(
            @StringRes val title: Int,
            @StringRes val message: Int,
            @StringRes val positiveButtonText: Int,
            @StringRes val negativeButtonText: Int,
        ) : CartViewEvent()

        data class OpenProductDetail(val product: ProductIdentity) : CartViewEvent()

        /**
         * Built only by showAlcoholAlert. At most one of shouldOpenFulfillmentSlots and
         * proceedToUpdateOrderFlow is true in any event posted here.
         */
        data class ErrorDialogEvent(
            val title: FormattedString,
            val retrofitException: RetrofitException?,
            val message: FormattedString?,
            val isCancelable: Boolean,
            val positiveButton: FormattedString?,
            val shouldOpenFulfillmentSlots: Boolean,
            val proceedToUpdateOrderFlow: Boolean,
        ) : CartViewEvent()

        /**
         * Each post here keeps the default requestForCheckout of true.
         */
        data class FulfillmentSlotsEvent(
            val fulfillmentMode: String,
            val hasSpecialBuyProducts: Boolean,
            val requestForCheckout: Boolean = true,
        ) : CartViewEvent()

        data class CartEntryActionSheetEvent(val cartEntry: CartEntryActionDecorator) : CartViewEvent()

        object HighValuePromoEvent : CartViewEvent()

        /**
         * Carries the out-of-stock entries from the state at the moment the event was built.
         */
        data class OutOfStockEvent(val entries: List<CartItem>) : CartViewEvent()

        data class PromptEvent(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButton: FormattedString,
        ) : CartViewEvent()

        /**
         * Shown for HTTP 503 replies to cart loads and removals.
         */
        data class AlertEventP(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButton: FormattedString,
        ) : CartViewEvent()

        /**
         * Tells the user that special-buy items are out of stock before the order change is
         * confirmed.
         */
        data class ModalEvent(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButton: FormattedString,
        ) : CartViewEvent()

        data class DiscardChangesEvent(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButton: FormattedString,
        ) : CartViewEvent()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interaction
    ///////////////////////////////////////////////////////////////////////////
    sealed class CartViewAction {
        data class ProductSelected(val product: ProductIdentity) : CartViewAction()
        data class EntryRemoveRequested(val item: CartItem) : CartViewAction()
        /**
         * Changes the entry's quantity in the cart through the interactor.
         */
        data class StepperValueChanged(
            val entryToUpdate: CartItem,
            val newQuantity: Double,
            val stepperHitRect: Rect,
        ) : CartViewAction()

        /**
         * Only opens or closes the quantity stepper. The cart itself is not changed.
         */
        data class StepperInputChanged(
            val entryToUpdate: CartItem,
            val newQuantity: Double,
            val stepperHitRect: Rect,
        ) : CartViewAction()

        /**
         * force is passed as the first argument to loadCart.
         */
        data class InitialLoad(val force: Boolean) : CartViewAction()
        object Refresh : CartViewAction()
        object ProductDialogConfirmed : CartViewAction()
        object ClearCartClicked : CartViewAction()
        object MoreOptionsClicked : CartViewAction()
        object CheckoutClicked : CartViewAction()
        object FindItemsClicked : CartViewAction()
        object NeedHelpClicked : CartViewAction()
        object RefreshCartEditStatus : CartViewAction()
        data class ChangeFulfillment(val mode: CartModel) : CartViewAction()
        data class ConfirmChangeFulfillment(
            val challengeResult: ContentAction<CartModel, CartChanges>,
        ) : CartViewAction()

        data class EntryActionSelected(val cartEntryActionDecorator: CartEntryActionDecorator) : CartViewAction()
        data class EntryDetailsRequested(val entryId: Int) : CartViewAction()
        object MarkCartEdited : CartViewAction()
        /**
         * Touch coordinates used to decide whether the open stepper should close.
         */
        data class TouchEvent(val touchX: Int, val touchY: Int) : CartViewAction()
        data class SetCartModeAction(val isEditMode: Boolean) : CartViewAction()
        /**
         * The typed code, sent only when the promo section is idle.
         */
        data class PromoCodeApplied(val promoCode: String) : CartViewAction()
        data class PromoCodeTextChanged(val promoCode: String) : CartViewAction()
        object ReloadCart : CartViewAction()
        object RefreshCart : CartViewAction()
        object ConfirmDialogAccepted : CartViewAction()
        object ShowCancelUpdateDialog : CartViewAction()
        object UpdateOrder : CartViewAction()
        object AddItemsClicked : CartViewAction()
        /**
         * viewOffer is reported as accepted when true and ignored when false.
         */
        data class HighValuePromoSelected(val viewOffer: Boolean) : CartViewAction()
        object HighValuePromoAccepted : CartViewAction()
        object HighValuePromoDeclined : CartViewAction()
        object PromoCodeCleared : CartViewAction()
        object ResetCart : CartViewAction()
        object OrderChangeConfirmed : CartViewAction()
    }
}
