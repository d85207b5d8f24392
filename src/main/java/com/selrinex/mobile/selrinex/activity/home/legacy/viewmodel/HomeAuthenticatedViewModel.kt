/*
 * Builds and pages the signed-in home screen feed, tracks today's active orders, and turns view
 * actions into one-shot events. A refresh clears the pagination state and then starts a fetch,
 * either directly or after a location lookup completes. The fetch first brings the per-user card
 * rows in Room up to date, then requests a page of cards in that stored order. The response
 * becomes HomeItem entries, with top, bottom and enrollment banners placed between them, and the
 * list is pushed to the view. Order cards, the opt-in banner and related flags live in
 * viewStateStore, which is mirrored into viewState while a view is attached.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.annotation.SuppressLint
import android.location.Location
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.DateUtils
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.OrderHistory
import com.selrinex.mobile.digitalshopping.domain.models.orders.Order2
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.BaseViewModel
import com.selrinex.mobile.selrinex.activity.ProgressViewCallback
import com.selrinex.mobile.selrinex.activity.ViewCallback
import com.selrinex.mobile.selrinex.activity.home.HomeViewModel
import com.selrinex.mobile.selrinex.activity.home.decorators.OrderStatusCardDecorator
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.HomeItemListener
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.CouponNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.PersonalizedProductNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.WeeklyAdNestedItem
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType
import com.selrinex.mobile.selrinex.activity.orders.exceptions.NullOrderException
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrderDetailViewModel
import com.selrinex.mobile.selrinex.managers.ActionManager
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.selrinex.managers.PushNotificationSettings
import com.selrinex.mobile.models.Banner
import com.selrinex.mobile.models.CalloutEnum
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.models.home.CardItem
import com.selrinex.mobile.models.preferences.CustomerPreference
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.StoreChangeRequestSource
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.serverapi.repositories.MediaTaggingRepository
import com.selrinex.mobile.serverapi.request.home.HomeRequest
import com.selrinex.mobile.serverapi.response.contentManagementSystem.HomeContentResponse
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerAccountPropertiesResponse
import com.selrinex.mobile.serverapi.response.customerSummary.GetCustomerSummaryResponse
import com.selrinex.mobile.serverapi.response.home.Card
import com.selrinex.mobile.serverapi.response.home.EmailVerificationSpiffsResponse
import com.selrinex.mobile.serverapi.response.home.HomeResponse
import com.selrinex.mobile.serverapi.response.home.card.AvailableCouponCard
import com.selrinex.mobile.serverapi.response.home.card.AvailableRewardCard
import com.selrinex.mobile.serverapi.response.home.card.ClippedCouponCard
import com.selrinex.mobile.serverapi.response.home.card.EarnedRewardCard
import com.selrinex.mobile.serverapi.response.home.card.HandPickedOfferCard
import com.selrinex.mobile.serverapi.response.home.card.InProgressRewardCard
import com.selrinex.mobile.serverapi.response.home.card.NewRewardsStartedCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedDiscoveryCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedOnSaleCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedShoppingListCard
import com.selrinex.mobile.serverapi.response.home.card.PharmacyCreditEarnedCard
import com.selrinex.mobile.serverapi.response.home.card.PharmacyProgressCard
import com.selrinex.mobile.serverapi.response.home.card.RecentShoppingTripCard
import com.selrinex.mobile.serverapi.response.home.card.SavingsCard
import com.selrinex.mobile.serverapi.response.home.card.SavingsForYouCard
import com.selrinex.mobile.serverapi.response.home.card.ShopAndScanCard
import com.selrinex.mobile.serverapi.response.home.card.WebPromotionCard
import com.selrinex.mobile.serverapi.response.home.card.WeeklyAdCard
import com.selrinex.mobile.serverapi.response.home.card.gasstation.GasStationCard
import com.selrinex.mobile.serverapi.response.home.card.promotion.PromotionDetail
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao
import com.selrinex.mobile.serverapi.room.entities.HomeCardManagementEntity
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import com.selrinex.mobile.serverapi.rxjava.observables.SaveCustomerPreferenceCall
import com.selrinex.mobile.serverapi.rxjava.observables.home.FetchHomeContentCall
import com.selrinex.mobile.serverapi.rxjava.observables.home.GetCustomerAccountPropertiesCall
import com.selrinex.mobile.serverapi.rxjava.observables.home.RegisterNotificationDeviceCall
import com.selrinex.mobile.utils.StringUtils
import com.selrinex.mobile.widget.ProgressView
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Date
import retrofit2.HttpException
import timber.log.Timber

/**
 * Acts as the retry, pull-to-refresh, home item and location-completion listener for its own view.
 * Every call to the view goes through getViewCallback, which returns null when no view is
 * attached, so most view updates are skipped silently while detached.
 */
open class HomeAuthenticatedViewModel(
    appBackgroundManager: AppManager,
    private val userManager: UserManager,
    private val appPrefManager: AppPrefManager,
    private val inboxManager: PushNotificationSettings,
    private val fetchHomeContentCall: FetchHomeContentCall,
    private val barcodeFileManager: ActionManager,
    private val accountPropertiesCall: GetCustomerAccountPropertiesCall,
    private val mediaTaggingRepository: MediaTaggingRepository,
    private val homeCardManagementDao: HomeCardManagementDao,
    private val saveCustomerPreferenceCall: SaveCustomerPreferenceCall,
    private val registerNotificationDeviceCall: RegisterNotificationDeviceCall,
    private val cartRepository: CartApiImpl,
    private val ordersRepository: DigitalShoppingOrdersRepository,
    private val productsRepository: ProductRepository,
    private val storeManager: StoreManager,
    private val featureManager: FeatureFlagRepository,
    private val selrinexIntent: SelrinexIntent,
    private val analyticsEngine: AnalyticsTracker
) : BaseViewModel(appBackgroundManager), ProgressView.RetryListener,
    HomeItemListener, SwipeRefreshLayout.OnRefreshListener, OnCompleteListener<Location> {

    /**
     * Set on the first successful page after each refresh so the bottom banner queue is filled
     * once per refresh. refreshData resets it to false.
     */
    @VisibleForTesting
    var bottomBannersLoaded: Boolean = false

    /**
     * Holds the in-flight home page subscription so that a new request can dispose the previous
     * one before it subscribes.
     */
    private var homeContentDisposable: Disposable? = null

    /**
     * Captured from the first page after each reset and reused for the top banner on later pages,
     * because only a null value is replaced. setStateToRefresh clears it.
     */
    private var homeContentResponse: HomeContentResponse? = null

    /**
     * Set from outside; onEmailVerificationSpiffsResponse only opens the enrollment dialog
     * automatically when this is true.
     */
    var isAfterCreateAccount: Boolean = false

    /**
     * Read by refreshNotifications and updateNotification to trigger the notification sync and to
     * carry the preference set before sign-in over to the account.
     */
    var isAfterLogin: Boolean = false

    /**
     * Re-entry guard for onFetchHomeCardsInOrder. It is set when a fetch starts and cleared by
     * onGetHomeDataSuccess or setStateToRefresh, which onError also calls.
     */
    private var isFetchingHomeCards: Boolean = false

    /**
     * Null means the next request asks for the first page. Each response overwrites it, and a null
     * or blank cookie ends pagination through fetchMoreCards.
     */
    @VisibleForTesting
    var nextPageCookie: String? = null

    /**
     * Both start at the UNKNOWN_LAT_LNG sentinel. onFetchHomeCards only sends coordinates when
     * both differ from it, and setStateToRefresh resets both on every refresh.
     */
    private var userLastKnownLatitude: Double = UNKNOWN_LAT_LNG
    private var userLastKnownLongitude: Double = UNKNOWN_LAT_LNG

    /**
     * Snapshots of the store id and first name. onViewResumed compares them with the current
     * values to decide whether the feed must be rebuilt.
     */
    private var storeId: Int = storeManager.getStoreId()
    private var firstName: String? = userManager.getFirstName()
    /**
     * Decides whether the full-screen progress view appears when a fetch starts on an empty list.
     * refreshContent sets it, and onFetchHomeCardsInOrder sets it back to true once read, so a
     * pull-to-refresh suppresses it for one fetch only.
     */
    private var showProgressIndicator: Boolean = true

    /**
     * Page size sent with every HomeRequest, four cards by default.
     */
    @VisibleForTesting
    var numberOfCards: Int = DEFAULT_NUMBER_OF_CARDS

    /**
     * Per-card item counts sent with every request. Hand-picked offers ask for 3 items; the others
     * use the companion constants, which are also passed to the matching card view models.
     */
    private val cardItems: ArrayList<CardItem> = arrayListOf(
        CardItem(Card.Type.PERSONALIZED_DISCOVERY, DEFAULT_NUMBER_OF_PERSONALIZED_DISCOVERY_ITEMS),
        CardItem(Card.Type.PERSONALIZED_ON_SALE, DEFAULT_NUMBER_OF_PERSONALIZED_ON_SALE_ITEMS),
        CardItem(
            Card.Type.PERSONALIZED_SHOPPING_LIST,
            DEFAULT_NUMBER_OF_PERSONALIZED_SHOPPING_LIST_ITEMS
        ),
        CardItem(Card.Type.SAVINGS_FOR_YOU, DEFAULT_NUMBER_OF_PERSONALIZED_COUPONS),
        CardItem(Card.Type.HAND_PICKED_OFFERS, 3),
        CardItem(Card.Type.CLIPPED_COUPONS, DEFAULT_NUMBER_OF_CLIPPED_COUPONS),
        CardItem(Card.Type.AVAILABLE_COUPONS, DEFAULT_NUMBER_OF_AVAILABLE_COUPONS)
    )
    /**
     * The list handed to the view through onDataReady. It is changed in place by paging, banner
     * placement and removals, and only setStateToRefresh empties it.
     */
    private val homeItems: MutableList<HomeItem> = ArrayList()

    /**
     * Source of truth for order status and opt-in banner state. updateState produces copies of
     * HomeViewState, and onViewAttached forwards each emitted state into _viewState.
     */
    internal val viewStateStore = BehaviorModelStore(HomeViewState())
    private val _viewState = MutableLiveData<HomeViewState>()
    val viewState: LiveData<HomeViewState> = _viewState

    /**
     * One-shot events for navigation and dialogs, posted from any thread with postValue.
     */
    private val _events = LiveEvent<Event>()
    val events: LiveData<Event>
        get() = _events

    /**
     * True until a page comes back without a usable cookie. While true, later fetches are allowed,
     * the footer is appended and the bottom banners are held back.
     */
    @VisibleForTesting
    var fetchMoreCards: Boolean = true

    /**
     * Bottom banners waiting to be placed. One is taken after each run of three card items, and
     * the rest are appended when the feed ends.
     */
    private val bottomBanners: ArrayDeque<BannerViewModel> = ArrayDeque()
    /**
     * Every subscription here is tied to the attached view. clear() on detach cancels them but
     * leaves the container usable for the next attach.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /*
     * Checks if the any home cards are display on screen
     */
    private fun checkIfHomeCardsEmpty(): Boolean {
        // Returns false at the first card-type item. An empty list, or one holding only banners,
        // counts as having no cards.
        homeItems.forEach {
            if (it.isHomeCardType()) {
                return false
            }
        }
        return true
    }

    /*
     * Checks if order substitutions apply to the order
     */
    private fun checkIsOrderSubstitutionEnabled(orderDetails: Order2): Boolean {
        // A missing point of service passes a null store id to the store-scoped feature check.
        val fluidSubService = orderDetails.pointOfService

        // Both conditions must hold: the substitutions feature is on for the order's store, and
        // the order is ready for pickup.
        return featureManager.isEnabled(Feature.OrderSubstitutionsReview(fluidSubService?.storeId)) &&
                orderDetails.orderStatus.fulfillmentStatus == Order2.FulfillmentStatus.READY_FOR_PICK_UP
    }

    /**
     * Runs only for a signed-in user. It is started from refreshData, onViewAttached,
     * onViewResumed and after a rate-and-tip action, and each call makes its own subscription.
     */
    private fun fetchActiveOrders() {
        if (userManager.isLoggedIn()) {
            // Pipeline: fetch up to 10 history entries, drop a response without data, emit each
            // order, keep today's undismissed ones, load each order's details, then add
            // substitutions and product details where they apply. flatMapSingle does not keep
            // upstream order, so the collected list may follow completion order rather than
            // history order.
            ordersRepository.getOrderHistory(size = 10)
                .subscribeOn(Schedulers.io())
                .filter { orderHistoryResponse ->
                    orderHistoryResponse.data != null
                }
                .flattenAsObservable { orderHistoryResponse ->
                    orderHistoryResponse.data?.ordersHistory
                }
                .filter { order -> shouldDisplayOrder(order) }
                .flatMapSingle { order ->
                    fetchOrderDetails(order.code)
                }
                .filter {
                    // Orders whose details did not resolve are dropped here, which is what makes
                    // the later non-null assertions on resolved hold.
                    it.fullOrderDetails.data?.resolved != null
                }
                .flatMapSingle { orderResponseHolder ->
                    if (checkIsOrderSubstitutionEnabled(orderResponseHolder.fullOrderDetails.data?.resolved!!)) {
                        // A substitution response without data becomes a NullOrderException. That
                        // error ends the whole stream, so onGetOrdersFailure hides every order
                        // card and not just this one.
                        fetchOrderSubstitutions(
                            orderResponseHolder.fullOrderDetails.data?.resolved!!.orderId,
                            orderResponseHolder
                        )
                    } else {
                        // Without substitutions the holder is only repackaged into the home holder
                        // type, and its substitution fields are left at their defaults.
                        Single.just(
                            HomeViewModel.FullOrderResponseHolder(
                                fullOrderDetails = orderResponseHolder.fullOrderDetails,
                                flyBuyResponse = orderResponseHolder.flyBuyResponse
                            )
                        )
                    }
                }
                .flatMapSingle { orderResponseHolder ->
                    // get list for getting product item details by sending list of order sub item ids
                    val orderSubItemId = mutableListOf<String>()

                    // Collects UPCs in pairs for each substituted line, the original first and
                    // then the replacement. For example, a line with upcSubstitutedFor A and upc B
                    // adds A then B, and a null upc is added as an empty string.
                    orderResponseHolder.substitutionOrderDetails?.data?.lineItems?.forEach {
                        if (!it.upcSubstitutedFor.isNullOrEmpty()) {
                            orderSubItemId.add(it.upcSubstitutedFor ?: "")
                            orderSubItemId.add(it.upc ?: "")
                        }
                    }

                    // The product lookup only runs when at least one line was substituted. Its
                    // result is attached to a copy of the holder.
                    if (orderSubItemId.isNotEmpty()) {
                        productsRepository.loadProductsByUpcs(orderSubItemId)
                            .map { productDetails ->
                                orderResponseHolder.copy(substitutionProductDetailsList = productDetails)
                            }
                    } else {
                        Single.just(orderResponseHolder)
                    }
                }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onGetOrdersSuccess(it)
                }, {
                    onGetOrdersFailure(it)
                })
                .disposeWith(disposables)
        }
    }

    /*
     * Fetches the order details, together with the FlyBuy details when that feature is enabled
     */
    private fun fetchOrderDetails(orderId: String): Single<OrderDetailViewModel.OrderResponseHolder> {
        // When FlyBuyPickup is on, the details and the FlyBuy order are zipped, so a failure in
        // either fails the order. The FlyBuy lookup parses the order code with toInt, which throws
        // for a non-numeric code.
        return ordersRepository.getOrderDetails(orderId)
            .run {
                if (featureManager.isEnabled(Feature.FlyBuyPickup)) {
                    Single.zip(
                        this,
                        ordersRepository.getFlyBuyOrder(orderId.toInt()),
                        BiFunction { orderDetailResponse, flyBuyResponse ->
                            OrderDetailViewModel.OrderResponseHolder(orderDetailResponse, flyBuyResponse)
                        }
                    )
                } else {
                    map { orderDetailResponse ->
                        OrderDetailViewModel.OrderResponseHolder(
                            fullOrderDetails = orderDetailResponse
                        )
                    }
                }
            }
    }

    /*
     * Fetches the order substitutions
     */
    private fun fetchOrderSubstitutions(
        orderNumber: String,
        orderResponseHolder: OrderDetailViewModel.OrderResponseHolder
    ): Single<HomeViewModel.FullOrderResponseHolder> {
        // Only a response with non-null data is passed on. It is combined with the details and
        // FlyBuy data already fetched.
        return ordersRepository.getOrderSubstitutions(
            orderNumber
        ).flatMap { orderSubstitutions ->
            when (orderSubstitutions.data != null) {
                true -> Single.just(
                    HomeViewModel.FullOrderResponseHolder(
                        fullOrderDetails = orderResponseHolder.fullOrderDetails,
                        flyBuyResponse = orderResponseHolder.flyBuyResponse,
                        substitutionOrderDetails = orderSubstitutions
                    )
                )

                false -> Single.error(NullOrderException())
            }
        }
    }

    /**
     * True while fewer than 48 hours have passed since the stored dismiss time. For example, a
     * dismissal 47 hours ago gives true and one 49 hours ago gives false.
     */
    private fun isFortyEightHoursBannerDismissTimeActive(): Boolean =
        ((Calendar.getInstance().timeInMillis - appPrefManager.getOptInBannerDismissTime()) < FORTY_EIGHT_HOURS_IN_MILLISECONDS)

    /**
     * Only the two banner types are excluded, so footer and empty-view items also count as card
     * types here.
     */
    private fun HomeItem.isHomeCardType() =
        (this.type != HomeItem.Type.BANNER &&
                this.type != HomeItem.Type.ENROLLMENT_OFFER_CUSTOMER_ACTION_BANNER)

    private fun isOneWeekNewHomeScreenActive(): Boolean {
        // A stored launch time of 0 is treated as not yet recorded and counts as inside the
        // one-week window. Otherwise the window is seven days from the stored time.
        return when (val newHomeScreenLaunchDate = appPrefManager.getNewHomeScreenLaunchTime()) {
            0L -> true
            else -> (Calendar.getInstance().timeInMillis - newHomeScreenLaunchDate) < ONE_WEEK_IN_MILLISECONDS
        }
    }

    /**
     * The request carries coordinates only when a location was obtained since the last reset.
     * Otherwise the store id alone locates the user.
     */
    private fun onFetchHomeCards(isConsentRequired: Boolean, homeCardsRequestOrder: List<String>) {
        val homeRequest = when {
            userLastKnownLatitude != UNKNOWN_LAT_LNG && userLastKnownLongitude != UNKNOWN_LAT_LNG ->
                HomeRequest(
                    nextPageCookie,
                    cardItems,
                    numberOfCards,
                    homeCardsRequestOrder,
                    userLastKnownLatitude,
                    userLastKnownLongitude,
                    storeId
                )
            else -> {
                HomeRequest(
                    nextPageCookie,
                    cardItems,
                    numberOfCards,
                    homeCardsRequestOrder,
                    storeId
                )
            }
        }

        // Disposing the previous request means only the newest request's response can reach
        // onGetHomeDataSuccess and append items.
        homeContentDisposable?.run { if (!isDisposed) dispose() }

        homeContentDisposable = fetchHomeContentCall
            .getObservable(
                homeRequest,
                isConsentRequired,
                userManager.isEnrollmentOfferEligible()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onGetHomeDataSuccess(it)
            }, {
                // Only an HttpException found as the cause is inspected. A 503 posts the dialog
                // event, and onError then runs for every failure, so a 503 also shows the general
                // error and resets the feed.
                if (it.cause is HttpException) {
                    if ((it.cause as HttpException).code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        _events.postValue(
                            Event.Show503Error(
                                R.string.internal_server_error_title,
                                R.string.internal_server_error_message,
                                R.string.alert_dialog_ok
                            )
                        )
                    }
                }

                onError(it)
            })
            .disposeWith(disposables)
    }

    @SuppressLint("CheckResult")
    fun onFetchHomeCardsInOrder(isConsentRequired: Boolean) {
        // Ignored while the last page has already arrived or another fetch is running. The
        // progress view is shown only for a first page on an empty list.
        if (fetchMoreCards && !isFetchingHomeCards) {
            if (homeItems.isEmpty() && showProgressIndicator) {
                getViewCallback()?.onShowProgressView(true, 0)
            }

            isFetchingHomeCards = true
            showProgressIndicator = true

            // The Room step makes sure every known card type has a row for this user, then reads
            // the type order again. That order is what the server receives as
            // homeCardsRequestOrder.
            homeCardManagementDao.getAllHomeCardsOrderInDefaultSortOrder(userManager.getDigitalId())
                .flatMap { allHomeCardsInDatabase: List<String> ->

                    val cardsToInsertInDb: MutableList<HomeCardManagementEntity> = mutableListOf()

                    // Three cases. A table with exactly one row per non-UNKNOWN type needs
                    // nothing, an empty table gets every type, and any other table gets only the
                    // missing types. For example, with 20 offered types and 18 stored rows, the 2
                    // absent types are queued.
                    if (allHomeCardsInDatabase.isNotEmpty() && allHomeCardsInDatabase.size == NUMBER_OF_HOME_CARDS_OFFERED_BY_SELRINEX) {
                        // no additions
                        Maybe.just(cardsToInsertInDb)
                    } else if (allHomeCardsInDatabase.isEmpty()) {
                        // insert all cards
                        Card.Type.values().forEach { cardTypeEnum: Card.Type ->
                            if (cardTypeEnum.type == Card.Type.UNKNOWN.type) {
                                return@forEach
                            }
                            cardsToInsertInDb.add(
                                HomeCardManagementEntity(
                                    cardTypeEnum.type,
                                    userManager.getDigitalId(),
                                    cardTypeEnum.cardTitle,
                                    cardTypeEnum.defaultSortOrder,
                                    false,
                                    cardTypeEnum.defaultSortOrder
                                )
                            )
                        }
                    } else {
                        // incremental insert, add the card types that are not in the room database yet
                        Card.Type.values().forEach { cardTypeEnum: Card.Type ->
                            if (cardTypeEnum.type == Card.Type.UNKNOWN.type) {
                                return@forEach
                            }
                            if (!allHomeCardsInDatabase.contains(cardTypeEnum.type)) {
                                cardsToInsertInDb.add(
                                    HomeCardManagementEntity(
                                        cardTypeEnum.type,
                                        userManager.getDigitalId(),
                                        cardTypeEnum.cardTitle,
                                        cardTypeEnum.defaultSortOrder,
                                        false,
                                        cardTypeEnum.defaultSortOrder
                                    )
                                )
                            }
                        }
                    }
                    Maybe.just(cardsToInsertInDb)
                }
                .flatMap {
                    when {
                        it.isEmpty() ->
                            // no new cards to add
                            Maybe.just(0)
                        // The list is this large only when it was built from an empty table, so it
                        // is bulk inserted. The value wrapped here is not used by the next step.
                        it.size == NUMBER_OF_HOME_CARDS_OFFERED_BY_SELRINEX ->
                            // first fetch; insert all cards
                            Maybe.just(homeCardManagementDao.insertHomeCard(it.toList()))
                        else -> {
                            // incremental insert
                            it.forEach { homeCardManagementEntity: HomeCardManagementEntity ->
                                val digitalID = userManager.getDigitalId()
                                // Any other non-empty list comes from the incremental branch and
                                // is added one entity at a time for the current user.
                                homeCardManagementDao.newCardAddition(
                                    digitalID,
                                    homeCardManagementEntity,
                                    true
                                )
                            }
                            Maybe.just(0)
                        }
                    }
                }
                .flatMap {
                    // Read again after the inserts so the request order includes the newly added
                    // card types.
                    homeCardManagementDao.getAllHomeCardsOrderInDefaultSortOrder(userManager.getDigitalId())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ homeCardsRequestOrder: List<String> ->
                    onFetchHomeCards(isConsentRequired, homeCardsRequestOrder)
                }, {
                    // A Room failure does not block the feed. The page is still requested, with an
                    // empty order list.
                    Timber.e(it, "Getting HomeCardRequestOrder from room database failed")
                    onFetchHomeCards(isConsentRequired, ArrayList())
                })
                .disposeWith(disposables)
        }
    }

    private fun onGetCustomerAccountPropertiesFailure(throwable: Throwable) {
        Timber.e(throwable, "Unable to get customer account information")
    }

    /**
     * Only visibility changes here. ordersList keeps its previous contents.
     */
    private fun onGetOrdersFailure(throwable: Throwable) {
        Timber.w(throwable.toRetrofitException(), "Failed to retrieve order details")
        viewStateStore.updateState { it.copy(isOrderStatusVisible = false) }
    }

    private fun onGetOrdersSuccess(orderList: List<HomeViewModel.FullOrderResponseHolder>) {
        // An empty result hides the order section and empties its list.
        if (orderList.isNotEmpty()) {
            val filteredOrderList = orderList
                .filter {
                    val order = it.fullOrderDetails.data?.resolved
                    // A completed-pickup order is kept only when its point of service type is
                    // SHIPT, while orders in any other status are always kept. For example, a
                    // completed pickup with a different service type is dropped.
                    val shouldShowPickupOrder =
                        order?.orderStatus?.fulfillmentStatus?.equals(Order2.FulfillmentStatus.COMPLETED_PICKUP)

                    if (shouldShowPickupOrder == true) {
                        order?.pointOfService?.type == "SHIPT"
                    } else {
                        true
                    }
                }

            // resolved is non-null here because the pipeline dropped unresolved orders. Only the
            // first FlyBuy entry of each order is used.
            val orderStatusCardList = filteredOrderList.map {
                OrderStatusCardDecorator.decorate(
                    it.fullOrderDetails.data?.resolved!!,
                    it.flyBuyResponse?.data?.flyBuyOrderData?.firstOrNull(),
                    it.substitutionOrderDetails?.data,
                    it.substitutionProductDetailsList
                )
            }
            // The section is visible only when at least one decorated card remains after
            // filtering.
            viewStateStore.updateState {
                it.copy(isOrderStatusVisible = orderStatusCardList.isNotEmpty(), ordersList = orderStatusCardList)
            }
        } else {
            viewStateStore.updateState { it.copy(isOrderStatusVisible = false, ordersList = emptyList()) }
        }
    }

    @VisibleForTesting
    fun onGetCustomerAccountPropertiesSuccess(response: CustomerAccountPropertiesResponse) {
        // Update current store information
        if (response.storeActive) {
            storeManager.setPrimaryStore(
                StoreChangeRequestSource.HOME,
                response.storeId,
                response.storeName,
                response.zipCode
            )
        } else {
            storeManager.removePrimaryStore(
                StoreChangeRequestSource.HOME
            )

            userManager.getHomeStoreNumber()?.let { storeNumber ->
                if (storeNumber.isNotBlank() && (response.storeId == storeNumber.toInt())) {
                    userManager.clearHomeStore()
                }
            }
        }

        // Storing the sync time here limits shouldUpdateCustomerProperties to at most one call per
        // day.
        userManager.updateAccountProperties(response)

        // Update date of last account attributes sync
        userManager.setAccountPropertiesLastUpdated(Calendar.getInstance().time)

        // Save customer's bar code to disk
        if (!response.barCodeImage.isNullOrBlank()) {
            // The barcode write joins disposables, so detaching the view cancels an unfinished
            // write.
            disposables.add(saveBarcodeImage(response.barCodeImage!!))
        }
    }

    @VisibleForTesting
    fun onGetHomeDataSuccess(homeResponse: HomeResponse) {
        onEmailVerificationSpiffsResponse(
            emailVerificationSpiffsResponse =
            homeResponse.emailVerificationSpiffsResponse
        )

        isFetchingHomeCards = false
        state = BaseViewModel.ViewState.IDLE

        if (homeItems.isNotEmpty()) {
            // Taking the previous page's footer off first keeps it as the last item. The size
            // check is needed because removePaginationFooter indexes the last element.
            removePaginationFooter()
        }

        if (homeContentResponse == null) {
            homeContentResponse = homeResponse.homeContentResponse
        }

        if (!bottomBannersLoaded) {
            bottomBannersLoaded = true
            // Relies on the first page after a reset carrying a home content response, because it
            // is dereferenced with a non-null assertion.
            if (homeContentResponse!!.bottomBanners != null && bottomBanners.isEmpty()) {
                for (bottomBanner: Banner in homeContentResponse!!.bottomBanners!!) {
                    bottomBanners.add(BannerViewModel(bottomBanner))
                }
            }
        }

        homeResponse.homeCardsResponse?.let { homeCardsResponse ->
            val isFirstPage = nextPageCookie == null
            nextPageCookie = homeCardsResponse.nextPageCookie
            // For example, a cookie of "" or null sets fetchMoreCards to false and marks the end
            // of the feed.
            fetchMoreCards = !nextPageCookie.isNullOrBlank()

            for (card in homeCardsResponse.cards) {
                // Each supported type is cast to its concrete card class, and a card whose class
                // does not match its type throws ClassCastException. Some item types also get
                // their item-count constant from cardItems.
                when (card.cardType) {
                    Card.Type.RECENT_SHOPPING_TRIP -> homeItems.add(
                        RecentShoppingTripViewModel(
                            getViewCallback(), card as RecentShoppingTripCard, analyticsEngine
                        )
                    )

                    Card.Type.NEW_REWARDS_STARTED -> homeItems.add(
                        NewRewardStartedViewModel(
                            getViewCallback(), card as NewRewardsStartedCard, analyticsEngine
                        )
                    )

                    Card.Type.HAND_PICKED_OFFERS -> homeItems.add(
                        HandPickedOffersViewModel(
                            getViewCallback(),
                            card as HandPickedOfferCard,
                            homeResponse.handPickedOffersUrl,
                            analyticsEngine
                        )
                    )

                    Card.Type.EARNED_REWARDS -> {
                        homeItems.add(
                            RewardReadyToRedeemViewModel(
                                getViewCallback(), card as EarnedRewardCard, analyticsEngine
                            )
                        )

                        // Set shared preference to indicate the user has earned a reward.
                        if (StringUtils.isNullOrEmpty(appPrefManager.getEarnedRewardValue())) {
                            // The earned-reward flag is set only while no earned reward value is
                            // stored.
                            appPrefManager.setHasEarnedReward(true)
                        }
                    }

                    Card.Type.PHARMACY_CREDIT_EARNED -> {
                        homeItems.add(
                            PharmacyRewardAvailableViewModel(
                                getViewCallback(), card as PharmacyCreditEarnedCard, analyticsEngine
                            )
                        )
                    }

                    Card.Type.CLIPPED_COUPONS -> homeItems.add(
                        ClippedCouponsHomeViewModel(
                            getViewCallback(), card as ClippedCouponCard, analyticsEngine,
                            DEFAULT_NUMBER_OF_CLIPPED_COUPONS
                        )
                    )

                    Card.Type.SAVINGS_FOR_YOU -> homeItems.add(
                        SavingsForYouViewModel(
                            getViewCallback(), card as SavingsForYouCard, analyticsEngine,
                            DEFAULT_NUMBER_OF_PERSONALIZED_COUPONS
                        )
                    )

                    Card.Type.IN_PROGRESS_REWARD -> homeItems.add(
                        InProgressRewardViewModel(
                            getViewCallback(), card as InProgressRewardCard, analyticsEngine
                        )
                    )

                    Card.Type.PERSONALIZED_ON_SALE -> homeItems.add(
                        FavoritesOnSaleHomeViewModel(
                            getViewCallback(), card as PersonalizedOnSaleCard, analyticsEngine,
                            DEFAULT_NUMBER_OF_PERSONALIZED_ON_SALE_ITEMS
                        )
                    )

                    Card.Type.PERSONALIZED_SHOPPING_LIST -> homeItems.add(
                        PersonalizedShoppingListItem(
                            getViewCallback(), card as PersonalizedShoppingListCard, analyticsEngine
                        )
                    )

                    Card.Type.PERSONALIZED_DISCOVERY -> homeItems.add(
                        DiscoverNewItemsViewModel(
                            getViewCallback(), card as PersonalizedDiscoveryCard, analyticsEngine,
                            DEFAULT_NUMBER_OF_PERSONALIZED_DISCOVERY_ITEMS
                        )
                    )

                    Card.Type.WEEKLY_AD -> homeItems.add(
                        WeeklyAdItem(
                            getViewCallback(), card as WeeklyAdCard, analyticsEngine
                        )
                    )

                    Card.Type.PHARMACY_PROGRESS -> homeItems.add(
                        PharmacyRewardsInProgressViewModel(
                            getViewCallback(), card as PharmacyProgressCard, analyticsEngine
                        )
                    )

                    Card.Type.AVAILABLE_COUPONS -> homeItems.add(
                        AvailableCouponsHomeViewModel(
                            getViewCallback(),
                            card as AvailableCouponCard,
                            analyticsEngine,
                            DEFAULT_NUMBER_OF_AVAILABLE_COUPONS
                        )
                    )

                    Card.Type.AVAILABLE_REWARDS -> homeItems.add(
                        AvailableRewardsViewModel(
                            getViewCallback(), card as AvailableRewardCard, analyticsEngine
                        )
                    )

                    Card.Type.SAVINGS -> homeItems.add(
                        SavingsViewModel(
                            getViewCallback(), card as SavingsCard, analyticsEngine
                        )
                    )

                    Card.Type.SHOP_AND_SCAN -> homeItems.add(
                        ShopAndScanViewModel(
                            getViewCallback(), card as ShopAndScanCard
                        )
                    )

                    Card.Type.GASSTATION -> homeItems.add(
                        GasStationHomeViewModel(
                            getViewCallback(), card as GasStationCard, analyticsEngine
                        )
                    )

                    Card.Type.WEB_PROMOTION -> homeItems.add(
                        WebPromotionViewModel(
                            getViewCallback(), card as WebPromotionCard, analyticsEngine
                        )
                    )

                    else -> Unit // unsupported card types are skipped
                }

                // Runs after each card. The top banner goes in front of the first item; otherwise
                // a bottom banner is appended after three card items in a row. For example, [T,
                // c1], then c2 and c3 make [T, c1, c2, c3, B1], and the next banner needs three
                // more cards.
                if (homeContentResponse?.topBanner != null && homeItems.size == 1) {
                    homeItems.add(0, BannerViewModel(homeContentResponse!!.topBanner!!))
                } else if (bottomBanners.isNotEmpty() && homeItems.size > 2) {
                    if (homeItems[homeItems.size - 1].isHomeCardType() &&
                        homeItems[homeItems.size - 2].isHomeCardType() &&
                        homeItems[homeItems.size - 3].isHomeCardType()
                    ) {
                        val item = bottomBanners.poll()
                        if (item != null) {
                            homeItems.add(item)
                        }
                    }
                }
            }

            // Covers pages that produced no card-type items, so the top banner still shows even
            // though no first card triggered its insertion.
            if (homeContentResponse?.topBanner != null && checkIfHomeCardsEmpty()) {
                val bannerViewModel = BannerViewModel(homeContentResponse!!.topBanner!!)
                homeItems.add(0, bannerViewModel)
            }

            // Inserted at index 0 on the first successful page, ahead of the top banner.
            if (isFirstPage && userManager.isEnrollmentOfferEligible()) {
                homeItems.add(
                    0,
                    CustomerActionBannerViewModel(
                        HomeItem.Type.ENROLLMENT_OFFER_CUSTOMER_ACTION_BANNER, this
                    )
                )
            }
            // Only add bottom banners after user reaches end of home card feed
            if (!fetchMoreCards) {
                // At the end of the feed every remaining bottom banner is appended in queue order.
                while (bottomBanners.isNotEmpty()) {
                    val item = bottomBanners.poll()
                    if (item != null) {
                        homeItems.add(item)
                    }
                }

                // The empty-cards view appears only when the last page had no cards and no card
                // item is shown. Otherwise any existing empty view is removed, which also pushes
                // the list once.
                if (homeCardsResponse.cards.isNullOrEmpty() && checkIfHomeCardsEmpty())
                    showEmptyHomeCardsView(true)
                else showEmptyHomeCardsView(false)
            }
        }

        // Without an attached view the list is still built but nothing is pushed. A footer is
        // added only while more pages remain.
        getViewCallback()?.run {
            if (fetchMoreCards) {
                homeItems.add(FooterViewModel())
            } else {
                removePaginationFooter()
            }

            onDataReady(homeItems)
            onShowProgressView(false, 0)
        }
    }

    @VisibleForTesting
    fun onEmailVerificationSpiffsResponse(emailVerificationSpiffsResponse: EmailVerificationSpiffsResponse) {
        // Both success and at least one spiff are needed for the flag. The automatic dialog is
        // then shown at most once, after account creation and while a view is attached.
        if (emailVerificationSpiffsResponse.success && !emailVerificationSpiffsResponse.spiffs.isNullOrEmpty()) {
            userManager.setHasEmailVerificationSpiffs(true)
            // Show the enrollment SPIFFs dialog once after the account was created
            if (isAfterCreateAccount && !userManager.hasSeenEnrollmentSpiffsDialog() && hasViewCallback()) {
                userManager.setHasSeenEnrollmentSpiffsDialog(true)
                getViewCallback()?.onShowEnrollmentSpiffsDialogFragment(false)
            }
        } else {
            userManager.setHasEmailVerificationSpiffs(false)
        }
    }

    @VisibleForTesting
    open fun onError(error: Throwable) {
        getViewCallback()?.onShowErrorMessage(R.string.error_message_general)
        setStateToRefresh()
        Timber.e(error, "Error loading customer summary")
    }

    override fun onComplete(task: Task<Location>) {
        // A failed or empty location task keeps the unknown sentinel, and the fetch goes ahead
        // either way, always with consent required.
        if (task.isSuccessful && task.result != null) {
            userLastKnownLatitude = task.result!!.latitude
            userLastKnownLongitude = task.result!!.longitude
        }

        onFetchHomeCardsInOrder(true)
    }

    /**
     * Handles callbacks fired by the CustomerActionBannerViewModel bound to a customer action badge
     */
    override fun onCustomerActionBannerDismissTapped(bannerType: HomeItem.Type) {
        // Ignored without a view. Only the first item of the given type is removed.
        if (!hasViewCallback()) {
            return
        }
        removeHomeItem(bannerType)
        getViewCallback()?.onShowInfoMessage(R.string.customer_action_dismissed_msg)
    }

    /**
     * Handles callbacks fired by the CustomerActionBannerViewModel bound to a customer action badge.
     * Only acts on the enrollment offer banner
     */
    override fun onCustomerActionBannerPrimaryActionButtonTapped(bannerType: HomeItem.Type) {
        if (!hasViewCallback()) {
            return
        }
        // The dialog opened here is marked as user-initiated, which sets it apart from the
        // automatic one shown after account creation.
        if (bannerType == HomeItem.Type.ENROLLMENT_OFFER_CUSTOMER_ACTION_BANNER) {
            getViewCallback()?.onShowEnrollmentSpiffsDialogFragment(true)
        }
    }

    override fun onPromoBannerClicked(banner: Banner) {
        // The click is tracked before any navigation, with an empty campaign id when the banner
        // has no analytics tag.
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: featured clicked"),
            TrackingFactory.createPage("home"),
            TrackingFactory.createSection("home"),
            TrackingFactory.createExtra("campaignId", banner.analyticsTag ?: ""),
            TrackingFactory.createExtra("position", banner.locationIndex.toString()),
            TrackingFactory.createExtra("ScreenName", "Legacy home screen")
        )

        // This if has no braces and governs the whole inner if-else. A blank link opens nothing, a
        // deep link goes to the view's deep-link handler, and any other URL opens in the browser.
        if (!banner.deeplinkURL.isNullOrBlank())

            if (!selrinexIntent.isDeepLink(banner.deeplinkURL)) {
                getViewCallback()?.onOpenBrowser(banner.deeplinkURL)
            } else {
                getViewCallback()?.onLaunchDeepLinkURL(banner.deeplinkURL)
            }
    }

    override fun onRefresh() {
        // Pull-to-refresh already shows its own spinner, so the full-screen progress view is
        // suppressed.
        refreshContent(false)
    }

    override fun onRetryClicked() {
        // A retry comes from the progress view, so the full-screen progress view is shown again.
        refreshContent(true)
    }

    private fun optInBannerCountDown() {
        // Recording the dismissal and its time starts the 48-hour window that onViewResumed checks
        // before showing the banner again.
        appPrefManager.setOptInBannerDismissed(true)
        appPrefManager.setOptInBannerDismissTime(Calendar.getInstance().timeInMillis)
        viewStateStore.updateState { it.copy(isOptInBannerVisible = false) }
    }

    private fun refreshContent(showProgressIndicator: Boolean) {
        this.showProgressIndicator = showProgressIndicator
        refreshData()
    }

    private fun refreshNotifications() {
        // Syncing runs only when returning from the background or right after login, not on every
        // resume.
        if (appBackgroundManager.isReturningFromBackground() || isAfterLogin) {
            updateNotification()
        }
    }

    private fun removePaginationFooter() {
        // Removes the last item only if it is a footer. It needs a non-empty list, because it
        // reads the last index directly.
        val lastIndex = homeItems.size - 1
        if (homeItems[lastIndex].type == HomeItem.Type.FOOTER) {
            homeItems.removeAt(lastIndex)
        }
    }

    /**
     * Returns the Disposable so the caller can track it. Both the write and its logging run on the
     * IO scheduler.
     */
    private fun saveBarcodeImage(barCodeImage: String) = barcodeFileManager
        .saveBarcode(barCodeImage)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe({ Timber.d("Barcode File Writing onNext()") },
            { throwable: Throwable -> Timber.e(throwable) },
            { Timber.d("Barcode File Writing onComplete()") })

    private fun shouldDisplayOrder(orderHistory: OrderHistory): Boolean {
        // Formatting and then parsing the placed value keeps only its date. Because isBefore is
        // strict, an order placed today is shown until midnight and hidden from the next day on.
        val now = org.threeten.bp.LocalDate.now()
        val placedDate = orderHistory.placed
        val placedOrderDate = org.threeten.bp.LocalDate.parse(
            placedDate?.format(DateFormats.orderDateFormatter),
            DateFormats.orderDateFormatter
        )
        // show the order until one day after it was placed
        val dayAfterPlaced = placedOrderDate.plusDays(1)
        // Orders with either error status, and orders the user dismissed, are excluded on every
        // fetch.
        return now.isBefore(dayAfterPlaced) &&
                (orderHistory.status != PROCESSING_ERROR && orderHistory.status != CANCELLING) &&
                !appPrefManager.getDismissedOrderNumbers().contains(orderHistory.code)
    }

    private fun onLaunchSubstitutionActivity(
        orderNumber: String,
        substitutionScreenType: SubstitutionScreenType,
        orderSubstitutionItemList: List<SubstitutionItem>?,
        isOnMyWayClicked: Boolean,
        flyBuyOrderId: String? = null,
        orderType: String? = null,
        pickupPersonName: String? = null
    ) {
        // A null item list is sent as an empty list, so the receiver never gets null.
        _events.postValue(
            Event.OrderSubstitutionEvent(
                orderNumber,
                orderSubstitutionItemList ?: listOf(),
                substitutionScreenType,
                isOnMyWayClicked,
                flyBuyOrderId,
                orderType,
                pickupPersonName,
            )
        )
    }

    /**
     * Perform full refresh of content
     */
    @VisibleForTesting
    override fun refreshData() {
        // Resetting the flag lets the bottom banners load again from the next first page.
        bottomBannersLoaded = false
        setStateToRefresh()
        // When onFetchLocation returns false the fetch starts here. When it returns true no fetch
        // starts here, and onComplete starts one after the location task finishes. Without a view,
        // no fetch starts.
        getViewCallback()?.takeIf { !it.onFetchLocation() }
            ?.run { onFetchHomeCardsInOrder(true) }

        cartRepository.loadCart()
            .disposeWith(disposables)

        fetchActiveOrders()

        // Account properties are requested when they were never synced, or when
        // DateUtils.daysBetween reports at least one day since the last sync.
        if (shouldUpdateCustomerProperties(userManager.getAccountPropertiesLastUpdated())) {
            accountPropertiesCall
                .execute(
                    { onGetCustomerAccountPropertiesSuccess(it) },
                    { onGetCustomerAccountPropertiesFailure(it) }
                )
                .disposeWith(disposables)
        }
    }

    /**
     * Register for device notifications
     */
    @VisibleForTesting
    open fun registerForDeviceNotifications() {
        // Sends the account's current notification setting to the device registration call, and
        // only logs the outcome.
        registerNotificationDeviceCall
            .getObservable(userManager.isMobileNotificationsEnabled())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Timber.d("mobile notification preference updates succeeded") },
                { throwable: Throwable? ->
                    Timber.e(
                        throwable,
                        "mobile notification preference updates failed"
                    )
                })
            .disposeWith(disposables)
    }

    @VisibleForTesting
    open fun enableNotificationsFromUnauthPreference() {
        // The local flag is set before the server call, so it stays true even if saving the
        // preference fails.
        userManager.setMobileNotificationsEnabled(true)

        saveCustomerPreferenceCall
            .getObservable(
                userManager.getDigitalId(),
                CustomerPreference(
                    CustomerPreference.PreferenceType.MOBILE_NOTIFICATIONS,
                    "true"
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.d("Successfully update mobile notification preference to match unauth preference") },
                { t ->
                    Timber.e(
                        t,
                        "Failed to update mobile notification preference to match unauth preference"
                    )
                }
            )
            .disposeWith(disposables)
    }

    /**
     * Remove a home item based on the home item's view type
     */
    fun removeHomeItem(homeItemType: HomeItem.Type) {
        // Only the first item of the given type is removed. When none matches, nothing changes and
        // nothing is pushed.
        var itemPosition = -1
        for ((index, homeItem) in homeItems.withIndex()) {
            if (homeItem.type == homeItemType) {
                itemPosition = index
                break
            }
        }

        if (itemPosition > -1) {
            val homeItem = homeItems.removeAt(itemPosition)

            // Removing the last card-type item at the end of the feed brings up the empty-cards
            // view.
            if (homeItem.isHomeCardType()) {
                if (checkIfHomeCardsEmpty() && !fetchMoreCards) {
                    showEmptyHomeCardsView(true)
                }
            }
            getViewCallback()?.onDataReady(homeItems)
        }
    }

    /**
     * Shows or removes the empty home cards view
     */
    private fun showEmptyHomeCardsView(show: Boolean) {
        // Adding does not check for an existing empty view. Removing it goes through
        // removeHomeItem, which also pushes the list.
        if (show) {
            homeItems.add(HomeCardsEmptyViewModel(getViewCallback()))
        } else {
            removeHomeItem(HomeItem.Type.HOMECARDS_EMPTY)
        }
    }

    private fun trackButtonClickAction(action: String, addBarSeparator: Boolean) {
        // addBarSeparator is passed to the page builder, which decides the page name format of the
        // tracked click.
        analyticsEngine.trackEventBuilder(TrackingFactory.createAction(action)) {
            addButtonClickPage(addBarSeparator)
        }
    }

    private fun updateNotification() {
        // Runs only once after login. A notification choice made while signed out is copied to the
        // account, and the signed-out flag is then cleared.
        if (isAfterLogin && appPrefManager.isUnauthNotificationsEnabled()) {
            enableNotificationsFromUnauthPreference()
            appPrefManager.setUnauthNotificationsEnabled(false)
        }

        // Sync the local notification setting with the user's preference
        if (inboxManager.isEnabled() != userManager.isMobileNotificationsEnabled()) {
            // The account setting is what counts; the local inbox setting is changed to match it.
            inboxManager.setEnabled(userManager.isMobileNotificationsEnabled(), true)
        }

        // Register device for push notifications if user is subscribed to notifications
        if (inboxManager.isEnabled()) {
            // Runs after the sync above, so registration follows the account's setting.
            registerForDeviceNotifications()
        }
    }

    override fun onSummaryCardClicked(
        response: GetCustomerSummaryResponse?,
        cardType: SummaryCardType
    ) = Unit

    override fun onViewAttached(viewCallback: ViewCallback) {
        // The store is observed on the IO scheduler, so states reach LiveData through postValue.
        // Detaching clears this subscription, and each attach makes a new one.
        super.onViewAttached(viewCallback)
        viewStateStore.modelState()
            .subscribeOn(Schedulers.io())
            .subscribe(_viewState::postValue) { Timber.e(it) }
            .disposeWith(disposables)

        fetchActiveOrders()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        disposables.clear()
    }

    override fun onViewResumed() {
        // && binds tighter than ||. The banner shows after a dismissal once 48 hours have passed,
        // or, if never dismissed, once the week after the new home screen's launch has passed.
        if (appPrefManager.isOptInBannerDismissed() && !isFortyEightHoursBannerDismissTimeActive()
            || !appPrefManager.isOptInBannerDismissed() && !isOneWeekNewHomeScreenActive()
        ) {
            viewStateStore.updateState { it.copy(isOptInBannerVisible = true) }
        }

        // A changed store or a first name that differs ignoring case updates the snapshots and
        // marks the feed for refresh before super.onViewResumed runs.
        if (storeManager.getStoreId() != storeId || !firstName.equals(userManager.getFirstName(), ignoreCase = true)) {
            storeId = storeManager.getStoreId()
            firstName = userManager.getFirstName()
            setStateToRefresh()
        }

        super.onViewResumed()

        refreshNotifications()

        if (appBackgroundManager.isAppLaunch()) {
            // The campaign tag is sent only when the resume counts as an app launch.
            mediaTaggingRepository.mediaTagForCampaign("1322798")
        }

        fetchActiveOrders()
    }

    override fun onSpecialOffersCardClicked(specialOffers: List<Coupon>, view: View, url: String) = Unit

    fun setStateToRefresh() {
        // Puts every piece of pagination and banner state back to its starting value. Location is
        // also cleared, so the next request must obtain it again before sending coordinates.
        nextPageCookie = null
        fetchMoreCards = true
        homeItems.clear()
        bottomBanners.clear()
        homeContentResponse = null
        isFetchingHomeCards = false
        state = BaseViewModel.ViewState.NEEDS_REFRESH
        userLastKnownLatitude = UNKNOWN_LAT_LNG
        userLastKnownLongitude = UNKNOWN_LAT_LNG
        getViewCallback()?.onDataRefreshing()
    }

    @VisibleForTesting
    fun shouldUpdateCustomerProperties(dateAccountLastUpdated: Date?): Boolean {
        // A null date means the properties were never synced, so they are always refreshed.
        return dateAccountLastUpdated == null || DateUtils.daysBetween(dateAccountLastUpdated, Date()) >= 1
    }

    override fun onCustomerActionBannerTapped(bannerType: HomeItem.Type) = Unit

    /**
     * Narrows the base callback to this screen's Callback; a view of any other type throws
     * ClassCastException here.
     */
    override fun getViewCallback(): Callback? = super.getViewCallback() as Callback?

    sealed class Event {
        data class NavigateToRateAndTip(
            val orderNumber: String,
            val rateAndTipBuilder: OrderActionParams.RateAndTip
        ) : Event()

        data class NavigateToOrderDetail(
            val orderNumber: String,
            val viewDetails: Boolean,
            val previousTrackAction: String
        ) : Event()

        data class Show503Error(
            val title: Int,
            val message: Int,
            val positiveButtonText: Int
        ) : Event()

        data class OrderSubstitutionEvent(
            val orderNumber: String,
            val listSubstitutedItems: List<SubstitutionItem>,
            val substitutionScreenType: SubstitutionScreenType,
            val isOnMyWayClicked: Boolean,
            val flyBuyOrderId: String?,
            val orderType: String?,
            val pickupPersonName: String?,
        ) : Event()

        object ShowMperksBarcode : Event()
        object NavigateToShopAndScan : Event()
        object NavigateToWeeklyAd : Event()
        object NavigateToBetaPage : Event()
        object ShowOptInTooltip : Event()
    }

    /**
     * Inputs from the view, all handled by onAction.
     */
    sealed class Action {
        data class OnRateAndTipSelected(
            val orderNumber: String,
            val rateAndTipBuilder: OrderActionParams.RateAndTip
        ) : Action()

        data class OnLearnMoreSelected(
            val orderNumber: String,
            val viewDetails: Boolean,
            val previousTrackAction: String
        ) : Action()

        data class UpdateOrderStatusItemCount(val orderStatusItemCount: Int) : Action()

        data class UpdateOrderStatusPosition(val position: Int) : Action()

        data class DismissOrderStatusAction(val orderNumber: String) : Action()

        data class OrderSubstitutionBannerAction(
            val orderNumber: String,
            val substitutionScreenType: SubstitutionScreenType?,
            val orderSubstitutionItemList: List<SubstitutionItem>?,
            val pickupPersonName: String?,
            val fulfillmentType: String?,
        ) : Action()

        object OrderRatedAndTipped : Action()

        object OnMperksChipClicked : Action()
        object OnShopAndScanChipClicked : Action()
        object OnWeeklyAdChipClicked : Action()
        object OnDismissOptInBannerClicked : Action()
        object OnOptInBannerLearnMoreClicked : Action()
        object OptInTooltipDismissed : Action()
    }

    fun onAction(action: Action) {
        // Branches either update the view state, post an event, or write preferences, and some
        // also send analytics.
        when (action) {
            is Action.OrderRatedAndTipped -> fetchActiveOrders()
            is Action.OnRateAndTipSelected -> {
                analyticsEngine.trackEventBuilder(TrackingFactory.createAction("event: order rating and tips")) {
                    addItem(TrackingFactory.createExtra("orderNumber", action.orderNumber))
                }
                _events.postValue(
                    Event.NavigateToRateAndTip(
                        action.orderNumber,
                        action.rateAndTipBuilder
                    )
                )
            }
            is Action.OnLearnMoreSelected -> _events.postValue(
                Event.NavigateToOrderDetail(
                    action.orderNumber,
                    action.viewDetails,
                    action.previousTrackAction
                )
            )

            is Action.UpdateOrderStatusItemCount -> viewStateStore.updateState {
                it.copy(orderStatusItemCount = action.orderStatusItemCount)
            }

            is Action.UpdateOrderStatusPosition -> viewStateStore.updateState {
                it.copy(orderStatusPosition = action.position)
            }

            is Action.DismissOrderStatusAction -> {
                // The order is removed from the list shown now and also stored, so
                // shouldDisplayOrder drops it from later fetches.
                viewStateStore.updateState {
                    it.copy(ordersList = it.ordersList.filterNot { it.orderNumber == action.orderNumber })
                }
                appPrefManager.addDismissedOrderNumber(action.orderNumber)
            }

            Action.OnShopAndScanChipClicked -> {
                _events.postValue(Event.NavigateToShopAndScan)
                trackButtonClickAction("event: home shop and scan button", true)
            }

            Action.OnWeeklyAdChipClicked -> {
                _events.postValue(Event.NavigateToWeeklyAd)
                trackButtonClickAction("event: home weekly ad button", false)
            }

            is Action.OnDismissOptInBannerClicked -> {
                // Show opt in tooltip after user dismisses banner if it hasn't been seen already
                val betaOptInDismissed =
                    appPrefManager.isCalloutShown(CalloutEnum.BETA_OPT_IN.getValue())
                if (!betaOptInDismissed) {
                    _events.postValue(Event.ShowOptInTooltip)
                }
                optInBannerCountDown()
            }

            Action.OnOptInBannerLearnMoreClicked -> {
                optInBannerCountDown()
                _events.postValue(Event.NavigateToBetaPage)
            }

            is Action.OptInTooltipDismissed -> {
                appPrefManager.setCalloutShown(
                    CalloutEnum.BETA_OPT_IN.getValue(),
                    true
                )
            }

            Action.OnMperksChipClicked -> {
                _events.postValue(Event.ShowMperksBarcode)
                trackButtonClickAction("event: home mperks id button", true)
            }

            is Action.OrderSubstitutionBannerAction -> {
                // Only CONFIRMED_SUBSTITUTION opens the confirmed screen; any other value, null
                // included, opens the pending screen.
                if (action.substitutionScreenType == SubstitutionScreenType.CONFIRMED_SUBSTITUTION) {
                    onLaunchSubstitutionActivity(
                        action.orderNumber,
                        SubstitutionScreenType.CONFIRMED_SUBSTITUTION,
                        action.orderSubstitutionItemList,
                        false,
                        pickupPersonName = action.pickupPersonName
                    )
                } else {
                    onLaunchSubstitutionActivity(
                        action.orderNumber,
                        SubstitutionScreenType.PENDING_SUBSTITUTION,
                        action.orderSubstitutionItemList,
                        false,
                        pickupPersonName = action.pickupPersonName
                    )
                }

                // The tracked action label follows the same choice between confirmed and pending
                // as the screen launch.
                analyticsEngine.trackEventBuilder(
                    TrackingFactory.createAction(
                        if (action.substitutionScreenType == SubstitutionScreenType.CONFIRMED_SUBSTITUTION) "event: home flybuy: view substitutions" else "event: home flybuy: confirm substitutions"
                    )
                ) {
                    addItem(TrackingFactory.createExtra("orderNumber", action.orderNumber))
                    addItem(TrackingFactory.createExtra("ScreenName", "Legacy home screen"))
                }
            }
        }
    }

    companion object {
        /**
         * Order history statuses that shouldDisplayOrder excludes.
         */
        const val CANCELLING = "CANCELLING"
        const val PROCESSING_ERROR = "PROCESSING_ERROR"
        private const val DEFAULT_NUMBER_OF_CARDS = 4
        private const val DEFAULT_NUMBER_OF_PERSONALIZED_SHOPPING_LIST_ITEMS = 6
        private const val DEFAULT_NUMBER_OF_PERSONALIZED_DISCOVERY_ITEMS = 10
        private const val DEFAULT_NUMBER_OF_PERSONALIZED_COUPONS = 10
        private const val DEFAULT_NUMBER_OF_PERSONALIZED_ON_SALE_ITEMS = 10
        private const val DEFAULT_NUMBER_OF_CLIPPED_COUPONS = 10
        private const val DEFAULT_NUMBER_OF_AVAILABLE_COUPONS = 10
        /**
         * 48 hours × 60 minutes × 60 seconds × 1000 ms = 172800000.
         */
        const val FORTY_EIGHT_HOURS_IN_MILLISECONDS: Long = 172800000
        /**
         * Card.Type count minus one; with UNKNOWN skipped on insert, this equals the row count
         * after a full first-time insert, which is how the insert step tells a fresh table from an
         * incremental one.
         */
        private val NUMBER_OF_HOME_CARDS_OFFERED_BY_SELRINEX = Card.Type.values().size - 1
        const val ONE_SECOND_IN_MILLISECONDS: Long = 1000
        /**
         * 7 days × 24 hours × 60 minutes × 60 seconds × 1000 ms = 604800000.
         */
        const val ONE_WEEK_IN_MILLISECONDS: Long = 604800000
        /**
         * Sentinel for a missing location. A request is sent without coordinates while either
         * value equals it.
         */
        private const val UNKNOWN_LAT_LNG = 0.0
    }

    /**
     * The defaults describe the state before any orders load: no order section, position 1, and
     * the opt-in banner hidden until onViewResumed decides otherwise.
     */
    data class HomeViewState(
        val isOrderStatusVisible: Boolean = false,
        val orderStatusItemCount: Int = 0,
        val orderStatusPosition: Int = 1,
        val ordersList: List<OrderStatusCardDecorator> = emptyList(),
        val isOptInBannerVisible: Boolean = false,
        val isLoading: Boolean = false,
    )

    /**
     * The view contract this view model drives. onFetchLocation returns whether the view started a
     * location lookup, which refreshData uses to decide whether to fetch right away.
     */
    interface Callback : ProgressViewCallback,
        CouponNestedItem.Callback,
        PersonalizedProductNestedItem.Callback,
        WeeklyAdNestedItem.Callback {
        fun onFetchLocation(): Boolean
        fun onDataReady(items: List<HomeItem>)
        fun onDataRefreshing()
        fun onViewStore(storeNumber: Int, storeName: String?)
        fun onGoToDeepLink(linkID: Int)
        fun onShowGasStationDetails(type: Int, stationId: String)
        fun onShowEnrollmentSpiffsDialogFragment(userInitiated: Boolean)
        fun onShowErrorMessage(messageResId: Int)
        fun onLaunchDeepLinkURL(url: String?)
        fun onOpenBrowser(url: String?)
        fun onShowInfoMessage(@StringRes messageResId: Int)
        fun onShowPersonalizedItemsModal(productType: ProductListType)
        fun onShowPromotionDetails(promotionDetail: PromotionDetail)
        fun onShowWebPromotionDetails(webPromotionCard: WebPromotionCard)
        fun onShowSpecialOffers(specialOffers: String, icon: View)
        override fun onShowProgressView(show: Boolean, @StringRes messageResId: Int)
        fun onShowDigitalReceiptDetail(transactionDate: Date)
        fun onShowPersonalizedCoupons()
        fun onSearch()
        fun onScan()
        fun onSearchNoStoreSelected()
        fun onScanNoStoreSelected()
        fun onShowPharmacyRewards()
        fun onSetMyStore()
        fun showMperksBarcode()
    }

}
