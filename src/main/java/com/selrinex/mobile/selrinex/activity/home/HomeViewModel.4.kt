package com.selrinex.mobile.selrinex.activity.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRate
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor2
import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.selrinex.activity.home.api.HomeRepository
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.ProductCardData
import com.selrinex.mobile.selrinex.activity.home.decorators.CuratedCarouselDecorator
import com.selrinex.mobile.selrinex.activity.home.decorators.OrderStatusCardDecorator
import com.selrinex.mobile.selrinex.products.ProductStateCache
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.coupons.ClipUnclipCouponResponse
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import com.selrinex.mobile.widget.ProgressView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar

class HomeViewModel(
    private val userManager: UserManager,
    private val featureManager: FeatureFlagRepository,
    private val homeRepository: HomeRepository,
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val cartInteractor: CartInteractor2,
    private val multiChannelProductsStateRepository: ProductStateCache,
) : ViewModel(), DefaultLifecycleObserver, CartInteractor, SwipeRefreshLayout.OnRefreshListener, ProgressView.Listener {

    private val disposables = CompositeDisposable()

    private val _events = LiveEvent<HomeEvent>()

    /**
     * The store starts from a default HomeViewState and exposes it as LiveData, so observers
     * always receive a current value.
     */
    private val homeViewStateStore: BehaviorModelStore<HomeViewState> = BehaviorModelStore(HomeViewState())

    private val homeViewState: LiveData<HomeViewState> = homeViewStateStore.toLiveData()

    private fun onSpecialOffersBanner(response: Resource<HomeContentResponse>?) {
        if (response is Resource.Success) {
            // Updates are skipped while homeDecorator is null, because the safe call keeps it
            // null; the same holds for every update below that copies homeDecorator.
            homeViewStateStore.updateState { oldState ->
                oldState.copy(homeDecorator = oldState.homeDecorator?.copy(specialOffersBannerURL = response.data?.specialOffersBannerURL))
            }
        }
    }

    private fun onSpecialOffersBannerError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun fetchTipAndNotification() {
        ordersRepository.getTipAndRateNotification(userManager.externalShopperId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response) {
                        is Resource.Success -> {
                            response.data?.let { tipAndRateResponse ->
                                val tipData = tipAndRateResponse.tipData
                                // Status is compared by enum name ignoring case, so "open" and
                                // "OPEN" both raise the notification. A success with null data, or
                                // a non-success response, posts nothing.
                                if (TipAndRate.Tip.Status.OPEN.name.equals(tipData.status, ignoreCase = true)) {
                                    // postValue is used because LiveEvent delivers each event
                                    // once, so the notification is not shown again after a
                                    // configuration change.
                                    _events.postValue(HomeEvent.ShowRateAndTipNotification(tipData))
                                }
                            }
                        }
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                }
            )
            .disposeWith(disposables)
    }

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
                    }
                },
                { throwable ->
                    Timber.e(throwable)
                })
            .disposeWith(disposables)
    }

    /**
     * Returns an empty string for a null product or one found in no carousel. Carousels are
     * checked in a fixed order (curated, favorites, buy again, discover new) and the first match
     * wins, so a product listed in several carousels is reported under the earliest one.
     */
    private fun getCarouselType(product: ProductFullDetails?): String {
        var carouselType = ""

        if (product == null) {
            return carouselType
        }

        // check for curated carousels
        homeViewState.value?.homeDecorator?.curatedCarouselProductList?.forEach {
            if (it.products.any { item -> item.productCode == product.productCode }) {
                // Curated carousels report their own title with a "customEntry - " prefix, for
                // example "customEntry - Weekly Deals".
                carouselType = "customEntry - " + it.title
                return carouselType
            }
        }

        // check for favorites carousels
        homeViewState.value?.homeDecorator?.favoritesOnSaleProductDecorators?.map { item -> item.productCode }
            ?.let { productCodes ->
                if (productCodes.contains(product.productCode)) {
                    val title = homeViewState.value?.homeDecorator?.favoritesOnSaleTitle
                    // The shown title only counts as the favorites carousel when it contains
                    // "Favorites on Sale"; any other title reports the fixed fallback label
                    // instead, so changing the title text changes the reported carousel type.
                    carouselType = if (title?.contains("Favorites on Sale") == true) "Favorites on Sale" else "Dairy-L2-9974"
                    return carouselType
                }
            }

        // check for Buy Again carousels
        homeViewState.value?.homeDecorator?.buyAgainProductDecorators?.map { item -> item.productCode }
            ?.let { productCodes ->
                if (productCodes.contains(product.productCode)) {
                    val title = homeViewState.value?.homeDecorator?.buyAgainTitle
                    carouselType = if (title?.contains("Buy Again") == true) "Buy Again" else "Produce-L2-10778"
                    return carouselType
                }
            }

        // check for Discover New carousels
        homeViewState.value?.homeDecorator?.discoverNewProductDecorators?.map { item -> item.productCode }
            ?.let { productCodes ->
                if (productCodes.contains(product.productCode)) {
                    val title = homeViewState.value?.homeDecorator?.discoverNewTitle
                    carouselType = if (title?.contains("Discover New Items") == true) "Discover New Items" else "Snacks-L2-9980"
                    return carouselType
                }
            }

        return carouselType
    }

    private fun isTwentyFourHoursBannerDismissTimeActive(bannerDismissTime: Long): Boolean {
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis

        // Whole hours since dismissal, truncated by integer division: a dismissal 23 h 59 min ago
        // gives 23, so the window is still active; exactly 24 h ago gives 24 and it is not. A
        // dismiss time in the future gives a negative difference and also counts as active.
        val differenceInHours = (currentTime - bannerDismissTime) / 1000 / 60 / 60
        return differenceInHours < 24
    }

    private fun loadHomeContent() {
        // Cart and opt-in work runs only for logged-in users; the content fetches below run for
        // guests too.
        if (userManager.isLoggedIn()) {
            cartInteractor.start(listener = this)
            cartInteractor.refreshCart()
            // The cart is cleared with a delay after the refresh request, so this call comes after
            // refreshCart.
            cartInteractor.clearCart(isDelay = true)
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

    private fun onGetClipCouponResponse(
        clipCouponResponse: ClipUnclipCouponResponse,
        offerId: Long,
    ) {
        // Only a result starting with "Success" marks the coupon clipped; any other text posts the
        // error event and leaves the coupon state unchanged.
        if (clipCouponResponse.result.startsWith("Success")) {
            homeViewStateStore.updateState(ClipCouponSucceededUpdate(offerId))
        } else {
            _events.postValue(HomeEvent.ClipCouponFailedEvent(com.selrinex.mobile.selrinex.R.string.clip_coupon_error_message))
        }
    }

    private fun onGetCuratedResponse(productsResponse: Resource<ProductCardData>?, component: HomeComponent.ProductComponent) {
        // A null response or null data is ignored, keeping the previous carousel contents.
        productsResponse?.data?.let { curatedResponse ->
            if (component is HomeComponent.ProductComponent.CuratedCarousel1) {
                // update the list with data
                homeViewStateStore.updateState { oldState ->
                    oldState.copy(
                        homeDecorator = oldState.homeDecorator?.run {
                            // CuratedCarousel1 overwrites only index 0 of the existing list; if
                            // the list is empty nothing is stored, yet the products are still
                            // loaded into the state cache below.
                            val updatedCardList = curatedCarouselProductList.mapIndexed { index, curatedCarouselDecorator ->
                                if (index == 0) {
                                    curatedCarouselDecorator.copy(
                                        products = curatedResponse.productsPayload,
                                        carouselBanner = curatedResponse.carouselBanner,
                                        title = curatedResponse.cardTitle,
                                        seeAllDeepLink = curatedResponse.seeAllDeepLink
                                    )
                                } else {
                                    curatedCarouselDecorator
                                }
                            }

                            // The first-load flag follows the login state at the moment the first
                            // curated carousel arrives, not when loading started.
                            copy(
                                curatedCarouselProductList = updatedCardList,
                                isHomePageLoadedForTheFirstTime = userManager.isLoggedIn(),
                                isCouponCarouselAt2Feature = featureManager.isEnabled(Feature.CouponsInHomescreenCarousel),
                            )
                        }
                    )
                }

                // Product state is loaded after the view state update, so the cache is keyed by
                // the same carousel component the view state now shows.
                multiChannelProductsStateRepository.loadProducts(
                    HomeComponent.ProductComponent.CuratedCarousel1,
                    curatedResponse.productsPayload
                )
            } else if (component is HomeComponent.ProductComponent.CuratedCarousel2) {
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

    private fun onGetOrdersFailure(throwable: Throwable) {
        // A failed orders request is logged and flagged in state so the view can show the failure
        // rather than an empty list.
        Timber.e(throwable.toRetrofitException(), "Failed to retrieve order details")
        homeViewStateStore.updateState(OrdersFailedUpdate)
    }

    private fun onGetOrdersSuccess(pairedResponse: List<FullOrderResponseHolder>) {
        // completed pickups are only kept for Shipt orders
        val orderDecorators = pairedResponse.takeIf { it.isNotEmpty() }
            ?.filter {
                (it.fullOrderDetails.data?.resolved?.status?.fulfillmentStatus != Order2.FulfillmentStatus.COMPLETED_PICKUP) ||
                    (it.fullOrderDetails.data?.resolved?.pointOfService?.serviceType == "SHIPT")
            }
            ?.map {
                OrderStatusCardDecorator.decorate(
                    it.fullOrderDetails.data?.resolved!!,
                    it.flyBuyResponse?.data?.items?.firstOrNull(),
                    it.substitutionOrderDetails?.data,
                    it.substitutionProductDetailsList
                )
            }
            .orEmpty()

        homeViewStateStore.updateState(OrdersLoadedUpdate(orderDecorators))
    }

    /**
     * State updates are kept as function objects so each one can be passed straight to updateState
     * and compared by value where it is a data class.
     */
    private object OrdersFailedUpdate : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState = state.copy(
            homeDecorator = state.homeDecorator?.copy(areOrdersFetchFailed = true)
        )
    }

    private data class OrdersLoadedUpdate(val orderDecorators: List<OrderStatusCardDecorator>) : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState = state.copy(
            homeDecorator = state.homeDecorator?.copy(orderDecorators = orderDecorators)
        )
    }

    private data class CuratedCarousel2Update(private val curatedResponse: ProductCardData) : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState {
            // productsResponse is left null; only the payload fields of the response are carried
            // over.
            val curatedCarousel2Decorator = CuratedCarouselDecorator(
                products = curatedResponse.productsPayload,
                productsResponse = null,
                carouselBanner = curatedResponse.carouselBanner,
                title = curatedResponse.cardTitle,
                seeAllDeepLink = curatedResponse.seeAllDeepLink,
            )

            return state.copy(
                homeDecorator = state.homeDecorator?.copy(curatedCarousel2ProductsList = curatedCarousel2Decorator)
            )
        }
    }

    private data class CuratedCarousel3Update(private val curatedResponse: ProductCardData) : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState {
            val curatedCarousel3Decorator = CuratedCarouselDecorator(
                products = curatedResponse.productsPayload,
                productsResponse = null,
                carouselBanner = curatedResponse.carouselBanner,
                title = curatedResponse.cardTitle,
                seeAllDeepLink = curatedResponse.seeAllDeepLink,
            )

            return state.copy(
                homeDecorator = state.homeDecorator?.copy(curatedCarousel3ProductsList = curatedCarousel3Decorator)
            )
        }
    }

    private data class ClipCouponSucceededUpdate(private val offerId: Long) : (HomeViewState) -> HomeViewState {

        override fun invoke(state: HomeViewState): HomeViewState {
            return state.copy(
                homeDecorator = state.homeDecorator?.run {
                    // Every coupon with a matching offer id is marked clipped and no longer
                    // loading; the rest stay unchanged.
                    val updatedCardList = couponsList.map { couponDecorator ->
                        if (couponDecorator.offer.id == offerId) {
                            couponDecorator.copy(isClipped = true, isLoading = false)
                        } else {
                            couponDecorator
                        }
                    }

                    copy(couponsList = updatedCardList)
                }
            )
        }
    }
}
