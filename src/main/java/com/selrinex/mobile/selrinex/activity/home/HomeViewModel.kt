package com.selrinex.mobile.selrinex.activity.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.coupons.CouponsRepository
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateHolder
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor2
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.selrinex.activity.home.api.HomeRepository
import com.selrinex.mobile.selrinex.products.ProductListStore
import com.selrinex.mobile.selrinex.products.ProductStateCache
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.widget.ProgressView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar

class HomeViewModel(
    private val userManager: UserManager,
    private val featureManager: FeatureFlagRepository,
    private val appPrefManager: AppPrefManager,
    private val homeRepository: HomeRepository,
    private val analyticsEngine: AnalyticsTracker,
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val couponsRepository: CouponsRepository,
    private val cartInteractor: CartInteractor2,
    private val productsRepository: ProductRepository,
    private val multiChannelProductsStateRepository: ProductStateCache
) : ViewModel(), DefaultLifecycleObserver, CartInteractor by cartInteractor, SwipeRefreshLayout.OnRefreshListener,
    ProgressView.RetryListener {

    companion object {
        const val DiscoverNewProductsLoadingKey = "new products"
        const val SpecialOffersLoadingKey = "special offers"
        const val FavoritesOnSaleLoadingKey = "favorites on sale"
        const val CuratedCarouselLoadingKey = "marketing products"
        const val ActiveOrdersLoadingKey = "active orders"
        const val BuyAgainLoadingKey = "buy again products"
        const val RewardsLoadingKey = "rewards"
        const val ShopByDepartmentsLoadingKey = "departments"
        const val EnrollmentOfferResendEmailLoadingKey = "enrollment offer email"
        const val CANCELLING = "CANCELLING"

        const val HOME_BANNER_EMAIL_VERIFICATION = "HOME_BANNER_EMAIL_VERIFICATION"
        const val HOME_BANNER_SURVEY_REMINDER = "HOME_BANNER_SURVEY_REMINDER"

        const val ONE_SECOND_IN_MILLISECONDS = 1000L
        /**
         * 1000 * 60 * 60 * 24 = 86,400,000 ms; the 72-hour window below is three times this,
         * 259,200,000 ms.
         */
        const val TWENTY_FOUR_HOURS_IN_MILLISECONDS = ONE_SECOND_IN_MILLISECONDS * 60 * 60 * 24
        const val SEVENTY_TWO_HOURS_IN_MILLISECONDS = TWENTY_FOUR_HOURS_IN_MILLISECONDS * 3
        const val PROCESSING_ERROR = "PROCESSING_ERROR"
    }

    private var isStepperInTransition: Boolean = false
    private var resetStepper: Boolean = false
    private var skipProductCarouselUpdates: Boolean = false
    private var stepperIdInInteraction: String? = null
    private val disposables = CompositeDisposable()
    private val _events = LiveEvent<HomeEvent>()

    private val loadingStatesManager = LoadingStateHolder()

    private val _homeViewState = MutableLiveData<HomeViewState>()
    val homeViewState: LiveData<HomeViewState> = _homeViewState

    private val homeViewStateStore = BehaviorModelStore(HomeViewState())
    /**
     * "-1" marks that no cart id is known yet; it is passed to analytics as is.
     */
    private var cartId: String = "-1"
    private var cartEntries: List<CartItem2> = listOf()

    init {
        // Loading-state changes for all carousel keys are handled by onLoadingStates; the
        // subscription lives in disposables for the lifetime of this view model.
        loadingStatesManager.loadingStates()
            .subscribeOn(Schedulers.io())
            .subscribe(::onLoadingStates, timber.log.Timber::e)
            .disposeWith(disposables)

        // Each product store created by the cache gets its stream subscribed here, so updates
        // reach onProductsState tagged with the store's key.
        multiChannelProductsStateRepository.setCreationListener(object : ProductStateCache.RepositoryCreationListener {
            override fun onRepositoryCreated(key: Any, repo: ProductListStore) {
                repo.getProductsStream()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ updateState -> onProductsState(key, updateState) }, Timber::e)
                    .disposeWith(disposables)
            }

        })
        // Every state change from the store is posted to LiveData; postValue allows emission from
        // background threads, and only the latest value is delivered if several arrive before the
        // main thread runs.
        homeViewStateStore.modelState2()
            .subscribe(_homeViewState::postValue, Timber::e)
            .disposeWith(disposables)
    }

    /**
     * Failed, out-of-stock, unavailable and null statuses all reset the quantity stepper so it
     * does not keep showing a quantity the cart rejected; only ADDED and UPDATED are tracked as
     * additions.
     */
    private fun addCartEntry(resource: Resource<CartEntry>, stepperId: String) {
        if (resource is Resource.Success) {
            when (resource.data?.status) {
                CartEntry.Status.ADDED, CartEntry.Status.UPDATED -> {
                    val carouselType = getCarouselType(resource.data?.cartItem?.product)
                    analyticsEngine.track(TrackingFactory.event("event: cart addition")) {
                        productAdded(resource.data, carouselType, cartId)
                    }
                    _events.postValue(HomeEvent.UpdateCartSuccessEvent(R.string.added_to_cart, R.string.view_cart))
                }
                CartEntry.Status.OUT_OF_STOCK -> {
                    _events.postValue(HomeEvent.UpdateCartFailedEvent(R.string.the_product_is_out_of_stock))
                    resetQuantitySteppers(stepperId)
                }
                CartEntry.Status.UNAVAILABLE -> {
                    _events.postValue(HomeEvent.UpdateCartFailedEvent(R.string.the_product_is_unavailable))
                    resetQuantitySteppers(stepperId)
                }
                // A success with no status is treated the same as FAILED.
                CartEntry.Status.FAILED, null -> resetQuantitySteppers(stepperId)
                else -> Unit
            }
        } else if (resource is Resource.Failure) {
            Timber.e(resource.throwable, "Resource.Failure<EntryChange>")
            _events.postValue(HomeEvent.UpdateCartFailedEvent(R.string.update_cart_error))
            resetQuantitySteppers(stepperId)
        }
    }

    private fun checkShouldShowOptInWelcome() {
        if (!appPrefManager.hasSeenOptInWelcome() && featureManager.isEnabled(Feature.HomeScreenBetaOptIn)) {
            val welcomeShownAt = appPrefManager.optInWelcomeShownAt()
            // Suppress the dialog (marking it seen) only when a recorded show time exists and is
            // at most 72 hours old. A zero timestamp means it was never recorded, so the dialog is
            // posted instead. Example: shown 50 hours ago gives 180,000,000 ms, which is within
            // 259,200,000 ms, so it is marked seen.
            val showWelcomeBeforeThreshold = Calendar.getInstance().timeInMillis - welcomeShownAt <= SEVENTY_TWO_HOURS_IN_MILLISECONDS && welcomeShownAt != 0L
            if (showWelcomeBeforeThreshold) {
                appPrefManager.setOptInWelcomeSeen(true)
            } else {
                _events.postValue(HomeEvent.ShowOptInWelcomeDialog)
            }
        }
    }

    private fun clipCoupon(coupon: Coupon) {
        couponsRepository.clipCoupon(coupon)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onGetClipCouponResponse(response, coupon.selrinexOfferId)
            }, { error ->
                Timber.e(error)
                // Any error from clipping is reported with the generic clip-coupon message.
                _events.postValue(HomeEvent.ClipCouponFailedEvent(R.string.clip_coupon_error_message))
            })
            .disposeWith(disposables)
    }

    private fun dismissSurveyReminderBanner() {
        // Dismissal time is stored so the survey banner's later visibility can be judged from it;
        // the state update hides it right away.
        appPrefManager.setSurveyReminderDismissedAt(Calendar.getInstance().timeInMillis)

        val copy: HomeViewState.() -> HomeViewState = { copy(shouldShowSurveyBanner = false) }
        homeViewStateStore.updateState(copy)
    }

    private fun dismissEmailVerificationBanner() {
        // Same pattern as the survey banner: the time is persisted, then the banner is hidden in
        // the current state.
        appPrefManager.setEmailVerificationDismissedAt(Calendar.getInstance().timeInMillis)

        val copy: HomeViewState.() -> HomeViewState = { copy(shouldShowEmailVerificationBanner = false) }
        homeViewStateStore.updateState(copy)
    }

    private fun fetchActiveOrders() {
        // Only the first 10 orders of history are examined; active orders beyond that page are not
        // shown.
        ordersRepository.fetchOrderHistory(pageSize = 10)
            .doOnSubscribe { loadingStatesManager.publish(LoadingStateEvent.Started(ActiveOrdersLoadingKey)) }
            .subscribeOn(Schedulers.io())
            .filter { orderHistoryResponse -> orderHistoryResponse.data != null }
            .flattenAsObservable { it.data?.orders }
            .filter(::shouldDisplayOrder)
            .flatMapSingle { orderHistory -> fetchOrderDetails(orderHistory.code)}
            .filter { it.fullOrderDetails.data?.resolved != null }
            .flatMapSingle { orderResponseHolder ->
                val orderDetails = orderResponseHolder.fullOrderDetails.data?.resolved!!
                // Substitutions are fetched only when the store's feature flag is on and the order
                // is ready for pick-up; otherwise the holder is passed through unchanged, so every
                // order reaches the product-details step.
                when (checkIsOrderSubstitutionEnabled(orderDetails)) {
                    true -> fetchOrderSubstitutions(
                        orderResponseHolder.fullOrderDetails.data?.resolved!!.code,
                        orderResponseHolder
                    )
                    false -> Single.just(
                        FullOrderResponseHolder(
                            fullOrderDetails = orderResponseHolder.fullOrderDetails,
                            flyBuyOrder = orderResponseHolder.flyBuyResponse,
                        )
                    )
                }
            }.flatMapSingle { orderResponseHolder ->
                fetchProductDetails(orderResponseHolder)
            }.toList()
            .doFinally { loadingStatesManager.publish(LoadingStateEvent.Finished(ActiveOrdersLoadingKey)) }
            .subscribe(::onGetOrdersSuccess, ::onGetOrdersFailure)
            .disposeWith(disposables)

    }

    private fun checkIsOrderSubstitutionEnabled(orderDetails: Order2) =
        featureManager.isEnabled(Feature.OrderSubstitutionsReview(orderDetails.pointOfService?.storeNumber)) &&
                orderDetails.fulfillmentDetails.status == Order2.FulfillmentStatus.READY_FOR_PICK_UP

    private fun fetchAllCoupons() {
        // Only free-item coupons are requested; the result is logged, not put into view state.
        val couponOptions = CouponOptions(onlyFreeItems = true)
        couponsRepository.fetchCoupons(couponOptions)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                Timber.d("Received ${response.couponCount} coupons")
            }, { error ->
                Timber.e(error)
            })
            .disposeWith(disposables)
    }

    private fun fetchBottomMarketBanner() {
        homeRepository.fetchCMSContent(HomeComponent.CMSComponent.BottomBanners)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Non-success results leave the existing banners untouched. If homeDecorator is
                // null, the banners are dropped because the safe call yields null.
                if (it is Resource.Success) {
                    val update: HomeViewState.() -> HomeViewState = {
                        copy(homeDecorator = homeDecorator?.copy(bottomBanners = it.data?.bottomBanners))
                    }
                    homeViewStateStore.updateState(update)
                }
            }, Timber::e).disposeWith(disposables)

    }

    private fun fetchBuyAgain() {
        homeRepository.fetchProductHomeCard(HomeComponent.ProductComponent.BuyAgain)
            .doOnSubscribe(::fetchBuyAgainLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::fetchBuyAgainLoaded, ::fetchBuyAgainFailed)
            .disposeWith(disposables)
    }
}
