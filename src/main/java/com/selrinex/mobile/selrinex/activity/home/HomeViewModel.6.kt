package com.selrinex.mobile.selrinex.activity.home

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItemLookup
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor2
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.selrinex.activity.home.api.models.domain.HomeChip
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator
import com.selrinex.mobile.selrinex.products.ProductStateCache
import com.selrinex.mobile.models.CalloutEnum
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.widget.ProgressView
import java.util.Calendar
import retrofit2.HttpException
import timber.log.Timber

/**
 * View model of Home Screen
 */
class HomeViewModel(
    private val userManager: UserManager,
    private val featureManager: FeatureFlagRepository,
    private val appPrefManager: AppPrefManager,
    private val analyticsEngine: AnalyticsTracker,
    private val cartInteractor: CartInteractor2,
    private val multiChannelProductsStateRepository: ProductStateCache
) : ViewModel(),
    CartInteractor,
    SwipeRefreshLayout.OnRefreshListener,
    DefaultLifecycleObserver,
    ProgressView.RetryListener {


    /**
     * LiveEvent delivers each event once, so one-shot navigation and dialogs are not replayed
     * after a configuration change.
     */
    private val _events = LiveEvent<HomeEvent>()
    val events: LiveData<HomeEvent>
        get() = _events

    private val homeViewStateStore: BehaviorModelStore<HomeViewState>

    val homeViewState: LiveData<HomeViewState>

    var cartId: String = ""
        /**
         * Only observeCart writes the id; outside callers can read it but not set it.
         */
        private set(value) {
            field = value
        }

    private var cartEntries: List<CartItem2> = emptyList()

    private val disposables: io.reactivex.disposables.CompositeDisposable

    override fun getDisposable(): io.reactivex.disposables.CompositeDisposable = disposables

    override fun observeCart(cartState: Resource<Cart2>) {
        when (cartState) {
            is Resource.Loading -> {
                // no op
            }
            is Resource.Success -> {
                // A missing cart clears the id to the empty string rather than keeping the last
                // value, so cartId never goes stale after a reload.
                cartId = cartState.data?.cartId() ?: ""
                // Cached so UpdateEntryAction can tell, without a network call, whether a product
                // is already in the cart.
                cartEntries = cartState.data?.entries() ?: emptyList()
            }
            is Resource.Failure -> {
                Timber.e(cartState.error, "Resource.Failure<ShoppingCart>")
                // Only a 503 raises the error dialog; other failures are just logged. The cast
                // assumes the failure is an HttpException and throws ClassCastException for any
                // other error type.
                if ((cartState.error as HttpException).code() == 503) {
                    _events.postValue(
                        HomeEvent.ShowError(
                            titleString = FormattedString.format(R.string.internal_server_error_title),
                            messageString = FormattedString.format(R.string.internal_server_error_message),
                            buttontext = FormattedString.format(R.string.alert_dialog_ok)
                        )
                    )
                }
            }
        }
    }

    private var skipProductCarouselUpdates: Boolean = false

    private fun updateStepperState(
        productListDecorators: List<ProductDecorator>,
        activeStepperId: String,
        resetStepper: Boolean,
        inTransition: Boolean
    ): List<ProductDecorator> {

        // Only the product whose code matches activeStepperId keeps the in-transition and reset
        // flags; every other decorator is cleared, so at most one stepper is active at a time.
        return productListDecorators.map {
            it.copy(
                andRemAwaitAction = if (it.productCode() == activeStepperId) inTransition else false,
                resetAction = it.productCode() == activeStepperId && resetStepper
            )
        }
    }

    fun onAction(action: Action) {

        when (action) {
            is Action.IsAfterAccountCreatedAction -> {
                homeViewStateStore.updateState {
                    it.copy(isAfterAccountCreated = action.isAfterAccountCreated)
                }
            }
            is Action.UserLoggedOutAction -> {
                // After logout every personalised section is refetched so content from the
                // previous account is replaced; the discover carousel is refetched only while its
                // feature flag is on.
                fetchBuyAgain()
                if (featureManager.isEnabled(Feature.DiscoverNewItemsCarousel)) {
                    fetchDiscoverNewItems()
                }
                fetchFavoritesOnSale()
                fetchCuratedCards()
                pushUserAuthenticationState()
            }

            is Action.HomeChipItemClicked -> {
                when (action.homeChip) {
                    HomeChip.SHOP_N_SCAN -> {
                        // The boolean argument differs per chip and is passed through unchanged to
                        // trackHomeChipClickAction.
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
                // The click event is posted for every chip, including those with no tracking in
                // the branch above.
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
                analyticsEngine.trackEventWithItems(
                    TrackingFactory.createState("shopDepartmentTierLevel"),
                    TrackingFactory.createExtra(
                        "tier",
                        action.department.tierId()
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
                        action = "Event: shop department carousel: view all"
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
                // A URI with no query parameters posts the event with a null tracking state.
                val uri = Uri.parse(action.uri) ?: Uri.EMPTY
                var trackingState: TrackingEvent.State2? = null
                if (!uri.queryParameterNames.isNullOrEmpty()) {
                    val queryString = uri.query ?: ""
                    if (uri.queryParameterNames?.contains("list") == true) {
                        // The list branch may be overwritten by the department branch below when a
                        // query carries both "list" and "department".
                        trackingState = when {
                            // Matching is a substring test on the whole raw query, so a value like
                            // "buyAgainX" or a match in another parameter also counts.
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

                    // Checked after the list branch so a known department id wins; an unknown
                    // department keeps whatever the list branch set.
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
                                // Falls back to the state from the list branch instead of null,
                                // unlike the list branch's own else.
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

                // The label is taken from the coupon's state before clipCoupon runs, so a clipped
                // coupon is tracked as "unclipped" because this click will unclip it.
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

                // Tracking goes first so the event reflects the pre-toggle state even if
                // clipCoupon changes the coupon.
                clipCoupon(action.coupon)
            }
            is Action.CouponItemClicked -> {
                _events.postValue(HomeEvent.ViewCouponDetails(action.coupon, "Special Offers: Offer Clicked"))
            }
            is Action.OrderRatedAndTipped -> {
                fetchActiveOrders()
            }
            is Action.OnRateAndTipSelected -> {
                analyticsEngine.trackEventBuilder(
                    TrackingFactory.createAction(
                        action = "event: order rating and tips"
                    )
                ) {
                    orderNumber = action.orderNumber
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
                    it.copy(orderStatusItemCount = action.itemCount)
                }
            }

            is Action.UpdateOrderStatusPosition -> {
                homeViewStateStore.updateState {
                    it.copy(orderStatusPosition = action.position)
                }
            }
            is Action.DismissOrderStatusAction -> {
                // The dismissed order is stored both in view state, to hide it now, and in
                // preferences, so it stays hidden on later launches.
                homeViewStateStore.updateState {
                    it.copy(dismissedOrderNumber = action.orderNumber)
                }
                appPrefManager.addDismissedOrderStatus(action.orderNumber)
            }

            is Action.UpdateEntryAction -> {
                // Logged-out users never reach the cart; the stepper is reset to its resting state
                // instead.
                if (userManager.isLoggedIn().not()) {
                    onStepperInteractionChange(action.product.productCode(), true, false)
                } else {
                    // Looks up the product in the cart snapshot last received by observeCart; it
                    // may lag behind a cart update still in flight.
                    val entry = CartItemLookup.findEntry(cartEntries, action.product.productCode())
                    // A product that is not in the cart yet skips the next carousel refresh
                    if (entry == null) {
                        // Set before updateEntry so the carousel refresh triggered by adding a new
                        // item is suppressed; existing entries leave the flag unchanged.
                        skipProductCarouselUpdates = true
                    }
                    cartInteractor.updateEntry(
                        action.product,
                        action.quantityToUpdate
                    )
                }
            }
            is Action.StepperStateChanged -> {
                // Logged-out users get the login prompt and the stepper reset; logged-in users get
                // the stepper put into transition.
                if (userManager.isLoggedIn().not()) {
                    _events.postValue(HomeEvent.LoginRequiredEvent(R.string.add_to_cart_requires_login))
                }
                // The reset flag is true only for logged-out users, so the stepper snaps back
                // after the login prompt.
                onStepperInteractionChange(action.product.productCode(), userManager.isLoggedIn().not(), true)
            }
            is Action.UpdateNotification -> {
                updateRateAndTipNotification(
                    action.rateAndTip,
                    action.externalShopperId,
                    action.shouldNavigate
                )
            }
            is Action.MarketBannerClickAction -> {
                analyticsEngine.trackEventWithItems(
                    TrackingFactory.createAction(
                        action = "event: featured clicked"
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
                // Banners without a deeplink are still tracked but post no navigation event.
                action.banner.deeplinkURL?.let {
                    _events.postValue(
                        HomeEvent.ViewBannerDeepLinkUrl(it)
                    )
                }
            }
            is Action.OptInWelcomeDialogDismissed -> {
                val optOutTooltipId = CalloutEnum.BETA_OPT_OUT.value
                // The opt-out tooltip shows only once; OptOutTooltipDismissed records it as shown.
                if (!appPrefManager.isCalloutShown(optOutTooltipId)) {
                    _events.postValue(HomeEvent.ShowOptOutTooltip)
                }
                appPrefManager.setOptInWelcomeDialogShown(true)
                // Stores the dismissal time in epoch milliseconds from the device clock.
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
                // Only indexes 0 to 2 map to a curated carousel; any other index is ignored.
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
                // Banner keys other than these two are ignored.
                if (action.bannerKey == "HOME_BANNER_EMAIL_VERIFICATION") {
                    fetchEnrollmentOfferResendEmailResponse()
                } else if (action.bannerKey == "HOME_BANNER_SURVEY_REMINDER") {
                    showSurvey()
                }
            }

            is Action.BannerDismissed -> {
                if (action.bannerKey == "HOME_BANNER_EMAIL_VERIFICATION") {
                    dismissEmailVerificationBanner()
                } else if (action.bannerKey == "HOME_BANNER_SURVEY_REMINDER") {
                    dismissSurveyReminderBanner()
                }
            }

            is Action.OrderSubstitutionBannerAction -> {
                // The two calls differ only in screen type: any type other than
                // CONFIRMED_SUBSTITUTION is handled as PENDING_SUBSTITUTION.
                if (action.substitutionScreenType == OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType.CONFIRMED_SUBSTITUTION) {
                    handleOrderSubstitution(
                        action.orderNumber,
                        OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType.CONFIRMED_SUBSTITUTION,
                        action.orderSubstitutionItemList,
                        false,
                        currentPickupPersonName = action.pickupPersonName
                    )
                } else {
                    handleOrderSubstitution(
                        action.orderNumber,
                        OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType.PENDING_SUBSTITUTION,
                        action.orderSubstitutionItemList,
                        false,
                        currentPickupPersonName = action.pickupPersonName
                    )
                }

                // The label is chosen from the same check, so a confirmed screen is tracked as
                // "view substitutions" and every other type as "confirm substitutions".
                analyticsEngine.trackEventBuilder(
                    TrackingFactory.createAction(
                        action = if (action.substitutionScreenType == OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType.CONFIRMED_SUBSTITUTION) "event: home flybuy: view substitutions" else
                            "event: home flybuy: confirm substitutions"
                    )
                ) {
                    orderNumber = action.orderNumber
                }
            }
        }
    }

    override fun onCleared() {
        // Detached first so the cache holds no callback into this cleared view model.
        multiChannelProductsStateRepository.setCreationListener(null)
        // Disposes all subscriptions held for this view model, including those reached through
        // getDisposable by the CartInteractor side.
        disposables.clear()

        super.onCleared()
    }
}
