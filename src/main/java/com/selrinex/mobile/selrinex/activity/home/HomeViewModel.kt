/*
 * Drives the home screen: it starts many independent RxJava requests (product carousels, active
 * orders, special offers, banners, rewards, chips, departments and the cart), and most of them
 * fold their result into one immutable HomeViewState held in a BehaviorModelStore whose every
 * emission is posted to homeViewState. Each section posts LoadingStarted, LoadingFinished or
 * LoadingError under a string key to a LoadingStateHolder, and the combined list sets isLoading,
 * loadingErrors and, at most, one server-error dialog. Product carousels take a second path: a
 * result's products are loaded into a per-key ProductListStore, and that store's stream is mapped
 * back into the carousel's decorators. Screen input comes in through onAction, and cart results
 * come back through processedRequest. onCreate pushes the sign-in state and then loads everything,
 * refresh and retry reload, and onCleared disposes every subscription.
 */
package com.selrinex.mobile.selrinex.activity.home

import android.graphics.Rect
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.analytics.tracking.createExtra
import com.selrinex.mobile.core.analytics.tracking.createPage
import com.selrinex.mobile.core.analytics.tracking.createSection
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent.LoadingError
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent.LoadingStarted
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateHolder
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStatesManager
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.i18n.Localization
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.networking.NoAvailableNetworksException
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.coupons.CouponsRepository
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.findByCode
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.OrderHistory
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRate
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.orders.FlyBuyOrderDetail
import com.selrinex.mobile.digitalshopping.domain.models.orders.FullOrderDetails
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderSubstitutionsDetail
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.models.Banner
import com.selrinex.mobile.models.CalloutEnum
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.SpecialOffer
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.models.Department
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartChallenge
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent.ProductComponent
import com.selrinex.mobile.selrinex.activity.home.api.HomeRepository
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChip
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.ProductCardData
import com.selrinex.mobile.selrinex.activity.home.decorators.CuratedCarouselDecorator
import com.selrinex.mobile.selrinex.activity.home.decorators.OrderStatusCardDecorator
import com.selrinex.mobile.selrinex.activity.home.decorators.RewardWrapper
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType
import com.selrinex.mobile.selrinex.activity.orders.exceptions.NullOrderException
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel
import com.selrinex.mobile.selrinex.products.ProductListStore
import com.selrinex.mobile.selrinex.products.ProductState
import com.selrinex.mobile.selrinex.products.ProductStateCache
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import com.selrinex.mobile.utils.CouponFormatter
import com.selrinex.mobile.widget.HomeDepartmentItemDecorator
import com.selrinex.mobile.widget.ProgressView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.HttpURLConnection
import java.util.Calendar
import retrofit2.HttpException
import timber.log.Timber

/**
 * Besides being the ViewModel, it is the lifecycle observer whose onCreate starts loading, the
 * CartInteractor listener that receives cart results and the disposable owner for the queued cart
 * interactor, and the refresh and retry listener. Swipe-to-refresh and the retry button both call
 * refreshHomeContent.
 */
class HomeViewModel(
    private val userManager: UserManager,
    private val featureManager: FeatureFlagRepository,
    private val appPrefManager: AppPrefManager,
    private val homeRepository: HomeRepository,
    private val analyticsEngine: AnalyticsTracker,
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val couponsRepository: CouponsRepository,
    private val cartInteractor: QueuedCartInteractor,
    private val productsRepository: ProductRepository,
    private val multiChannelProductsStateRepository: ProductStateCache
) : ViewModel(), DefaultLifecycleObserver, CartInteractor, SwipeRefreshLayout.OnRefreshListener,
    ProgressView.RetryListener {

    /**
     * These strings are the keys under which sections post loading events. The private constants
     * below hold the same text ("buy again products", "marketing products" and so on), so an event
     * posted under either name belongs to the same key. fetchRewards, fetchShopByDepartments and
     * fetchSpecialOffers use the literal strings "rewards", "departments" and "special offers",
     * which equal the matching constants.
     */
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
        /**
         * Order status text. shouldDisplayOrder compares against the literal "CANCELLING", which
         * equals this value, to hide orders in that status.
         */
        const val CANCELLING = "CANCELLING"

        /**
         * Banner keys carried by BannerActionClicked and BannerDismissed. onAction compares
         * against literals with the same text, so a key that matches neither is ignored.
         */
        const val HOME_BANNER_EMAIL_VERIFICATION = "HOME_BANNER_EMAIL_VERIFICATION"
        const val HOME_BANNER_SURVEY_REMINDER = "HOME_BANNER_SURVEY_REMINDER"

        const val ONE_SECOND_IN_MILLISECONDS = 1000L
        /**
         * Worked values: 1000 * 60 * 60 * 24 = 86,400,000 ms, and three times that is 259,200,000
         * ms. checkShouldShowOptInWelcome measures against the 72-hour value.
         */
        const val TWENTY_FOUR_HOURS_IN_MILLISECONDS = ONE_SECOND_IN_MILLISECONDS * 60 * 60 * 24
        const val SEVENTY_TWO_HOURS_IN_MILLISECONDS = TWENTY_FOUR_HOURS_IN_MILLISECONDS * 3
        /**
         * Order status text. shouldDisplayOrder compares against the literal "PROCESSING_ERROR",
         * which equals this value, to hide such orders.
         */
        const val PROCESSING_ERROR = "PROCESSING_ERROR"

        private const val BUY_AGAIN = "buy again products"
        private const val MARKETING = "marketing products"
        private const val NEW_PRODUCTS = "new products"
        private const val FAVORITES_ON_SALE = "favorites on sale"
        private const val ENROLLMENT_OFFER_EMAIL = "enrollment offer email"
    }

    /**
     * This field and the two below describe one stepper interaction. onStepperInteractionChange
     * sets them when it starts and clears them when it ends, and toProductListDecorator reads
     * them. A product-state mapping therefore sees a non-default value only if it runs between
     * those two points.
     */
    private var isStepperInTransition: Boolean = false
    private var resetStepper: Boolean = false
    /**
     * When true, onProductsState drops the next product-state emission from any carousel store and
     * then turns the flag off. UpdateEntryAction sets it when the product is not yet in the cached
     * cart entries.
     */
    private var skipProductCarouselUpdates: Boolean = false
    private var stepperIdInInteraction: String? = null
    /**
     * Every subscription in this class is added here, and so are those of the cart interactor
     * through getDisposable. onCleared clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * One-shot navigation and message events. LiveEvent delivers each posted value once, so a
     * dialog or navigation does not replay after a configuration change.
     */
    private val _events = LiveEvent<HomeEvent>()
    val events: LiveData<HomeEvent>
        get() = _events

    /**
     * Collects the keyed loading events posted by each section. Its loadingStates stream emits a
     * list of current events, which onLoadingStates turns into view state.
     */
    private val loadingStatesManager = LoadingStateHolder()

    private val _homeViewState = MutableLiveData<HomeViewState>()
    val homeViewState: LiveData<HomeViewState> = _homeViewState

    /**
     * The single source of view state. Each update is a function from the old state to a new copy.
     * Updates use homeDecorator?.copy, so a null homeDecorator stays null and such updates change
     * nothing in it.
     */
    private val homeViewStateStore = BehaviorModelStore(HomeViewState())
    /**
     * Holds "-1" until the first successful cart arrives in observeCart, which then sets the
     * cart's id, or "" when the id is null. It is only read for analytics extras.
     */
    private var cartId: String = "-1"
    /**
     * The last cart entries seen in observeCart. UpdateEntryAction looks up a product here to tell
     * whether it is already in the cart.
     */
    private var cartEntries: List<CartItem2> = listOf()

    init {
        // Every combined loading-state list is mapped on an io thread into isLoading and
        // loadingErrors, and possibly into the server-error dialog.
        loadingStatesManager.loadingStates()
            .subscribeOn(Schedulers.io())
            .subscribe(::onLoadingStates, timber.log.Timber::e)
            .disposeWith(disposables)

        // The cache calls this each time it creates a ProductListStore for a key, for example
        // ProductComponent.BuyAgain. The key is passed through to onProductsState, so
        // ProductsStateUpdate can pick the carousel that the products belong to. The listener is
        // set back to null in onCleared.
        multiChannelProductsStateRepository.setCreationListener(object : ProductStateCache.RepositoryCreationListener {
            override fun onRepositoryCreated(key: Any, repo: ProductListStore) {
                repo.getProductsStream()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ updateState -> onProductsState(key, updateState) }, Timber::e)
                    .disposeWith(disposables)
            }

        })
        // Each store state is forwarded with postValue, so updates made on io threads are safe to
        // publish. homeViewState.value, which getCarouselType reads, can still lag behind the
        // store until the main thread runs.
        homeViewStateStore.modelState()
            .subscribe(_homeViewState::postValue, Timber::e)
            .disposeWith(disposables)
    }

    /**
     * Handles the outcome of an add request. stepperId is the product id used to reset that
     * product's stepper. SUCCESS and LOW_STOCK are tracked and announced, NO_STOCK is announced
     * and resets the stepper, and a null status only resets it. Any other status and a Loading
     * resource do nothing.
     */
    private fun addCartEntry(resource: Resource<CartEntry>, stepperId: String) {
        if (resource is Resource.Success) {
            when (resource.data?.status) {
                CartEntry.Code2.SUCCESS, CartEntry.Code2.LOW_STOCK -> {
                    // The carousel is found from the currently published view state. It is "" when
                    // the product is in none of the checked carousels.
                    val carouselType = getCarouselType(resource.data?.cartItem?.product)
                    analyticsEngine.trackEventWithItems(
                        createAction("event: cart addition"),
                        createExtra("productId", resource.data?.cartItem?.product?.productId),
                        createExtra("carouselType", carouselType),
                        createExtra("cartID", cartId),
                    )
                    // The second resource labels the "view cart" action shown with the
                    // confirmation.
                    _events.postValue(HomeEvent.UpdateCartSuccessEvent(R.string.added_to_cart, R.string.view_cart))
                }
                CartEntry.Code2.NO_STOCK -> {
                    _events.postValue(HomeEvent.UpdateCartFailedEvent(R.string.the_product_is_out_of_stock))
                    resetQuantitySteppers(stepperId)
                }
                // A success with no entry is treated as a failure.
                null -> resetQuantitySteppers(stepperId)
                else -> Unit
            }
        } else if (resource is Resource.Failure) {
            // The log and the stepper reset happen together, so a failed add does not leave the
            // stepper showing a quantity the cart never got.
            Timber.e(resource.error, "Resource.Failure<EntryChange>")
            _events.postValue(HomeEvent.UpdateCartFailedEvent(R.string.update_cart_error))
            resetQuantitySteppers(stepperId)
        }
    }

    /**
     * Runs only while the welcome has not been marked seen and the beta opt-in flag is on. A
     * recorded shown time that is non-zero and at most 72 hours old marks the welcome as seen with
     * no dialog. A zero time, or one more than 72 hours old, posts the dialog. Example: shown 10
     * hours ago gives 36,000,000 ≤ 259,200,000, so it is marked seen.
     */
    private fun checkShouldShowOptInWelcome() {
        if (!appPrefManager.hasSeenOptInWelcome() && featureManager.isEnabled(Feature.HomeScreenBetaOptIn)) {
            val welcomeShownAt = appPrefManager.optInWelcomeShownAt()
            val showWelcomeBeforeThreshold = Calendar.getInstance().timeInMillis - welcomeShownAt <= SEVENTY_TWO_HOURS_IN_MILLISECONDS && welcomeShownAt != 0L
            if (showWelcomeBeforeThreshold) {
                appPrefManager.setOptInWelcomeSeen(true)
            } else {
                _events.postValue(HomeEvent.ShowOptInWelcomeDialog)
            }
        }
    }

    /**
     * The response is handled on the main thread by onGetClipCouponResponse, which marks the
     * coupon clipped only when the result text starts with "Success". A stream error posts the
     * same failure message that a non-success result gets.
     */
    private fun clipCoupon(coupon: Coupon) {
        couponsRepository.clipCoupon(coupon)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onGetClipCouponResponse(response, coupon.selrinexOfferId)
            }, { error ->
                Timber.e(error)
                _events.postValue(HomeEvent.ClipCouponFailedEvent(R.string.clip_coupon_error_message))
            })
            .disposeWith(disposables)
    }

    /**
     * Persists the dismissal time, then hides the survey banner in the current state. Only
     * shouldShowSurveyBanner changes.
     */
    private fun dismissSurveyReminderBanner() {
        appPrefManager.setSurveyReminderDismissedAt(Calendar.getInstance().timeInMillis)

        val copy: HomeViewState.() -> HomeViewState = { copy(shouldShowSurveyBanner = false) }
        homeViewStateStore.updateState(copy)
    }

    /**
     * Persists the dismissal time, then clears shouldShowEmailVerificationBanner. Nothing else in
     * the state changes.
     */
    private fun dismissEmailVerificationBanner() {
        appPrefManager.setEmailVerificationDismissedAt(Calendar.getInstance().timeInMillis)

        val copy: HomeViewState.() -> HomeViewState = { copy(shouldShowEmailVerificationBanner = false) }
        homeViewStateStore.updateState(copy)
    }

    /**
     * Builds the active-order cards. It asks for the 10 most recent history entries, drops
     * responses with null data, flattens to single orders and keeps those passing
     * shouldDisplayOrder. For each kept order it loads details (and FlyBuy data when enabled),
     * drops orders with no resolved detail, adds substitutions where enabled and then the
     * substituted products, and collects everything into one list. flatMapSingle merges results as
     * they finish, so the list order can differ from the history order. Any failing inner request
     * fails the whole chain. There is no observeOn, so the handlers run on a background thread.
     */
    private fun fetchActiveOrders() {
        ordersRepository.getOrderHistory(size = 10)
            .doOnSubscribe { loadingStatesManager.post(LoadingStateEvent.LoadingStarted(ActiveOrdersLoadingKey)) }
            .subscribeOn(Schedulers.io())
            .filter { orderHistoryResponse -> orderHistoryResponse.data != null }
            .flattenAsObservable { it.data?.ordersHistory }
            .filter(::shouldDisplayOrder)
            .flatMapSingle { orderHistory -> fetchOrderDetails(orderHistory.code)}
            .filter { it.fullOrderDetails.data?.resolved != null }
            .flatMapSingle { orderResponseHolder ->
                val orderDetails = orderResponseHolder.fullOrderDetails.data?.resolved!!
                // The !! in the line above cannot fail, because the previous filter let through
                // only holders with a resolved order. Orders without substitution review are
                // wrapped without substitution data.
                when (checkIsOrderSubstitutionEnabled(orderDetails)) {
                    true -> fetchOrderSubstitutions(
                        orderResponseHolder.fullOrderDetails.data?.resolved!!.orderId,
                        orderResponseHolder
                    )
                    false -> Single.just(
                        FullOrderResponseHolder(
                            fullOrderDetails = orderResponseHolder.fullOrderDetails,
                            flyBuyResponse = orderResponseHolder.flyBuyResponse,
                        )
                    )
                }
            }.flatMapSingle { orderResponseHolder ->
                fetchProductDetails(orderResponseHolder)
            }.toList()
            .doFinally { loadingStatesManager.post(LoadingStateEvent.LoadingFinished(ActiveOrdersLoadingKey)) }
            .subscribe(::onGetOrdersSuccess, ::onGetOrdersFailure)
            .disposeWith(disposables)

    }

    /**
     * True only when the substitutions-review flag, which is scoped to the order's store id (null
     * when the order has no point of service), is on and the order is READY_FOR_PICK_UP.
     */
    private fun checkIsOrderSubstitutionEnabled(orderDetails: Order2) =
        featureManager.isEnabled(Feature.OrderSubstitutionsReview(orderDetails.pointOfService?.storeId)) &&
                orderDetails.orderStatus.fulfillmentStatus == Order2.FulfillmentStatus.READY_FOR_PICK_UP

    /**
     * Asks the coupons repository for free-item coupons only. Here the response is only logged:
     * the count on success, the error on failure. The view state is not changed.
     */
    private fun fetchAllCoupons() {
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

    /**
     * Only a Success result replaces bottomBanners. Failure and Loading results leave the state as
     * it was, and stream errors are only logged.
     */
    private fun fetchBottomMarketBanner() {
        homeRepository.fetchCMSContent(HomeComponent.CMSComponent.BottomBanners)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is Resource.Success) {
                    val update: HomeViewState.() -> HomeViewState = {
                        copy(homeDecorator = homeDecorator?.copy(bottomBanners = it.data?.bottomBanners))
                    }
                    homeViewStateStore.updateState(update)
                }
            }, Timber::e).disposeWith(disposables)

    }

    /**
     * doOnSubscribe posts the loading start before the request runs. The result and the error are
     * handled on the main thread by the two handlers below.
     */
    private fun fetchBuyAgain() {
        homeRepository.fetchProductHomeCard(HomeComponent.ProductComponent.BuyAgain)
            .doOnSubscribe(::onBuyAgainSubscribe)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onBuyAgainResult, ::onBuyAgainError)
            .disposeWith(disposables)
    }

    /**
     * Posts LoadingStarted under the buy-again key. The disposable argument is not read.
     */
    private fun onBuyAgainSubscribe(disposable: Disposable) {
        val loadingEvent = LoadingStateEvent.LoadingStarted(BUY_AGAIN)
        loadingStatesManager.post(loadingEvent)
    }

    /**
     * On Success with data, it sets the carousel title, the see-all deeplink and the coupon flags,
     * then hands the products to the BuyAgain store. Their decorated states arrive later through
     * onProductsState. Success with null data still finishes loading. A Loading result posts
     * nothing, so the key stays started until a later result.
     */
    private fun onBuyAgainResult(result: Resource<ProductCardData>) {
        when (result) {
            is Resource.Success -> {
                result.data?.let { cardData ->
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                productsCarouselTitle = cardData.cardTitle,
                                seeAllDeeplink = cardData.seeAllDeepLink,
                                isCouponsFeatureEnabled = featureManager.isEnabled(Feature.CouponsInHomescreenCarousel),
                                shouldShowCoupons = userManager.isSignedIn(),
                            )
                        )
                    }
                    multiChannelProductsStateRepository.loadProducts(
                        ProductComponent.BuyAgain,
                        products = cardData.productsPayload,
                    )
                }
                val loadingEvent = LoadingStateEvent.LoadingFinished(BUY_AGAIN)
                loadingStatesManager.post(loadingEvent)
            }
            is Resource.Failure -> {
                setLoadingStateError(BUY_AGAIN, result.error)
            }
            is Resource.Loading -> {
            }
        }
    }

    /**
     * Stream errors are logged and recorded as a loading error under the same key that was
     * started.
     */
    private fun onBuyAgainError(error: Throwable) {
        Timber.e(error)
        setLoadingStateError(BUY_AGAIN, error)
    }

    /**
     * Fetches one curated carousel. All three curated carousels post under the single MARKETING
     * key, so their loading states share one key in the holder. The result is applied by
     * onGetCuratedResponse, and then loading is finished.
     */
    private fun fetchCuratedCard(component: ProductComponent) {
        val disposable = homeRepository.fetchProductHomeCard(component)
            .doOnSubscribe {
                val loadingEvent = LoadingStateEvent.LoadingStarted(MARKETING)
                loadingStatesManager.post(loadingEvent)
            }
            .subscribeOn(Schedulers.io()) //change thread
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is Resource.Success -> {
                            onGetCuratedResponse(result, component)
                            val loadingEvent = LoadingStateEvent.LoadingFinished(MARKETING)
                            loadingStatesManager.post(loadingEvent)
                        }
                        is Resource.Failure -> {
                            setLoadingStateError(MARKETING, result.error)
                        }
                        is Resource.Loading -> {
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                    setLoadingStateError(MARKETING, error)
                },
            )

        disposable.disposeWith(disposables)
    }

    /**
     * The three curated requests start independently and only while the flag is on.
     * FetchCuratedCarousels in onAction fetches one of them without checking this flag.
     */
    private fun fetchCuratedCards() {
        if (featureManager.isEnabled(Feature.CuratedMarketingCarousels)) {
            fetchCuratedCard(ProductComponent.CuratedCarousel1)
            fetchCuratedCard(ProductComponent.CuratedCarousel2)
            fetchCuratedCard(ProductComponent.CuratedCarousel3)
        }
    }

    /**
     * Works like fetchBuyAgain but fills the discover-new title and deeplink fields and loads the
     * DiscoverNewItems store. Success with null data still posts LoadingFinished, and Loading
     * results post nothing.
     */
    private fun fetchDiscoverNewItems() {
        val disposable = homeRepository.fetchProductHomeCard(ProductComponent.DiscoverNewItems)
            .doOnSubscribe {
                val loadingEvent = LoadingStateEvent.LoadingStarted(NEW_PRODUCTS)
                loadingStatesManager.post(loadingEvent)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is Resource.Success -> {
                            result.data?.let { cardData ->
                                homeViewStateStore.updateState { oldState ->
                                    oldState.copy(
                                        homeDecorator = oldState.homeDecorator?.copy(
                                            newProductsCarouselTitle = cardData.cardTitle,
                                            newProductsSeeAllDeeplink = cardData.seeAllDeepLink,
                                            isCouponsFeatureEnabled = featureManager.isEnabled(Feature.CouponsInHomescreenCarousel),
                                            shouldShowCoupons = userManager.isSignedIn(),
                                        )
                                    )
                                }
                                multiChannelProductsStateRepository.loadProducts(
                                    ProductComponent.DiscoverNewItems,
                                    products = cardData.productsPayload,
                                )
                            }
                            val loadingEvent = LoadingStateEvent.LoadingFinished(NEW_PRODUCTS)
                            loadingStatesManager.post(loadingEvent)
                        }
                        is Resource.Failure -> {
                            setLoadingStateError(NEW_PRODUCTS, result.error)
                        }
                        is Resource.Loading -> {
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                    setLoadingStateError(NEW_PRODUCTS, error)
                },
            )

        disposable.disposeWith(disposables)
    }

    /**
     * showVerifyEmailButton is true when the feedback flag is on, the email is not verified and
     * the banner dismissal is at least 24 whole hours old. A Success result also decides the flash
     * offer. A Failure result updates only the button, and a stream error changes nothing.
     */
    private fun fetchEmailVerificationBannerSettings() {
        val disposable = homeRepository.fetchEmailVerificationSpiffResponse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val showVerifyEmailButton =
                        featureManager.isEnabled(Feature.NewHomeScreenFeedback) &&
                            !appPrefManager.isEmailVerified &&
                            !isTwentyFourHoursBannerDismissTimeActive(appPrefManager.bannerDismissTime)

                    when (result) {
                        is Resource.Success -> {
                            // A missing success flag counts as false. spiffDismissActive is true
                            // when the last spiffs dismissal is 24 or more whole hours old.
                            // Example: dismissed 30 hours ago gives 30, which is not below 24, so
                            // the offer can show.
                            val success = result.data?.success ?: false
                            val hasSpiffs = !result.data?.spiffs.isNullOrEmpty()
                            val spiffDismissActive = !isTwentyFourHoursBannerDismissTimeActive(appPrefManager.spiffsDismissTime)
                            val shouldShowFlashOffer = success && hasSpiffs && spiffDismissActive

                            // The flash-offer decision is stored in userManager as computed. The
                            // view state copies below also require the state's authenticated flag.
                            userManager.setShowEmailVerificationBanner(shouldShowFlashOffer)
                            homeViewStateStore.updateState { oldState ->
                                oldState.copy(
                                    homeDecorator = oldState.homeDecorator?.copy(
                                        shouldShowEmailVerificationFlashOffer = shouldShowFlashOffer && oldState.authenticated,
                                        shouldShowVerifyEmailButton = showVerifyEmailButton && oldState.authenticated,
                                    )
                                )
                            }
                        }

                        is Resource.Failure -> {
                            homeViewStateStore.updateState { oldState ->
                                oldState.copy(
                                    homeDecorator = oldState.homeDecorator?.copy(
                                        shouldShowVerifyEmailButton = showVerifyEmailButton && oldState.authenticated,
                                    )
                                )
                            }
                        }
                        is Resource.Loading -> {
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                },

            )
        disposable.disposeWith(disposables)
    }

    /**
     * Resends the enrollment email with a progress message attached to the loading start. Every
     * result first finishes loading. Only a Success whose data reports isSuccess stores the resend
     * time and hides the banner. Any other result, and a stream error, post the failure message.
     */
    private fun fetchEnrollmentOfferResendEmailResponse() {
        val disposable = homeRepository.fetchEnrollmentOfferResendEmailResponse()
            .doOnSubscribe {
                val message = Localization.getString(R.string.resending_email_progress_text)
                val loadingEvent = LoadingStateEvent.LoadingStarted(ENROLLMENT_OFFER_EMAIL, message)
                loadingStatesManager.post(loadingEvent)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    loadingStatesManager.post(LoadingStateEvent.LoadingFinished(ENROLLMENT_OFFER_EMAIL))

                    when (result) {
                        is Resource.Success -> {
                            val resendSucceeded =
                                result.data?.isSuccess ?: false

                            if (resendSucceeded) {
                                val currentTime = Calendar.getInstance().timeInMillis
                                appPrefManager.setEnrollmentOfferResendTime(currentTime)
                                homeViewStateStore.updateState { oldState ->
                                    oldState.copy(
                                        homeDecorator = oldState.homeDecorator?.copy(
                                            shouldShowResendEmailBanner = false,
                                        )
                                    )
                                }
                            } else {
                                _events.postValue(HomeEvent.ShowResendEmailFailureEvent(R.string.resend_email_failure_message))
                            }
                        }

                        else -> {
                            _events.postValue(HomeEvent.ShowResendEmailFailureEvent(R.string.resend_email_failure_message))
                        }
                    }
                },
                { error ->
                    setLoadingStateError(ENROLLMENT_OFFER_EMAIL, error)
                    _events.postValue(HomeEvent.ShowResendEmailFailureEvent(R.string.resend_email_failure_message))
                    Timber.wtf(error, "Unable to get EnrollmentOfferResendEmailResponse")
                }
            )
        disposable.disposeWith(disposables)

        // The analytics event is sent when the request starts, whether or not the resend later
        // succeeds.
        analyticsEngine.trackEventWithItems(
            createAction("event: resend enrollment offer email"),
            createPage("mperks: account creation confirmation"),
            createSection("mperks"),
        )
    }

    /**
     * Same shape as fetchBuyAgain for the favorites-on-sale carousel. It fills that carousel's
     * title and deeplink and loads the FavoritesOnSale store.
     */
    private fun fetchFavoritesOnSale() {
        val disposable = homeRepository.fetchProductHomeCard(ProductComponent.FavoritesOnSale)
            .doOnSubscribe {
                val loadingEvent = LoadingStateEvent.LoadingStarted(FAVORITES_ON_SALE)
                loadingStatesManager.post(loadingEvent)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is Resource.Success -> {
                            result.data?.let { cardData ->
                                homeViewStateStore.updateState { oldState ->
                                    oldState.copy(
                                        homeDecorator = oldState.homeDecorator?.copy(
                                            favoritesOnSaleCarouselTitle = cardData.cardTitle,
                                            favoritesOnSaleSeeAllDeeplink = cardData.seeAllDeepLink,
                                            isCouponsFeatureEnabled = featureManager.isEnabled(Feature.CouponsInHomescreenCarousel),
                                            shouldShowCoupons = userManager.isSignedIn(),
                                        )
                                    )
                                }
                                multiChannelProductsStateRepository.loadProducts(
                                    ProductComponent.FavoritesOnSale,
                                    products = cardData.productsPayload,
                                )
                            }
                            val loadingEvent = LoadingStateEvent.LoadingFinished(FAVORITES_ON_SALE)
                            loadingStatesManager.post(loadingEvent)
                        }
                        is Resource.Failure -> {
                            setLoadingStateError(FAVORITES_ON_SALE, result.error)
                        }
                        is Resource.Loading -> {
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                    setLoadingStateError(FAVORITES_ON_SALE, error)
                },
            )

        disposable.disposeWith(disposables)
    }

    /**
     * Only a Success result updates homeChips. A null chip list becomes an empty list, so the chip
     * row is cleared rather than kept. Other results change nothing, and stream errors are only
     * logged.
     */
    private fun fetchHomeChips() {
        homeRepository.fetchChips(HomeComponent.ChipsComponent)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                homeChips =
                                // The mPerks chip is only shown while the MPerks4 flag is on.
                                if (featureManager.isEnabled(Feature.MPerks4)) {
                                    response.data?.homeChips ?: emptyList()
                                } else {
                                    response.data?.homeChips?.filter {
                                        it != HomeChip.MPERKS
                                    } ?: emptyList()
                                }
                            )
                        )
                    }
                }
            }, { error ->
                Timber.Forest.e(error)
            })
            .disposeWith(disposables)
    }

    /**
     * With FlyBuy on, it zips the order details and the FlyBuy order, so both must succeed.
     * orderId.toInt() runs when the Single is built, so a non-numeric code throws in the caller's
     * flatMapSingle mapper, and RxJava turns that into an error of the whole orders stream. With
     * FlyBuy off, the holder carries details only.
     */
    private fun fetchOrderDetails(orderId: String): Single<OrderDetailViewModel.OrderResponseHolder> {
        val fullOrderDetailsSingle = ordersRepository.getOrderDetails(orderId)
        return if (featureManager.isEnabled(Feature.FlyBuyPickup)) {
            val flyBuySingle = ordersRepository.getFlyBuyOrder(orderId.toInt())
            Single.zip(
                fullOrderDetailsSingle,
                flyBuySingle,
                { orderDetails, flyBuyOrder ->
                    OrderDetailViewModel.OrderResponseHolder(orderDetails, flyBuyOrder)
                }
            )
        } else {
            fullOrderDetailsSingle.map { orderDetails ->
                OrderDetailViewModel.OrderResponseHolder(
                    orderDetails
                )
            }
        }
    }

    /**
     * Substitution data is attached when the response has data. Null data becomes
     * NullOrderException, which fails the whole active-orders stream, not just this order.
     */
    private fun fetchOrderSubstitutions(
        orderId: String,
        orderResponseHolder: OrderDetailViewModel.OrderResponseHolder
    ): Single<FullOrderResponseHolder> {
        return ordersRepository.getOrderSubstitutions(orderId).flatMap { response ->
            if (response.data != null) {
                Single.just(
                    FullOrderResponseHolder(
                        fullOrderDetails = orderResponseHolder.fullOrderDetails,
                        flyBuyResponse = orderResponseHolder.flyBuyResponse,
                        substitutionOrderDetails = response
                    )
                )
            } else {
                Single.error(NullOrderException())
            }
        }
    }

    /**
     * Starts six independent requests. None waits for another, and each updates its own part of
     * the state.
     */
    private fun fetchPersonalizedCards() {
        fetchTopMarketBanner()
        fetchEmailVerificationBannerSettings()
        fetchRewards()
        fetchBottomMarketBanner()
        fetchSpecialOffersBanner()
        fetchTipAndNotification()
    }

    /**
     * Starts the buy-again and favorites carousels unconditionally. Discover-new starts only with
     * its flag, and curated carousels only with theirs, checked inside fetchCuratedCards.
     */
    private fun fetchProductCards() {
        fetchBuyAgain()
        fetchFavoritesOnSale()
        if (featureManager.isEnabled(Feature.DiscoverNewItemsCarousel)) {
            fetchDiscoverNewItems()
        }
        fetchCuratedCards()
    }

    /**
     * Collects UPCs only from line items that name a UPC they replaced, adding the item's own UPC
     * and then the replaced one. Example: items (upc "A", replaced "B") and (upc "C", no
     * replacement) give ["A", "B"]. A null upc adds "". With no UPCs the holder is returned
     * unchanged, and substitutionProductDetailsList stays null.
     */
    private fun fetchProductDetails(orderResponseHolder: FullOrderResponseHolder):
        Single<FullOrderResponseHolder> {
            val upcsToFetch = mutableListOf<String>()

            // For every substituted line item, both its UPC and the UPC it replaced are loaded.
            orderResponseHolder.substitutionOrderDetails?.data?.lineItems?.forEach { lineItem ->
                if (!lineItem.upcSubstitutedFor.isNullOrEmpty()) {
                    upcsToFetch.add(lineItem.upc ?: "")
                    upcsToFetch.add(lineItem.upcSubstitutedFor ?: "")
                }
            }

            return if (upcsToFetch.isNotEmpty()) {
                productsRepository.loadProductsByUpcs(upcsToFetch)
                    .map { response ->
                        orderResponseHolder.copy(substitutionProductDetailsList = response)
                    }
            } else {
                Single.just(orderResponseHolder)
            }
        }

    /**
     * A Success result copies the four reward lists and their four counts into the decorator and
     * finishes the "rewards" key. A Failure records an error. Loading results post nothing, so the
     * key stays started.
     */
    private fun fetchRewards() {
        homeRepository.fetchRewardHomeCards(HomeComponent.RewardComponent.YourRewards)
            .doOnSubscribe { loadingStatesManager.post(LoadingStateEvent.LoadingStarted("rewards")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    val data = response.data!!
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                receiptsComponents = data.availableRewards,
                                readyToRedeemRewardsComponents = data.readyToRedeemRewards,
                                inProgressRewardsComponents = data.inProgressRewards,
                                newStartedRewardsComponents = data.newRewardsStarted,
                                totalRewardsCount = data.availableRewardCount,
                                redeemedRewardsCount = data.readyToRedeemCount,
                                inProgressRewardsCount = data.inProgressRewardCount,
                                newStartedRewardsCount = data.newStartedRewardCount
                            )
                        )
                    }
                    loadingStatesManager.post(LoadingStateEvent.LoadingFinished("rewards"))
                }
                if (response is Resource.Failure) {
                    setLoadingStateError("rewards", response.error)
                }
                if (response is Resource.Loading) {
                }
            }, { error ->
                Timber.Forest.e(error)
                setLoadingStateError("rewards", error)
            })
            .disposeWith(disposables)
    }

    /**
     * Results are observed on an io thread rather than the main thread. The store and the loading
     * holder are updated from there.
     */
    private fun fetchShopByDepartments() {
        // Successful responses with null data are dropped by the filter, so an empty payload never
        // reaches the state store and leaves the loading state open; failures pass through.
        productsRepository.loadCategories()
            .filter { it.data != null || it is Resource.Failure }
            .doOnSubscribe { loadingStatesManager.post(LoadingStateEvent.LoadingStarted("departments")) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    // A null subcategory list makes departments null, which differs from an empty
                    // list.
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                departments = response.data?.subcategories?.map {
                                    HomeDepartmentItemDecorator.create(it)
                                }
                            )
                        )
                    }

                    loadingStatesManager.post(LoadingStateEvent.LoadingFinished("departments"))
                }
                if (response is Resource.Failure) {
                    setLoadingStateError("departments", response.error)
                }

                if (response is Resource.Loading) {
                }
            }, { error ->
                Timber.Forest.e(error)
                setLoadingStateError("departments", error)
            })
            .disposeWith(disposables)
    }

    /**
     * Every emission, Success, Failure or Loading alike, posts LoadingFinished, so a Failure
     * resource ends loading without recording an error. Only a stream error calls
     * setLoadingStateError.
     */
    private fun fetchSpecialOffers() {
        homeRepository.fetchCouponHomeCard(HomeComponent.CouponComponent.SpecialOffers())
            .doOnSubscribe { loadingStatesManager.post(LoadingStateEvent.LoadingStarted("special offers")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                specialOffers = response.data?.coupons?.map {
                                    // Each coupon becomes a SpecialOffer that also carries the
                                    // coupon itself. Null coupons give an empty list and a total
                                    // count of 0.
                                    SpecialOffer(it.selrinexOfferId, it.imageURL, it.title, it.description,
                                        it.redemptionStartDate, it.redemptionEndDate, it.isClipped, it)
                                } ?: emptyList(),
                                specialOffersComponentsTotalCount = response.data?.totalCount ?: 0
                            )
                        )
                    }
                }

                loadingStatesManager.post(LoadingStateEvent.LoadingFinished("special offers"))
            }, { error ->
                Timber.Forest.e(error)
                setLoadingStateError("special offers", error)
            })
            .disposeWith(disposables)
    }

    /**
     * Only a Success result updates the banner. Missing text and URLs become "", and a missing
     * fallback quantity becomes "0", so the decorator receives strings instead of nulls for those
     * fields.
     */
    private fun fetchSpecialOffersBanner() {
        homeRepository.fetchCMSContent(HomeComponent.CMSComponent.SpecialOffersBanner)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response is Resource.Success) {
                    val specialOffersBanner = response.data?.specialOffersBanner
                    val fallbackSpecialOffers = specialOffersBanner?.fallbackSpecialOffer
                    homeViewStateStore.updateState { oldState ->
                        oldState.copy(
                            homeDecorator = oldState.homeDecorator?.copy(
                                specialOffersBannerUrl = specialOffersBanner?.illustrationUrl ?: "",
                                specialOffersBannerText = specialOffersBanner?.text ?: "",
                                specialOffersBannerIconUrl = specialOffersBanner?.iconUrl ?: "",
                                fallbackSpecialOffer = fallbackSpecialOffers?.title,
                                specialOfferFallbackCount = fallbackSpecialOffers?.quantity
                                    ?: "0"
                            )
                        )
                    }
                }
            }, { error ->
                Timber.Forest.e(error)
            })
            .disposeWith(disposables)
    }
    /**
     * On a Success result, copies specialOffersBannerURL from the response into the decorator.
     * Other results change nothing.
     */
    private fun onSpecialOffersBanner(response: Resource<HomeContentResponse>?) {
        if (response is Resource.Success) {
            homeViewStateStore.updateState { oldState ->
                oldState.copy(homeDecorator = oldState.homeDecorator?.copy(specialOffersBannerURL = response.data?.specialOffersBannerURL))
            }
        }
    }

    private fun onSpecialOffersBannerError(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * A null external shopper id is sent as "". A notification event is posted only for a Success
     * whose tip status equals "OPEN", ignoring case. For example, "open" matches.
     */
    private fun fetchTipAndNotification() {
        ordersRepository.getTipAndRateNotification(userManager.externalShopperId.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response) {
                        is Resource.Success -> {
                            response.data?.let { tipAndRateResponse ->
                                val tipData = tipAndRateResponse.tipData
                                if (TipAndRate.Details.Status.OPEN.name.equals(tipData.status, ignoreCase = true)) {
                                    _events.postValue(HomeEvent.ShowRateAndTipNotification(tipData))
                                }
                            }
                        }
                        else -> Unit
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                }
            )
            .disposeWith(disposables)
    }

    /**
     * Only a Success result replaces marketBannerDetails, even with a null topBanner. Other
     * results leave the banner as it was.
     */
    private fun fetchTopMarketBanner() {
        homeRepository.fetchCMSContent(HomeComponent.CMSComponent.TopAdBanner)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response) {
                        is Resource.Success -> {
                            homeViewStateStore.updateState { oldState ->
                                oldState.copy(
                                    homeDecorator = oldState.homeDecorator?.copy(
                                        marketBannerDetails = response.data?.topBanner
                                    )
                                )
                            }
                        }
                        else -> Unit
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                })
            .disposeWith(disposables)
    }

    /**
     * Finds the analytics carousel label for a product from the published view state. It checks
     * the first curated list, then favorites, buy again and discover new, and the first match
     * returns. A null product, or no match, gives "". Product decorators match when resourceId
     * equals productId.
     */
    private fun getCarouselType(product: ProductFullDetails?): String {
        var carouselType = ""

        if (product == null) {
            return carouselType
        }

        // check for curated carousels
        homeViewState.value?.homeDecorator?.curatedCarouselProductList?.forEach {
            if (it.products.any { item -> item.productId == product.productId }) {
                // Example: a product in a curated carousel titled "Picnic" is reported as
                // "customEntry - Picnic".
                carouselType = "customEntry - " + it.title
                return carouselType
            }
        }

        // check for favorites carousels
        homeViewState.value?.homeDecorator?.favoritesOnSaleProductDecorators?.map { item -> item.resourceId }
            ?.let { productCodes ->
                if (productCodes.contains(product.productId)) {
                    val title = homeViewState.value?.homeDecorator?.favoritesOnSaleTitle
                    // Reports "Favorites on Sale" when the carousel title contains that text, and
                    // the fixed label otherwise.
                    carouselType = if (title?.contains("Favorites on Sale") == true) "Favorites on Sale" else "Dairy-L2-9974"
                    return carouselType
                }
            }

        // check for Buy Again carousels
        homeViewState.value?.homeDecorator?.buyAgainProductDecorators?.map { item -> item.resourceId }
            ?.let { productCodes ->
                if (productCodes.contains(product.productId)) {
                    val title = homeViewState.value?.homeDecorator?.buyAgainTitle
                    // Reports "Buy Again" when the title contains it, and the fixed label
                    // otherwise.
                    carouselType = if (title?.contains("Buy Again") == true) "Buy Again" else "Produce-L2-10778"
                    return carouselType
                }
            }

        // check for Discover New carousels
        homeViewState.value?.homeDecorator?.discoverNewProductDecorators?.map { item -> item.resourceId }
            ?.let { productCodes ->
                if (productCodes.contains(product.productId)) {
                    val title = homeViewState.value?.homeDecorator?.discoverNewTitle
                    // Reports "Discover New Items" when the title contains it, and the fixed label
                    // otherwise.
                    carouselType = if (title?.contains("Discover New Items") == true) "Discover New Items" else "Snacks-L2-9980"
                    return carouselType
                }
            }

        return carouselType
    }

    /**
     * True while fewer than 24 whole hours have passed since bannerDismissTime. Integer division
     * truncates, so 86,399,999 ms gives 23 (true) and 86,400,000 ms gives 24 (false). A time of 0
     * gives a very large value, so false. A time in the future gives a negative value, so true.
     */
    private fun isTwentyFourHoursBannerDismissTimeActive(bannerDismissTime: Long): Boolean {
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis

        val differenceInHours = (currentTime - bannerDismissTime) / 1000 / 60 / 60
        return differenceInHours < 24
    }

    /**
     * Only a logged-in user gets the cart interactor, the cart refresh and reload, and the opt-in
     * check. Every other section is requested regardless of login. Each call adds new
     * subscriptions, and those from earlier calls stay in the composite until onCleared, so an
     * earlier request that is still running can also deliver.
     */
    private fun loadHomeContent() {
        if (userManager.isLoggedIn()) {
            // Registers this view model as the listener before the cart calls below, so their
            // results reach processedRequest and observeCart.
            cartInteractor.start(listener = this)
            cartInteractor.refreshCart()
            // clearCart reloads the cart from the repository (it clears nothing), after refreshCart
            // has replayed the cached one.
            cartInteractor.clearCart()
            checkShouldShowOptInWelcome()
        }

        fetchAllCoupons()
        fetchProductCards()
        fetchActiveOrders()
        fetchSpecialOffers()
        fetchPersonalizedCards()
        fetchHomeChips()
        fetchShopByDepartments()
    }

    /**
     * Only a result text that starts with "Success" (case-sensitive) marks the coupon with this
     * offer id as clipped. A null result or any other text posts the failure message.
     */
    private fun onGetClipCouponResponse(
        clipCouponResponse: ClipUnclipCouponResponse,
        offerId: Long,
    ) {
        if (clipCouponResponse.result?.startsWith("Success") == true) {
            homeViewStateStore.updateState(ClipCouponSucceededUpdate(offerId))
        } else {
            _events.postValue(HomeEvent.ClipCouponFailedEvent(com.selrinex.mobile.selrinex.R.string.clip_coupon_error_message))
        }
    }

    /**
     * A null response or null data does nothing. Carousel 1 lives at index 0 of
     * curatedCarouselProductList, so an empty list leaves it unchanged. This update also sets
     * isHomePageLoadedForTheFirstTime and the coupon-carousel flag. Carousels 2 and 3 each replace
     * their own decorator. Each branch then loads the products into the store for its key.
     */
    private fun onGetCuratedResponse(productsResponse: Resource<ProductCardData>?, component: HomeComponent.ProductComponent) {
        productsResponse?.data?.let { curatedResponse ->
            if (component is HomeComponent.ProductComponent.CuratedCarousel1) {
                // update the list with data
                homeViewStateStore.updateState { oldState ->
                    oldState.copy(
                        homeDecorator = oldState.homeDecorator?.run {
                            val updatedCardList = curatedCarouselProductList.mapIndexed { index, curatedCarouselDecorator ->
                                if (index == 0) {
                                    curatedCarouselDecorator.copy(
                                        products = curatedResponse.productsPayload,
                                        banner = curatedResponse.carouselBanner,
                                        title = curatedResponse.cardTitle,
                                        deepLink = curatedResponse.seeAllDeepLink
                                    )
                                } else {
                                    curatedCarouselDecorator
                                }
                            }

                            copy(
                                curatedCarouselProductList = updatedCardList,
                                isHomePageLoadedForTheFirstTime = userManager.isLoggedIn(),
                                isCouponCarouselAt2Feature = featureManager.isEnabled(Feature.CouponsInHomescreenCarousel),
                            )
                        }
                    )
                }

                // The store's stream then emits product states, which ProductsStateUpdate places
                // into index 0 of the same list.
                multiChannelProductsStateRepository.loadProducts(
                    HomeComponent.ProductComponent.CuratedCarousel1,
                    curatedResponse.productsPayload
                )
            } else if (component is HomeComponent.ProductComponent.CuratedCarousel2) {
                // CuratedCarousel2Update builds a new decorator without product decorators. The
                // carousel's products are filled again when the store loaded below emits.
                homeViewStateStore.updateState(
                    CuratedCarousel2Update(curatedResponse)
                )

                multiChannelProductsStateRepository.loadProducts(
                    HomeComponent.ProductComponent.CuratedCarousel2,
                    curatedResponse.productsPayload
                )
            } else if (component is HomeComponent.ProductComponent.CuratedCarousel3) {
                homeViewStateStore.updateState(
                    CuratedCarousel3Update(curatedResponse)
                )
                multiChannelProductsStateRepository.loadProducts(
                    HomeComponent.ProductComponent.CuratedCarousel3,
                    curatedResponse.productsPayload
                )
            }
        }
    }

    /**
     * The error is logged in its Retrofit form, and the failure flag is set. Previously shown
     * order cards are left in place.
     */
    private fun onGetOrdersFailure(throwable: Throwable) {
        Timber.e(throwable.toRetrofitException(), "Failed to retrieve order details")
        homeViewStateStore.updateState(OrdersFailedUpdate)
    }

    /**
     * An empty list gives an empty card list through orEmpty, so the cards are cleared. Example:
     * three orders, one of them COMPLETED_PICKUP at a non-SHIPT point of service, give two cards.
     * The !! holds because the pipeline kept only resolved orders.
     */
    private fun onGetOrdersSuccess(pairedResponse: List<FullOrderResponseHolder>) {
        // completed pickups are only kept for Shipt orders
        val orderDecorators = pairedResponse.takeIf { it.isNotEmpty() }
            ?.filter {
                (it.fullOrderDetails.data?.resolved?.orderStatus?.fulfillmentStatus != Order2.FulfillmentStatus.COMPLETED_PICKUP) ||
                    (it.fullOrderDetails.data?.resolved?.pointOfService?.type == "SHIPT")
            }
            ?.map {
                OrderStatusCardDecorator.decorate(
                    it.fullOrderDetails.data?.resolved!!,
                    it.flyBuyResponse?.data?.flyBuyOrderData?.firstOrNull(),
                    it.substitutionOrderDetails?.data,
                    it.substitutionProductDetailsList
                )
            }
            .orEmpty()

        homeViewStateStore.updateState(OrdersLoadedUpdate(orderDecorators))
    }

    /**
     * State updates are written as named function objects. This one is stateless, so a single
     * object serves every call.
     */
    private object OrdersFailedUpdate : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState = state.copy(
            homeDecorator = state.homeDecorator?.copy(areOrdersFetchFailed = true)
        )
    }

    /**
     * Replaces the whole card list with the decorated orders.
     */
    private data class OrdersLoadedUpdate(val orderDecorators: List<OrderStatusCardDecorator>) : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState = state.copy(
            homeDecorator = state.homeDecorator?.copy(orderDecorators = orderDecorators)
        )
    }

    /**
     * Builds carousel 2's decorator from the response: products, banner, title and deeplink.
     */
    private data class CuratedCarousel2Update(private val curatedResponse: ProductCardData) : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState {
            val curatedCarousel2Decorator = CuratedCarouselDecorator(
                products = curatedResponse.productsPayload,
                banner = curatedResponse.carouselBanner,
                title = curatedResponse.cardTitle,
                deepLink = curatedResponse.seeAllDeepLink,
            )

            return state.copy(
                homeDecorator = state.homeDecorator?.copy(curatedCarousel2ProductsList = curatedCarousel2Decorator)
            )
        }
    }

    /**
     * Same as CuratedCarousel2Update, applied to carousel 3's slot.
     */
    private data class CuratedCarousel3Update(private val curatedResponse: ProductCardData) : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState {
            val curatedCarousel3Decorator = CuratedCarouselDecorator(
                products = curatedResponse.productsPayload,
                banner = curatedResponse.carouselBanner,
                title = curatedResponse.cardTitle,
                deepLink = curatedResponse.seeAllDeepLink,
            )

            return state.copy(
                homeDecorator = state.homeDecorator?.copy(curatedCarousel3ProductsList = curatedCarousel3Decorator)
            )
        }
    }

    /**
     * Only coupons whose offer id matches are set clipped, and all others are kept as they are.
     * With no match, the list keeps the same content.
     */
    private data class ClipCouponSucceededUpdate(private val offerId: Long) : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState {
            return state.copy(
                homeDecorator = state.homeDecorator?.run {
                    val updatedCardList = couponsList.map { couponDecorator ->
                        if (couponDecorator.selrinexOfferId == offerId) {
                            couponDecorator.copy(isClipped = true)
                        } else {
                            couponDecorator
                        }
                    }

                    copy(couponsList = updatedCardList)
                }
            )
        }
    }
    /**
     * Posts the substitution navigation event. A null item list becomes empty.
     * outOfStockEmailAvailable goes into the event's isOnMyWayClicked field, and onAction always
     * passes false.
     */
    private fun onLaunchSubstitutionActivity(
        orderCode: String,
        substitutionScreenType: SubstitutionScreenType,
        substitutionItems: List<SubstitutionItem>?,
        outOfStockEmailAvailable: Boolean,
        flyBuyOrderId: String? = null,
        orderType: String? = null,
        pickupPersonName: String? = null
    ) {
        _events.postValue(
            HomeEvent.OrderSubstitutionEvent(
                orderCode,
                substitutionItems.orEmpty(),
                substitutionScreenType,
                outOfStockEmailAvailable,
                flyBuyOrderId,
                orderType,
                pickupPersonName
            )
        )
    }

    /**
     * isLoading is true while any event in the list is a LoadingStarted. The server-error dialog
     * is posted only when nothing is loading, there is exactly one error, and that error carries
     * the server-error message. setLoadingStateError attaches that message when the cause is an
     * HttpException with code 503. Example: two such errors give no dialog.
     */
    private fun onLoadingStates(loadingStates: List<LoadingStateEvent>) {
        val hasLoadingStarted =
            loadingStates.isNotEmpty() && loadingStates.any { it is LoadingStarted }
        val loadingErrorEvents = loadingStates.filterIsInstance<LoadingError>()
        val has500ErrorEvent =
            loadingErrorEvents.filter {
                it.message == Localization.getString(R.string.internal_server_error_message)
            }
        homeViewStateStore.updateState(LoadingStatesStateUpdate(loadingStates, hasLoadingStarted, loadingErrorEvents))
        // Requiring exactly one error means a single failing section can raise the dialog, while
        // several failures raise none.
        if (!hasLoadingStarted && loadingErrorEvents.size == 1 && has500ErrorEvent.size == 1) {
            _events.postValue(
                HomeEvent.ShowError(
                    FormattedString.of(R.string.internal_server_error_title),
                    FormattedString.of(R.string.internal_server_error_message),
                    FormattedString.of(R.string.alert_dialog_ok)
                )
            )
        }
    }

    /**
     * id is the store key given to the creation listener. The skip flag swallows the next emission
     * from whichever store emits first, and is then reset even if nothing was skipped.
     */
    private fun onProductsState(id: Any?, productStates: List<ProductState<ProductFullDetails>>) {

        if (!skipProductCarouselUpdates) {
            homeViewStateStore.updateState(ProductsStateUpdate(id, productStates, this))
        }

        skipProductCarouselUpdates = false
    }

    /**
     * Applies one stepper change to the buy-again, favorites, discover-new and curated product
     * lists. The matching product gets expanded set to isInterimTransition and reset set to
     * resetStepper. Every other product is collapsed and not reset. Example: id "123", reset true,
     * transition true expands and resets 123 and collapses the rest.
     */
    private fun onStepperInteractionChange(
        stepperProductId: String,
        resetStepper: Boolean,
        isInterimTransition: Boolean
    ) {
        this.stepperIdInInteraction = stepperProductId
        this.resetStepper = resetStepper
        this.isStepperInTransition = isInterimTransition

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
        // Resetting these at the end keeps later product-state mappings from reapplying this
        // interaction.
        this.resetStepper = false
        this.isStepperInTransition = false
    }

    /**
     * Besides the sign-in flags, it installs the action callback that forwards decorator taps to
     * onAction. onCreate calls it before loadHomeContent, so the callback is in place when the
     * cards load.
     */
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

    /**
     * Refresh and retry both reload everything, cart included, exactly as the first load did.
     */
    private fun refreshHomeContent() {
        loadHomeContent()
    }

    /**
     * Only a Success whose status is SUCCESSFULLY_REMOVED counts as removed. Any other status, a
     * Failure and a Loading resource all post the update error and reset the stepper.
     */
    private fun removeCartEntry(
        resource: Resource<CartEntry>,
        addFavoriteItemsToCart: String?
    ) {
        if (resource is Resource.Success &&
            resource.data?.status == CartEntry.Code2.SUCCESSFULLY_REMOVED
        ) {

            // The carousel label is computed now, but CartRemovalTrackingData reads the cart id
            // when the tracker invokes it.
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

    /**
     * A null or empty id does nothing. Otherwise the product's stepper is marked for reset.
     * isInterimTransition is passed as true, so it also stays expanded.
     */
    private fun resetQuantitySteppers(addFavoriteItemsToCart: String?) {
        addFavoriteItemsToCart?.ifEmpty { null }?.also {
            onStepperInteractionChange(it, true, true)
        }
    }

    /**
     * Only exception.cause is checked for an HttpException with code 503, which gets the
     * server-error message. A network-kind RetrofitException, a ConnectException or a
     * NoAvailableNetworksException gets the general message. Anything else gets an error without a
     * message. Because && binds tighter than ||, the network kind applies only to the
     * RetrofitException test.
     */
    private fun setLoadingStateError(id: String?, exception: Throwable) {

        val checkForInternalServerError = exception
            .cause
            ?.let { cause -> if (cause is HttpException) cause else null }
            ?.run {
                code() == HttpURLConnection.HTTP_UNAVAILABLE
            } == true

        when {
            checkForInternalServerError -> {
                loadingStatesManager.post(
                    LoadingError(
                        id,
                        Localization.getString(R.string.internal_server_error_message)
                    )
                )
            }

            exception is RetrofitException
                && exception.exceptionKind == RetrofitException.ExceptionKind.NETWORK
                || exception is ConnectException
                || exception is NoAvailableNetworksException -> {
                loadingStatesManager.post(
                    LoadingError(
                        id,
                        Localization.getString(R.string.error_message_general)
                    )
                )
            }

            else -> {
                loadingStatesManager.post(
                    LoadingError(id)
                )
            }
        }
    }

    /**
     * Keeps an order through its pickup day: today must be before the pickup date plus one day.
     * Example: pickup on day D is shown on D and hidden from D+1. It also drops processing-error
     * and cancelling orders, orders already tipped and rated, and codes stored as prepopulated
     * tip-rating orders.
     */
    private fun shouldDisplayOrder(orderHistory: OrderHistory): Boolean {
        // The pickup time is formatted and parsed back with the same formatter to get its date. A
        // null pickup time passes null to parse, which throws, and inside the filter that fails
        // the whole active-orders stream.
        val isNowBeforeEndOfDay = org.threeten.bp.LocalDate.now()
            .isBefore(
                org.threeten.bp.LocalDate.parse(
                    orderHistory.pickUpSlotInfo.pickUpSlotTime?.format(DateFormats.dateFormatter),
                    DateFormats.dateFormatter
                ).plusDays(1)
            )
        return isNowBeforeEndOfDay && (
            orderHistory.status != "PROCESSING_ERROR" && orderHistory.status != "CANCELLING"
            ) && !orderHistory.tippedAndRated && !appPrefManager.getPrepopulatedTipRatingOrders()
            .contains(orderHistory.code)
    }

    /**
     * Persists the survey dismissal and hides the banner before navigating, so the banner is
     * already gone when the user returns.
     */
    private fun showSurvey() {
        appPrefManager.dismissBetaSurvey(true)
        homeViewStateStore.updateState(SurveyDismissedStateUpdate)
        _events.postValue(HomeEvent.NavigateToBetaSurvey)
    }

    /**
     * Declared as a member extension so that it can read this view model's stepper fields.
     * ProductsStateUpdate calls it through with(viewModel). It matches on the state's code, while
     * updateStepperState matches on the decorator's resourceId.
     */
    fun ProductState<ProductFullDetails>.toProductListDecorator(): ProductDecorator {
        return ProductDecorator(
            product = product,
            shoppingListItem = shoppingListItem,
            cartEntry = cartEntry,
            isStepperExpanded = if (code == stepperIdInInteraction) isStepperInTransition else false,
            shouldResetStepper = code == stepperIdInInteraction && resetStepper,
        )
    }

    /**
     * Every chip event carries the home page, the dashboard section and the screen name. Deeplink
     * chips also get the "home chip buttons" extra.
     */
    private fun trackHomeChipClickAction(action: String, isDeeplink: Boolean) {
        val trackingList = mutableListOf(
            createPage("home"),
            createSection("dashboard"),
            createExtra("screenName", "New home screen")
        )
        if (isDeeplink) {
            trackingList.add(createExtra("home chip buttons", "deeplink"))
        }
        analyticsEngine.trackEventWithItems(
            createAction(action), *trackingList.toTypedArray()
        )
    }

    /**
     * Same decisions as addCartEntry without the analytics. SUCCESS and LOW_STOCK confirm the
     * update, NO_STOCK or a null status resets the stepper, and any non-Success resource posts the
     * update error.
     */
    private fun updateCartEntry(
        resource: Resource<CartEntry>,
        addFavoriteItemsToCart: String?
    ) {
        if (resource is Resource.Success<CartEntry>) {
            when (resource.data?.status) {
                CartEntry.Code2.SUCCESS, CartEntry.Code2.LOW_STOCK -> {
                    _events.postValue(
                        HomeEvent.UpdateCartSuccessEvent(
                            R.string.cart_updated,
                            R.string.view_cart
                        )
                    )
                }

                CartEntry.Code2.NO_STOCK -> {
                    _events.postValue(
                        HomeEvent.UpdateCartFailedEvent(R.string.the_product_is_out_of_stock)
                    )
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

    /**
     * A null or empty order id does nothing. Otherwise it zips the order details with sending the
     * tip notification, and RateAndTipCombiner picks the result. The second argument, which
     * UpdateNotification fills with its externalShopperId, is sent as "" when null. An error from
     * either request is only logged.
     */
    private fun updateRateAndTipNotification(
        rateAndTipBuilder: OrderActionParams.RateAndTip,
        addToCartFlag: String?,
        navigateToRateAndTip: Boolean
    ) {
        rateAndTipBuilder.orderId?.takeUnless { orderCode -> orderCode.isNullOrEmpty() }?.also { orderCode ->
            val orderDetails =
                ordersRepository.getOrderDetails(orderCode)
            val tipNotification =
                ordersRepository.sendTipNotification(orderCode, addToCartFlag.orEmpty())

            Single.zip(orderDetails, tipNotification, RateAndTipCombiner)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->

                    if (result is Resource.Success<*> && navigateToRateAndTip) {
                        (result.data as FullOrderDetails).original?.run {
                            // The builder is filled from the original order: order id, store id
                            // and delivery mode code. It is changed in place on an io thread
                            // before the event is posted.
                            rateAndTipBuilder.orderId = orderCode
                            pointOfService?.also { rateAndTipBuilder.storeId = it.storeId }
                            deliveryMode?.also { it.code?.also { rateAndTipBuilder.deliveryMode = it } }

                            _events.postValue(HomeEvent.ViewRateAndTipActivity(rateAndTipBuilder))
                        }
                    }
                }, { throwable -> Timber.e(throwable) })
                .disposeWith(disposables)
        }
    }
    /**
     * Hands the interactor this view model's composite, so its subscriptions end with onCleared.
     */
    override fun getDisposable(): io.reactivex.disposables.CompositeDisposable = disposables

    /**
     * null and Loading keep the cached id and entries. Success replaces both, with "" and an empty
     * list standing in for null data.
     */
    override fun observeCart(cartState: Resource<Cart2>?) {
        when (cartState) {
            null, is Resource.Loading -> {
                // no op
            }
            is Resource.Success -> {
                cartId = cartState.data?.id ?: ""
                cartEntries = cartState.data?.entries ?: emptyList()
            }
            is Resource.Failure -> {
                Timber.e(cartState.error, "Resource.Failure<ShoppingCart>")
                // Only a 503 raises the error dialog; other failures are just logged. Errors that
                // are not an HttpException are only logged.
                if ((cartState.error as? HttpException)?.code() == 503) {
                    _events.postValue(
                        HomeEvent.ShowError(
                            title = FormattedString.format(R.string.internal_server_error_title),
                            message = FormattedString.format(R.string.internal_server_error_message),
                            positiveButtonText = FormattedString.format(R.string.alert_dialog_ok)
                        )
                    )
                }
            }
        }
    }

    /**
     * Pure mapping over one carousel list. Only the decorator whose resourceId equals
     * activeStepperId can be expanded or reset, and every other decorator is collapsed with reset
     * off.
     */
    private fun updateStepperState(
        productListDecorators: List<ProductDecorator>,
        activeStepperId: String,
        resetStepper: Boolean,
        inTransition: Boolean
    ): List<ProductDecorator> {

        return productListDecorators.map {
            it.copy(
                isStepperExpanded = if (it.resourceId == activeStepperId) inTransition else false,
                shouldResetStepper = it.resourceId == activeStepperId && resetStepper
            )
        }
    }

    /**
     * Single entry point for screen input, reached directly or through
     * UserAuthenticationDecoratorAction. Most branches either post one HomeEvent, update the view
     * state, start a fetch, or send analytics followed by an event.
     */
    fun onAction(action: Action) {

        when (action) {
            is Action.IsAfterAccountCreatedAction -> {
                homeViewStateStore.updateState {
                    it.copy(isAfterCreateAccount = action.status)
                }
            }
            is Action.UserLoggedOutAction -> {
                // After logout, it refetches only the product carousels, whose content depends on
                // the user, and republishes the sign-in state. Orders, offers and banners are not
                // reloaded here.
                fetchBuyAgain()
                if (featureManager.isEnabled(Feature.DiscoverNewItemsCarousel)) {
                    fetchDiscoverNewItems()
                }
                fetchFavoritesOnSale()
                fetchCuratedCards()
                pushUserAuthenticationState()
            }

            is Action.HomeChipItemClicked -> {
                // Shop-and-scan and mPerks barcode chips are tracked as deeplinks, weekly ad and
                // gas station without, and other chips are not tracked. The click event is posted
                // for every chip.
                when (action.homeChip) {
                    HomeChip.SHOP_N_SCAN -> {
                        trackHomeChipClickAction("event: home shop and scan button", true)
                    }
                    HomeChip.MPERKS_BARCODE -> {
                        trackHomeChipClickAction("event: home mperks id button", true)
                    }
                    HomeChip.WEEKLY_AD -> {
                        trackHomeChipClickAction("event: home weekly ad button", false)
                    }
                    HomeChip.GAS_STATION -> {
                        trackHomeChipClickAction("event: home gas station button", false)
                    }
                    else -> {

                    }
                }
                _events.postValue(HomeEvent.HomeChipItemClickedEvent(action.homeChip))
            }
            is Action.ProductItemClicked -> {
                _events.postValue(
                    HomeEvent.ViewProductDetails(
                        action.productIdentity,
                        action.addedToShoppingList,
                        action.trackingState
                    )
                )
            }
            is Action.DepartmentItemClicked -> {
                // Sends the department's id and name as tier extras before navigating.
                analyticsEngine.trackEventWithItems(
                    TrackingFactory.createState("shopDepartmentTierLevel"),
                    TrackingFactory.createExtra(
                        "tier",
                        action.department.id
                    ),
                    TrackingFactory.createExtra(
                        "tierName",
                        action.department.name
                    ),
                    TrackingFactory.createExtra(
                        "previousTrackAction",
                        "shop department carousel: tier 1 category"
                    )
                )
                _events.postValue(HomeEvent.NavigateToDepartmentDetails(action.department))
            }
            is Action.DepartmentsListClicked -> {
                analyticsEngine.trackEventWithItems(
                    TrackingFactory.createAction(
                        "Event: shop department carousel: view all"
                    )
                )
                _events.postValue(HomeEvent.NavigateToDepartmentsList(action.departmentName))
            }
            is Action.RewardItemClicked -> {
                _events.postValue(HomeEvent.NavigateToRewardDetails(action.rewardWrapper))
            }
            is Action.RewardsListClicked -> {
                _events.postValue(HomeEvent.NavigateToRewardsList)
            }
            is Action.PersonalizedProductListClicked -> {
                // The tracking state comes from substrings of the whole query string, not of one
                // parameter's value. Example: "list=buyAgain" gives "Buy Again: View All". A
                // matching department code overrides the list result, and a non-matching
                // department keeps it.
                val uri = Uri.parse(action.uri) ?: Uri.EMPTY
                var trackingState: TrackingEvent.State? = null
                if (!uri.queryParameterNames.isNullOrEmpty()) {
                    val queryString = uri.query ?: ""
                    if (uri.queryParameterNames?.contains("list") == true) {
                        trackingState = when {
                            queryString.contains(
                                "buyAgain"
                            ) -> TrackingFactory.createState("Buy Again: View All")
                            queryString.contains(
                                "favoritesOnSale"
                            ) -> TrackingFactory.createState("Favorites on Sale: View All")
                            queryString.contains(
                                "discoverNew"
                            ) -> TrackingFactory.createState("Discover New Items: View All")
                            else -> {
                                null
                            }
                        }
                    }

                    if (uri.queryParameterNames?.contains("department") == true) {
                        trackingState = when {
                            queryString.contains(
                                "L2-10778"
                            ) -> TrackingFactory.createState("Produce-L2-10778: View All")
                            queryString.contains(
                                "L2-9974"
                            ) -> TrackingFactory.createState("Dairy-L2-9974: View All")
                            queryString.contains(
                                "L2-9980"
                            ) -> TrackingFactory.createState("Snacks-L2-9980: View All")
                            else -> {
                                trackingState
                            }
                        }
                    }
                }
                _events.postValue(
                    HomeEvent.ViewPersonalizedProducts(
                        uri,
                        trackingState,
                        action.carouselTitle,
                        action.isFromSeeMoreItems
                    )
                )
            }
            is Action.CouponsListClicked -> {
                analyticsEngine.trackEventWithItems(
                    TrackingFactory.createState("special offers list page"),
                    TrackingFactory.createSection("home"),
                    TrackingFactory.createExtra(
                        "previousTrackAction",
                        "Special Offers: View All"
                    )
                )
                _events.postValue(HomeEvent.ViewSpecialOffers("Special Offers: List Page: Offer Clicked"))
            }
            is Action.ClipCouponAction -> {

                // The action label follows the coupon's current clipped state ("unclipped" when
                // already clipped). clipCoupon is then called in both cases.
                analyticsEngine.trackEventWithItems(
                    TrackingFactory.createAction(
                        "event: special offers: offer " + if (action.coupon.isClipped) {
                            "unclipped"
                        } else {
                            "clipped"
                        }
                    ),
                    TrackingFactory.createPage("home"),
                    TrackingFactory.createSection("home"),
                    TrackingFactory.createExtra(
                        "offerCode",
                        action.coupon.selrinexOfferId.toString()
                    )
                )

                clipCoupon(action.coupon)
            }
            is Action.CouponItemClicked -> {
                _events.postValue(HomeEvent.ViewCouponDetails(action.coupon, "Special Offers: Offer Clicked"))
            }
            is Action.OrderRatedAndTipped -> {
                // Reloads the active-order cards so that the rated order drops out through
                // shouldDisplayOrder.
                fetchActiveOrders()
            }
            is Action.OnRateAndTipSelected -> {
                // The builder lambda adds the order number to the same tracking event.
                analyticsEngine.trackEventBuilder(
                    TrackingFactory.createAction(
                        "event: order rating and tips"
                    )
                ) {
                    addExtra("orderNumber", action.orderNumber)
                }
                _events.postValue(
                    HomeEvent.NavigateToRateAndTip(
                        action.orderNumber,
                        action.rateAndTipBuilder
                    )
                )
            }

            is Action.OnViewOrderDetailSelected -> {
                _events.postValue(
                    HomeEvent.NavigateToOrderDetail(
                        action.orderNumber,
                        action.viewDetails,
                        action.previousTrackAction
                    )
                )
            }

            is Action.UpdateOrderStatusItemCount -> {

                homeViewStateStore.updateState {
                    it.copy(orderStatusItemCount = action.orderStatusItemCount)
                }
            }

            is Action.UpdateOrderStatusPosition -> {
                homeViewStateStore.updateState {
                    it.copy(orderStatusPosition = action.position)
                }
            }
            is Action.DismissOrderStatusAction -> {
                // The dismissed order number goes into the view state and is also persisted.
                homeViewStateStore.updateState {
                    it.copy(dismissedOrderNumber = action.orderNumber)
                }
                appPrefManager.addDismissedOrderStatus(action.orderNumber)
            }

            is Action.UpdateEntryAction -> {
                // A logged-out user only gets a stepper reset, collapsed since transition is
                // false. A logged-in user adds the new quantity through the interactor, and the
                // result comes back to processedRequest as an add, update, remove or no-op
                // request.
                if (userManager.isLoggedIn().not()) {
                    onStepperInteractionChange(action.product.productId, true, false)
                } else {
                    val entry = cartEntries.findByCode(action.product.productId)
                    // A product that is not in the cart yet skips the next carousel refresh
                    if (entry == null) {
                        skipProductCarouselUpdates = true
                    }
                    cartInteractor.addToCart(
                        action.product,
                        action.quantityToUpdate
                    )
                }
            }
            is Action.StepperStateChanged -> {
                // A logged-out user gets the login prompt, and the stepper is expanded and reset.
                // A logged-in user gets it expanded and not reset.
                if (userManager.isLoggedIn().not()) {
                    _events.postValue(HomeEvent.LoginRequiredEvent(R.string.add_to_cart_requires_login))
                }
                onStepperInteractionChange(action.product.productId, userManager.isLoggedIn().not(), true)
            }
            is Action.UpdateNotification -> {
                updateRateAndTipNotification(
                    action.rateAndTip,
                    action.externalShopperId,
                    action.shouldNavigate
                )
            }
            is Action.MarketBannerClickAction -> {
                // Tracks the campaign tag, or "" when it is null, and the banner position. A null
                // deeplink sends only the analytics, with no navigation event.
                analyticsEngine.trackEventWithItems(
                    TrackingFactory.createAction(
                        "event: featured clicked"
                    ),
                    TrackingFactory.createPage("home"),
                    TrackingFactory.createSection("home"),
                    TrackingFactory.createExtra(
                        "campaignId",
                        action.banner.analyticsTag ?: ""
                    ),
                    TrackingFactory.createExtra(
                        "position",
                        action.banner.locationIndex.toString()
                    ),
                    TrackingFactory.createExtra(
                        "ScreenName",
                        "New home screen"
                    )
                )
                action.banner.deeplinkURL?.let {
                    _events.postValue(
                        HomeEvent.ViewBannerDeepLinkUrl(it)
                    )
                }
            }
            is Action.OptInWelcomeDialogDismissed -> {
                // The opt-out tooltip is shown only if its callout has not been shown yet. The
                // dialog's shown flag and dismissal time are stored in every case.
                val optOutTooltipId = CalloutEnum.BETA_OPT_OUT.value
                if (!appPrefManager.isCalloutShown(optOutTooltipId)) {
                    _events.postValue(HomeEvent.ShowOptOutTooltip)
                }
                appPrefManager.setOptInWelcomeDialogShown(true)
                appPrefManager.setOptInWelcomeDialogDismissedTime(Calendar.getInstance().timeInMillis)
            }

            is Action.OptOutTooltipDismissed -> {
                val optOutTooltipId = CalloutEnum.BETA_OPT_OUT.value
                appPrefManager.setCalloutShown(optOutTooltipId, true)
            }
            is Action.FetchBuyAgainProducts -> {
                fetchBuyAgain()
            }
            is Action.FetchCuratedCarousels -> {
                // Index 0, 1 or 2 picks carousel 1, 2 or 3, and other indexes do nothing. The
                // curated-carousel flag is not checked here.
                when (action.index) {
                    0 -> fetchCuratedCard(HomeComponent.ProductComponent.CuratedCarousel1)
                    1 -> fetchCuratedCard(HomeComponent.ProductComponent.CuratedCarousel2)
                    2 -> fetchCuratedCard(HomeComponent.ProductComponent.CuratedCarousel3)
                }
            }

            is Action.FetchFavoritesOnSale -> {
                fetchFavoritesOnSale()
            }

            is Action.FetchDiscoverNewItems -> {
                // Unlike fetchProductCards, this does not check the discover-new flag.
                fetchDiscoverNewItems()
            }

            is Action.FetchShopByDepartments -> {
                fetchShopByDepartments()
            }
            is Action.FetchSpecialOffers -> {
                fetchSpecialOffers()
            }
            is Action.FetchRewards -> {
                fetchRewards()
            }
            is Action.BannerActionClicked -> {
                // The email-verification banner action resends the enrollment email, and the
                // survey banner action opens the survey. Any other key does nothing.
                if (action.bannerKey == "HOME_BANNER_EMAIL_VERIFICATION") {
                    fetchEnrollmentOfferResendEmailResponse()
                } else if (action.bannerKey == "HOME_BANNER_SURVEY_REMINDER") {
                    showSurvey()
                }
            }

            is Action.BannerDismissed -> {
                // Dismissal records the time and hides only the matching banner. Any other key
                // does nothing.
                if (action.bannerKey == "HOME_BANNER_EMAIL_VERIFICATION") {
                    dismissEmailVerificationBanner()
                } else if (action.bannerKey == "HOME_BANNER_SURVEY_REMINDER") {
                    dismissSurveyReminderBanner()
                }
            }

            is Action.OrderSubstitutionBannerAction -> {
                // Only CONFIRMED_SUBSTITUTION opens the confirmed screen. Any other value, null
                // included, opens the pending screen.
                if (action.substitutionScreenType == OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType.CONFIRMED_SUBSTITUTION) {
                    onLaunchSubstitutionActivity(
                        action.orderNumber,
                        OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType.CONFIRMED_SUBSTITUTION,
                        action.orderSubstitutionItemList,
                        false,
                        pickupPersonName = action.pickupPersonName
                    )
                } else {
                    onLaunchSubstitutionActivity(
                        action.orderNumber,
                        OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType.PENDING_SUBSTITUTION,
                        action.orderSubstitutionItemList,
                        false,
                        pickupPersonName = action.pickupPersonName
                    )
                }

                // The tracked action is "view substitutions" for the confirmed screen and "confirm
                // substitutions" otherwise, with the order number as an extra.
                analyticsEngine.trackEventBuilder(
                    TrackingFactory.createAction(
                        if (action.substitutionScreenType == OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType.CONFIRMED_SUBSTITUTION) "event: home flybuy: view substitutions" else
                            "event: home flybuy: confirm substitutions"
                    )
                ) {
                    addExtra("orderNumber", action.orderNumber)
                }
            }
        }
    }

    /**
     * The creation listener is removed first, so no new store subscription can be added after the
     * composite is cleared. clear disposes every subscription, this class's and the cart
     * interactor's.
     */
    override fun onCleared() {
        multiChannelProductsStateRepository.setCreationListener(null)
        disposables.clear()

        super.onCleared()
    }
    /**
     * Pushing the sign-in state first installs the decorator action callback before any card
     * arrives.
     */
    override fun onCreate(owner: LifecycleOwner) {
        pushUserAuthenticationState()
        loadHomeContent()
    }

    /**
     * Registers this view model as the cart listener again on every resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        cartInteractor.cartInteractionListener = this
    }

    override fun onRefresh() {
        refreshHomeContent()
    }

    /**
     * Immutable screen state, where every update produces a copy. homeDecorator starts non-null.
     * authenticated gates the email flash offer and button, while isUserAuthenticated is the flag
     * set from sign-in. loadingErrors holds the most recent error list from the loading holder.
     */
    data class HomeViewState(
        val authenticated: Boolean = false,
        val isAfterCreateAccount: Boolean = false,
        val homeDecorator: HomeDecorator? = HomeDecorator(),
        val mode: String = "",
        val isUserAuthenticated: Boolean = false,
        val shouldShowSurveyBanner: Boolean = false,
        val shouldShowEmailVerificationBanner: Boolean = false,
        val orderStatusItemCount: Int = 0,
        val orderStatusPosition: Int = 1,
        val dismissedOrderNumber: String? = null,
        val isLoading: Boolean = false,
        val loadingErrors: List<LoadingError> = emptyList(),
    )

    /** The carousels' loading: loading while any part started and has not finished; the failed parts. */
    private class LoadingStatesStateUpdate(
        private val loadingStates: List<LoadingStateEvent>,
        private val hasLoadingStarted: Boolean,
        private val loadingErrors: List<LoadingError>,
    ) : (HomeViewState) -> HomeViewState {
        /**
         * Each emission replaces isLoading and the whole error list, so errors cleared in the
         * holder disappear here too.
         */
        override fun invoke(state: HomeViewState) = state.copy(isLoading = hasLoadingStarted, loadingErrors = loadingErrors)
    }

    /** A carousel's products, as their store gives them, shown in the carousel of that store's key. */
    private class ProductsStateUpdate(
        private val id: Any?,
        private val productStates: List<ProductState<ProductFullDetails>>,
        private val viewModel: HomeViewModel,
    ) : (HomeViewState) -> HomeViewState {
        /**
         * A null decorator leaves the state unchanged. The key is matched by equality against the
         * product components, and an unknown key changes nothing. Carousel 1's products go to
         * index 0 of the curated list. Carousels 2 and 3 stay null until their response has built
         * a decorator.
         */
        override fun invoke(state: HomeViewState): HomeViewState {
            val decorator = state.homeDecorator ?: return state
            val products = with(viewModel) { productStates.map { it.toProductListDecorator() } }
            return state.copy(
                homeDecorator = when (id) {
                    ProductComponent.BuyAgain -> decorator.copy(buyAgainProductDecorators = products)
                    ProductComponent.FavoritesOnSale -> decorator.copy(favoritesOnSaleProductDecorators = products)
                    ProductComponent.DiscoverNewItems -> decorator.copy(discoverNewProductDecorators = products)
                    ProductComponent.CuratedCarousel1 -> decorator.copy(
                        curatedCarouselProductList = decorator.curatedCarouselProductList.mapIndexed { index, carousel ->
                            if (index == 0) carousel.copy(productDecorators = products) else carousel
                        },
                    )
                    ProductComponent.CuratedCarousel2 ->
                        decorator.copy(curatedCarousel2ProductsList = decorator.curatedCarousel2ProductsList?.copy(productDecorators = products))
                    ProductComponent.CuratedCarousel3 ->
                        decorator.copy(curatedCarousel3ProductsList = decorator.curatedCarousel3ProductsList?.copy(productDecorators = products))
                    else -> decorator
                }
            )
        }
    }

    private object SurveyDismissedStateUpdate : (HomeViewState) -> HomeViewState {
        /**
         * Hides only the survey banner.
         */
        override fun invoke(state: HomeViewState) = state.copy(shouldShowSurveyBanner = false)
    }

    /** Takes the home screen's taps back to the view model. */
    private class UserAuthenticationDecoratorAction(private val viewModel: HomeViewModel) : (Action) -> Unit {
        /**
         * Forwards every decorator action to onAction unchanged.
         */
        override fun invoke(action: Action) = viewModel.onAction(action)
    }

    /** The removed product and the carousel it was removed from. */
    private class CartRemovalTrackingData(
        private val resource: Resource<CartEntry>,
        private val viewModel: HomeViewModel,
        private val carouselType: String,
    ) : (TrackingData) -> Unit {
        /**
         * Reads the cart id when the tracker invokes this, so it reports the id cached at that
         * moment.
         */
        override fun invoke(data: TrackingData) {
            data.addExtra("productId", resource.data?.cartItem?.product?.productId)
            data.addExtra("carouselType", carouselType)
            data.addExtra("cartID", viewModel.cartId)
        }
    }

    /**
     * Filled in three stages by the active-orders pipeline: details and FlyBuy data, then
     * substitutions when enabled, then the substituted products.
     */
    data class FullOrderResponseHolder(
        val fullOrderDetails: Resource<FullOrderDetails?>,
        val flyBuyResponse: Resource<FlyBuyOrderDetail?>? = null,
        val substitutionOrderDetails: Resource<OrderSubstitutionsDetail?>? = null,
        val substitutionProductDetailsList: List<ProductFullDetails>? = null
    )

    // Routes the result of a processed cart request to the matching home cart update.
    override fun processedRequest(
        processedRequest: CartRequest,
        entryChange: Resource<CartEntry>
    ) {
        /**
         * Each request carries the product id, which is used as the stepper id when a failure
         * resets the stepper. A no-op request only resets the stepper.
         */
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
                resetQuantitySteppers(processedRequest.productId)
            }
        }
    }

    // Cart challenges are not handled on the home screen.
    override fun <T> throwChallenge(challenge: ContentAction<CartChallenge, T>) {
    }

    /**
     * Retry reloads everything through the same path as a swipe refresh.
     */
    override fun onRetryClicked() {
        refreshHomeContent()
    }

    /**
     * Screen input handled by onAction. Data classes carry what their branch reads, and objects
     * have no payload.
     */
    sealed class Action {

        data class HomeChipItemClicked(val homeChip: HomeChip) : Action()

        data class OnRateAndTipSelected(
            val orderNumber: String,
            val rateAndTipBuilder: OrderActionParams.RateAndTip
        ) : Action()

        data class UpdateOrderStatusItemCount(val orderStatusItemCount: Int) : Action()
        data class UpdateOrderStatusPosition(val position: Int) : Action()
        data class DismissOrderStatusAction(val orderNumber: String) : Action()
        data class ProductItemClicked(
                val productIdentity: ProductIdentity,
                val trackingState: TrackingEvent?,
                val addedToShoppingList: Boolean,
        ) : Action()
        data class OnViewOrderDetailSelected(val orderNumber: String, val viewDetails: Boolean, val previousTrackAction: String) : Action()
        data class DepartmentItemClicked(
                val department: Department
        ) : Action()
        data class DepartmentsListClicked(val departmentName: String) : Action()
        data class PersonalizedProductListClicked(val uri: String?, val carouselTitle: String?, val isFromSeeMoreItems: Boolean) : Action()
        data class RewardItemClicked(val rewardWrapper: RewardWrapper): Action()
        data class CouponItemClicked(val coupon: Coupon): Action()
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
            val rateAndTip: OrderActionParams.RateAndTip,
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
        data class BannerActionClicked(val bannerKey: String) : Action()
        data class BannerDismissed(val bannerKey: String) : Action()
        object OrderRatedAndTipped : Action()
        object RewardsListClicked : Action()
        object UserLoggedOutAction : Action()
        object OptInWelcomeDialogDismissed : Action()
        object OptOutTooltipDismissed : Action()
        object FetchBuyAgainProducts : Action()
        object FetchFavoritesOnSale : Action()
        object FetchDiscoverNewItems : Action()
        object FetchShopByDepartments : Action()
        object FetchSpecialOffers : Action()
        object FetchRewards : Action()
    }

    /**
     * One-shot outputs posted through LiveEvent. Most are navigation targets or messages given as
     * string resources.
     */
    sealed class HomeEvent {
        data class HomeChipItemClickedEvent(
            val homeChip: HomeChip
        ) : HomeEvent()
        data class NavigateToOrderDetail(
            val orderNumber: String,
            val viewDetails: Boolean,
            val previousTrackAction: String
        ) : HomeEvent()

        data class NavigateToRateAndTip(
            val orderNumber: String,
            val rateAndTipBuilder: OrderActionParams.RateAndTip
        ) : HomeEvent()

        data class NavigateToDepartmentDetails(val department: Department) : HomeEvent()
        data class NavigateToDepartmentsList(val departmentName: String) : HomeEvent()
        data class ShowResendEmailFailureEvent(@StringRes val messageResId: Int) : HomeEvent()
        data class ViewProductDetails(
            val productIdentity: ProductIdentity,
            val addedToShoppingList: Boolean,
            val trackingState: TrackingEvent?
        ) : HomeEvent()

        data class ViewPersonalizedProducts(
            val uri: Uri?,
            val trackingState: TrackingEvent?,
            val carouselTitle: String?,
            val isFromSeeMoreItems: Boolean
        ) : HomeEvent()
        data class ViewCouponDetails(val coupon: Coupon, val previousTrackAction: String?) : HomeEvent()
        data class ClipCouponFailedEvent(@StringRes val messageResId: Int) : HomeEvent()
        data class UpdateCartSuccessEvent(@StringRes val messageResId: Int, @StringRes val actionResId: Int) :
            HomeEvent()

        data class UpdateCartFailedEvent(@StringRes val messageResId: Int) : HomeEvent()
        data class ShowError(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButtonText: FormattedString
        ) : HomeEvent()

        data class LoginRequiredEvent(@StringRes val errorMessageId: Int) : HomeEvent()
        data class NavigateToRewardDetails(val rewardWrapper: RewardWrapper) : HomeEvent()
        data class ViewBannerDeepLinkUrl(
            val bannerDeepLinkURL: String,
        ) : HomeEvent()

        object NavigateToBetaSurvey : HomeEvent()
        object NavigateToRewardsList : HomeEvent()
        object ShowOptInWelcomeDialog : HomeEvent()
        object ShowOptOutTooltip : HomeEvent()
        /**
         * isOnMyWayClicked is filled from onLaunchSubstitutionActivity's outOfStockEmailAvailable
         * argument.
         */
        data class OrderSubstitutionEvent(
            val orderNumber: String,
            val listSubstitutedItems: List<SubstitutionItem>,
            val substitutionScreenType: OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType,
            val isOnMyWayClicked: Boolean,
            val flyBuyOrderId: String?,
            val orderType: String?,
            val pickupPersonName: String?,
        ) : HomeEvent()
        data class ViewSpecialOffers(
            val previousTrackAction: String?,
        ) : HomeEvent()
        data class ViewRateAndTipActivity(
            val builder: OrderActionParams.RateAndTip,
            ) : HomeEvent()
        data class ShowRateAndTipNotification(
            val tipData: TipAndRate
        ) : HomeEvent()
    }
}

/**
 * Picks the order details result when it is a Success, and otherwise the tip-notification result.
 * Example: details Failure with notification Success returns the notification's Success, and that
 * is the result the subscriber checks.
 */
private object RateAndTipCombiner : BiFunction<Resource<*>, Resource<*>, Resource<*>> {
    override fun apply(
        orderDetails: Resource<*>,
        tipNotification: Resource<*>
    ): Resource<*> {
        return if (orderDetails is Resource.Success<*>) {
            orderDetails
        } else {
            tipNotification
        }
    }
}
