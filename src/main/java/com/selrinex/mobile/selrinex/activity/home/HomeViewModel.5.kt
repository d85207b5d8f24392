package com.selrinex.mobile.selrinex.activity.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.analytics.tracking.createExtra
import com.selrinex.mobile.core.analytics.tracking.createPage
import com.selrinex.mobile.core.analytics.tracking.createSection
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent.LoadingError
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent.LoadingStarted
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStatesManager
import com.selrinex.mobile.core.i18n.Localization
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.networking.NoAvailableNetworksException
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.OrderHistory
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.model.RateAndTip.RateAndTipBuilder
import com.selrinex.mobile.selrinex.products.ProductState
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.widget.ProgressView
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.ConnectException
import java.net.HttpURLConnection
import timber.log.Timber

class HomeViewModel(
    private val loadingStatesManager: LoadingStatesManager,
    private val userManager: UserManager,
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val analyticsEngine: AnalyticsTracker,
    private val homeViewStateStore: BehaviorModelStore<HomeViewState>,
    private val appPrefManager: AppPrefManager,
    private val disposables: CompositeDisposable
) : ViewModel(), DefaultLifecycleObserver, CartInteractor,
    SwipeRefreshLayout.OnRefreshListener, ProgressView.RetryListener {

    private val _events: LiveEvent<HomeEvent> = LiveEvent()

    private var skipProductCarouselUpdates: Boolean = false

    // Stepper state applied to the matching product while decorators are rebuilt
    private var stepperIdInInteraction: String? = null
    private var isStepperInTransition: Boolean = false
    private var resetStepper: Boolean = false

    private fun onLaunchSubstitutionActivity(
        orderCode: String,
        substitutionScreenType: SubstitutionScreenType,
        substitutionItems: List<SubstitutionItem>?,
        outOfStockEmailAvailable: Boolean,
        bottomHeading: String? = null,
        dialogHeading: String? = null,
        dialogDetails: String? = null
    ) {
        // A null substitution list is sent as an empty list so the receiver never gets null.
        _events.postValue(
            HomeEvent.OrderSubstitutionEvent(
                orderCode,
                substitutionItems.orEmpty(),
                substitutionScreenType,
                outOfStockEmailAvailable,
                bottomHeading,
                dialogHeading,
                dialogDetails
            )
        )
    }

    private fun onLoadingStates(loadingStates: List<LoadingStateEvent>) {
        val hasLoadingStarted =
            loadingStates.isNotEmpty() && loadingStates.any { it is LoadingStarted }
        // Server error detection depends on matching the localized message text that
        // setLoadingStateError attaches.
        val loadingErrorEvents = loadingStates.filterIsInstance<LoadingError>()
        val has500ErrorEvent =
            loadingErrorEvents.filter {
                it.message == Localization.getString(R.string.internal_server_error_message)
            }
        homeViewStateStore.updateState(LoadingStatesStateUpdate(loadingStates, hasLoadingStarted, loadingErrorEvents))
        // The server error dialog shows only when nothing is still loading and the sole error is
        // the server error message, so one failing section among several produces no dialog.
        if (!hasLoadingStarted && loadingErrorEvents.size == 1 && has500ErrorEvent.size == 1) {
            _events.postValue(
                HomeEvent.ShowError(
                    Localization.getString(R.string.internal_server_error_title),
                    Localization.getString(R.string.internal_server_error_message),
                    Localization.getString(R.string.alert_dialog_ok)
                )
            )
        }
    }

    private fun onProductsState(id: Any?, productStates: List<ProductState<ProductFullDetails>>) {

        // Skipping applies to a single delivery: the flag is cleared afterwards whether or not the
        // update was dropped.
        if (!skipProductCarouselUpdates) {
            homeViewStateStore.updateState(ProductsStateUpdate(id, productStates, this))
        }

        skipProductCarouselUpdates = false
    }

    private fun onStepperInteractionChange(
        stepperProductId: String,
        resetStepper: Boolean,
        isInterimTransition: Boolean
    ) {
        // These fields are read by toProductListDecorator while decorators are rebuilt, so they
        // must be set before updateState and cleared after it.
        this.stepperIdInInteraction = stepperProductId
        this.resetStepper = resetStepper
        this.isStepperInTransition = isInterimTransition

        // The same stepper change is applied to every carousel, since one product can appear in
        // more than one of them. When homeDecorator is null the state is left unchanged.
        homeViewStateStore.updateState { viewState ->
            val decorator = viewState.homeDecorator
            viewState.copy(
                homeDecorator = decorator?.copy(
                    buyAgainProductDecorators = updateStepperState(
                        decorator.buyAgainProductDecorators,
                        stepperProductId,
                        resetStepper,
                        isInterimTransition
                    ),
                    favoritesOnSaleProductDecorators = updateStepperState(
                        decorator.favoritesOnSaleProductDecorators,
                        stepperProductId,
                        resetStepper,
                        isInterimTransition
                    ),
                    discoverNewProductDecorators = updateStepperState(
                        decorator.discoverNewProductDecorators,
                        stepperProductId,
                        resetStepper,
                        isInterimTransition
                    ),
                    curatedCarouselProductsDecorator = decorator.curatedCarouselProductsDecorator.map { products ->
                        updateStepperState(
                            products,
                            stepperProductId,
                            resetStepper,
                            isInterimTransition
                        )
                    }
                )
            )
        }

        // clear stepper interaction state after its been updated
        this.stepperIdInInteraction = null
        this.resetStepper = false
        this.isStepperInTransition = false
    }

    private fun pushUserAuthenticationState() {
        homeViewStateStore.updateState { viewState ->
            viewState.copy(
                isUserAuthenticated = userManager.isSignedIn(),
                homeDecorator = viewState.homeDecorator?.copy(
                    onLaunchSubstitution = UserAuthenticationDecoratorAction(this),
                    isSignedIn = userManager.isSignedIn()
                )
            )
        }

    }

    private fun refreshHomeContent() {
        loadHomeContent()
    }

    private fun removeCartEntry(
        resource: Resource<CartEntry>,
        addFavoriteItemsToCart: String?
    ) {
        // Any result other than a Success whose code is SUCCESSFULLY_REMOVED, including a Success
        // with null data, counts as a failure and resets the stepper.
        if (resource is Resource.Success &&
            resource.data?.code == CartEntry.Code.SUCCESSFULLY_REMOVED
        ) {

            analyticsEngine.trackEventBuilder(
                createAction("event: cart removal"),
                CartRemovalTrackingData(
                    resource,
                    this,
                    this.getCarouselType(resource.data?.cartItem?.product)
                )
            )
            _events.postValue(
                HomeEvent.UpdateCartSuccessEvent(
                    R.string.removed_from_cart,
                    R.string.view_cart
                )
            )
        } else {
            _events.postValue(HomeEvent.UpdateCartFailedEvent(R.string.update_cart_error))
            resetQuantitySteppers(addFavoriteItemsToCart)
        }
    }

    private fun resetQuantitySteppers(addFavoriteItemsToCart: String?) {
        // An empty or null product id is ignored; otherwise the stepper is reset and marked in
        // transition so it returns to the cart's quantity.
        addFavoriteItemsToCart?.ifEmpty { null }?.also {
            onStepperInteractionChange(it, true, true)
        }
    }

    private fun setLoadingStateError(id: String?, exception: Throwable) {

        // True only when the wrapped cause is an HttpException with status 503; the exception
        // itself is not inspected, so a bare HttpException falls through to the later branches.
        val checkForInternalServerError = exception
            .cause
            ?.let { cause -> if (cause is HttpException) cause else null }
            ?.run {
                code() == HttpURLConnection.HTTP_UNAVAILABLE
            } == true

        when {
            checkForInternalServerError -> {
                loadingStatesManager.add(
                    LoadingError(
                        id,
                        Localization.getString(R.string.internal_server_error_message)
                    )
                )
            }

            // Network level failures get the general message; any other error adds a LoadingError
            // with no message.
            exception is RetrofitException
                && exception.exceptionKind == RetrofitException.ExceptionKind.NETWORK
                || exception is ConnectException
                || exception is NoAvailableNetworksException -> {
                loadingStatesManager.add(
                    LoadingError(
                        id,
                        Localization.getString(R.string.error_message_general)
                    )
                )
            }

            else -> {
                loadingStatesManager.add(
                    LoadingError(id)
                )
            }
        }
    }

    private fun shouldDisplayOrder(orderHistory: OrderHistory): Boolean {
        // Parsing the formatted pickup date back drops any time of day; adding one day makes the
        // order visible until midnight after the pickup date. A null date reaches parse as null.
        val isNowBeforeEndOfDay = org.threeten.bp.LocalDate.now()
            .isBefore(
                org.threeten.bp.LocalDate.parse(
                    orderHistory.pickUpSlotInfo.date?.format(DateFormats.dateFormatter),
                    DateFormats.dateFormatter
                ).plusDays(1)
            )
        // Hidden when the order failed processing, is being cancelled, was already tipped and
        // rated, or its code is stored in the prepopulated tip and rating list.
        return isNowBeforeEndOfDay && (
            orderHistory.status != "PROCESSING_ERROR" && orderHistory.status != "CANCELLING"
            ) && !orderHistory.tippedAndRated && !appPrefManager.getPrepopulatedTipRatingOrders()
            .contains(orderHistory.code)
    }

    private fun showSurvey() {
        // The dismissal is saved before navigating so the survey prompt does not come back after
        // returning.
        appPrefManager.dismissBetaSurvey(true)
        homeViewStateStore.updateState(SurveyDismissedStateUpdate)
        _events.postValue(HomeEvent.NavigateToBetaSurvey)
    }

    fun ProductState<ProductFullDetails>.toProductListDecorator(): ProductDecorator {
        return ProductDecorator.from(
            product = product,
            status = status,
            isInTransition = if (id == stepperIdInInteraction) isStepperInTransition else false,
            cartEntry = info.cartEntry,
            listEntry = info.listEntry,
            resetStepper = id == stepperIdInInteraction && resetStepper,
            tags = tags.toList()
        )
    }

    private fun trackHomeChipClickAction(action: String, isDeeplink: Boolean) {
        val trackingList = mutableListOf(
            createPage("home"),
            createSection("dashboard"),
            createExtra("screenName", "New home screen")
        )
        if (isDeeplink) {
            // The deeplink extra is added only for deeplink launches; ordinary chip taps send the
            // three base items.
            trackingList.add(createExtra("home chip buttons", "deeplink"))
        }
        analyticsEngine.trackEventWithItems(
            createAction(action), *trackingList.toTypedArray()
        )
    }

    private fun updateCartEntry(
        resource: Resource<CartEntry>,
        addFavoriteItemsToCart: String?
    ) {
        if (resource is Resource.Success<CartEntry>) {
            // Success codes post a confirmation without resetting; failure codes and a null code
            // reset the stepper so it shows the real cart quantity. Other codes are ignored.
            when (resource.data?.code) {
                CartEntry.Code.SUCCESSFULLY_ADDED, CartEntry.Code.SUCCESSFULLY_MODIFIED -> {
                    _events.postValue(
                        HomeEvent.UpdateCartSuccessEvent(
                            R.string.cart_updated,
                            R.string.view_cart
                        )
                    )
                }

                CartEntry.Code.OUT_OF_STOCK -> {
                    _events.postValue(
                        HomeEvent.UpdateCartFailedEvent(R.string.the_product_is_out_of_stock)
                    )
                    resetQuantitySteppers(addFavoriteItemsToCart)
                }

                CartEntry.Code.NOT_AVAILABLE -> {
                    _events.postValue(
                        HomeEvent.UpdateCartFailedEvent(R.string.the_product_is_unavailable)
                    )
                    resetQuantitySteppers(addFavoriteItemsToCart)
                }
                CartEntry.Code.USER_NOT_SIGNED_IN -> {
                    resetQuantitySteppers(addFavoriteItemsToCart)
                }
                null -> resetQuantitySteppers(addFavoriteItemsToCart)
                else -> Unit
            }
        } else {
            _events.postValue(HomeEvent.UpdateCartFailedEvent(R.string.update_cart_error))
            resetQuantitySteppers(addFavoriteItemsToCart)
        }
    }

    private fun updateRateAndTipNotification(
        rateAndTipBuilder: RateAndTipBuilder,
        addToCartFlag: String?,
        navigateToRateAndTip: Boolean
    ) {
        // A null or empty order code skips both requests entirely.
        rateAndTipBuilder.orderCode?.takeUnless { orderCode -> orderCode.isNullOrEmpty() }?.also { orderCode ->
            val orderDetails =
                ordersRepository.getOrderDetails(orderCode)
            val tipNotification =
                ordersRepository.sendTipNotification(orderCode, addToCartFlag)

            Single.zip(orderDetails, tipNotification, RateAndTipCombiner)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->

                    if (result is Resource.Success<*> && navigateToRateAndTip) {
                        (result.data as FullOrderDetails).original?.run {
                            rateAndTipBuilder.orderCode(orderCode)
                            rateAndTipBuilder.orderTotal(totalPrice.value)
                            pointOfService?.also { rateAndTipBuilder.storeName(it.displayName) }
                            shopperInfo?.also { it.name?.also { rateAndTipBuilder.shopperName(it) } }
                            shopperInfo?.also { it.id?.also { rateAndTipBuilder.shopperId(it) } }
                            paymentInfo?.also { it.cardNumber?.also { rateAndTipBuilder.cardNumber(it) } }
                            paymentInfo?.also { it.cardType?.also { it.code?.also { rateAndTipBuilder.cardType(it) } } }
                            deliveryMode?.also { it.code?.also { rateAndTipBuilder.deliveryMode(it) } }

                            _events.postValue(HomeEvent.ViewRateAndTipActivity(rateAndTipBuilder))
                        }
                    }
                }, { throwable -> Timber.e(throwable) })
                .disposeWith(disposables)
        }
    }
}

private object RateAndTipCombiner : BiFunction<Resource<*>, Resource<*>, Resource<*>> {
    override fun apply(
        orderDetails: Resource<*>,
        tipNotification: Resource<*>
    ): Resource<*> {
        // Success wins: when order details loaded they are passed on even if the tip notification
        // failed; otherwise the tip notification result is returned, so a failed details call only
        // navigates if that result is a Success holding FullOrderDetails.
        return if (orderDetails is Resource.Success<*>) {
            orderDetails
        } else {
            tipNotification
        }
    }
}
