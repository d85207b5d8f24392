/*
 * Drives a product list screen (search, department, collection, favorites and personalized lists)
 * by keeping the current query in one model store and the rendered screen in a second view state
 * store. A query change flows through applyQuery into the product list store, a pending query is
 * fetched page by page, and loaded results come back as product states that are decorated into the
 * view state. Cart, store, loading and fulfillment slot streams each patch their part of the same
 * view state, and user input enters only through onAction. Every Rx subscription joins one
 * CompositeDisposable that onCleared clears.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import android.graphics.Rect
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.adobe.marketing.mobile.Identity
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateHolder
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.models.products.NamedProduct
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.store.StoreSummary
import com.selrinex.mobile.core.models.store.StoreService
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.findByCode
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.findFirstAvailableSlot
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.Availability
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartChallenge
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.selrinex.activity.cart.interactor.UserActionDialogInfo
import com.selrinex.mobile.selrinex.activity.find.viewmodel.CartDecorator
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.selrinex.activity.home.legacy.decorators.FulfillmentBarDecorator
import com.selrinex.mobile.selrinex.activity.personalized.modals.pagination.Paginator
import com.selrinex.mobile.selrinex.products.ProductListStore
import com.selrinex.mobile.selrinex.products.ProductState
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductAnalytics
import com.selrinex.mobile.products.SponsoredProductsRepository
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.products.network.hybris.CriteoModule
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.products.CartEntry.CartEntryFactory.fromDigitalEntry
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Owns two stores: productsViewModelStore holds the query, and viewStateStore holds what the
 * screen draws. It also observes the host lifecycle: onCreate restarts the cart count stream and
 * onResume retries binding the cart after a login.
 */
class ProductsViewModel(
    private val storeProvider: StoreService,
    private val userManager: UserManager,
    private val featureManager: FeatureFlagRepository,
    private val productStateRepository: ProductListStore,
    private val cartRepository: CartApiImpl,
    shoppingListRepository: ShoppingListRepository,
    private val cartInteractor: QueuedCartInteractor,
    private val timeSlotRepository: FulfillmentSlotRepository,
    private val productQueryPagingDataSource: ProductQueryPagingDataSource,
    private val analyticsEngine: AnalyticsTracker,
    private val productAnalytics: ProductAnalytics,
    private val criteoClient: CriteoModule.CriteoApiDelegate,
    private val sponsoredProductsDataSource: SponsoredProductsRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts as an empty, non-pending Search, so no page is fetched until a query is applied. It
     * is lazy, and viewStateStore reads it while it is built.
     */
    private val productsViewModelStore: BehaviorModelStore<SearchResult2> by lazy {
        BehaviorModelStore<SearchResult2>(SearchResult2.Search("", isPending = false))
    }
    /**
     * Set only by the SendTitle action and read by resolvePageName for BrowseCollection queries.
     * It stays empty until a title is sent.
     */
    private var pageName: String = ""
    /**
     * Remembers the last term sent to fetchSponsoredProducts, so that a repeated term does not
     * request the sponsored list again.
     */
    private var lastSearchTerm: String = ""
    /**
     * Product ids kept by isSponsoredEntry to decide whether a cart change counts as sponsored in
     * analytics. The list is public and mutable.
     */
    val selectedIds: MutableList<String> = ArrayList()
    private val storeFlow = storeProvider.observeStores()

    /**
     * The initial view state takes the currently selected store, the initial query without
     * products and a cart decorator with zero items. It passes through withComputedFields, so
     * title and no-result fields are consistent from the first emission.
     */
    private val viewStateStore: BehaviorModelStore<ViewState> by lazy {
        BehaviorModelStore(
            ViewState(
                storeDetails = storeProvider.selectedStore,
                productQuery = productsViewModelStore.getState().withoutProducts(),
                cartDecorator = CartDecorator(userManager.isLoggedIn(), 0)
            ).withComputedFields()
        )
    }

    /**
     * Holds "-1" until observeCartId sees a cart, and falls back to "-1" whenever the streamed
     * cart has no data.
     */
    private var cartId = "-1"
    /**
     * Guards bindCart so cartInteractor.start and observeCartId run at most once for this
     * ViewModel.
     */
    private var isCartBound = false
    /**
     * Holds the current cart count subscription so that initCart can remove and dispose it before
     * subscribing again.
     */
    private var cartCountDisposable: Disposable? = null
    /**
     * Seeded with LoadingStarted for the "Products" id, which matches the default loadingState of
     * ViewState.
     */
    private val loadingStateHolder = LoadingStateHolder(listOf(LoadingStateEvent.LoadingStarted("Products")))
    private val disposables = CompositeDisposable()

    /**
     * Fed only by the viewStateStore subscription in init through postValue, so background
     * emissions reach observers on the main thread.
     */
    private val viewStateLiveData = MutableLiveData<ViewState>()
    /**
     * Tracks the current page, the page count and whether a page request is in flight.
     * loadNextPage reads it, and applyQuery, onQueryPageLoaded and onQueryPageFailed reset or
     * advance it.
     */
    var pagination = Paginator()
    /**
     * A LiveEvent delivers each one-shot ProductEvent to observers once, unlike viewStateLiveData,
     * which replays its latest value.
     */
    private val eventsChannel = LiveEvent<ProductEvent>()

    /**
     * The observable delegate calls refreshStepperStates after every assignment, including an
     * assignment of the same value. Any change to the expanded stepper is therefore pushed into
     * both the product and the sponsored decorators.
     */
    private var productInQtyStepperInteraction: EntryInQtyStepperInteraction?
        by Delegates.observable<EntryInQtyStepperInteraction?>(null) { _, _, _ -> refreshStepperStates() }
    /**
     * Holds the resourceId of the decorator whose stepper should reset. Like the field above, each
     * assignment triggers refreshStepperStates.
     */
    private var resetStepperState: String?
        by Delegates.observable<String?>(null) { _, _, _ -> refreshStepperStates() }

    /**
     * Subscriptions are made in order: loading states, cart binding, product states, query state,
     * view state publishing and store changes. All of them run on the io scheduler and are
     * disposed together in onCleared.
     */
    init {
        loadingStateHolder
            .loadingStates()
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onLoadingStates,
                Timber::e
            )
            .disposeWith(disposables)

        // Binds the cart at construction when the user is already logged in. onResume calls
        // bindCart again for a user who logs in later.
        bindCart()

        // The product list store emits decorated product states after replaceQuery or cart and
        // shopping list changes, and onProductStatesChanged turns them into view decorators.
        productStateRepository
            .stream()
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onProductStatesChanged,
                Timber::e
            )
            .disposeWith(disposables)

        // The comparator drops any new query state that differs from the previous one only in its
        // product list. Only changes to term, paging, facets, sort or pending status reach
        // onProductQueryChanged.
        productsViewModelStore
            .modelState()
            .distinctUntilChanged { state1, state2 -> state1.withoutProducts() == state2.withoutProducts() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onProductQueryChanged,
                Timber::e
            )
            .disposeWith(disposables)

        // Publishes only view states that differ from the previous one, so repeated identical
        // updates do not redraw the screen.
        viewStateStore
            .modelState()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { viewStateLiveData.postValue(it) },
                Timber::e
            )
            .disposeWith(disposables)

        // A store switch re-runs the current query from its first page in onStoreChanged. Emitting
        // the same store again is filtered out.
        storeFlow
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onStoreChanged,
                Timber::e
            )
            .disposeWith(disposables)
    }

    /**
     * Posts a summary event, then rebuilds the product decorators from the new states. Stepper
     * flags are recomputed against the current interaction, so a stepper stays expanded across
     * data updates for the same product code.
     */
    private fun onProductStatesChanged(products: List<ProductState<ProductFullDetails>>) {
        // Only the exact status string "outOfStock" counts. Two out of stock products with ids A1
        // and B2 give "A1, B2", and none gives an empty string.
        val outOfStockProducts = products.filter { product ->
            product.product.stock.stockLevelStatus == "outOfStock"
        }.joinToString(separator = ", ") { product -> product.product.productId }

        eventsChannel.postValue(
            ProductEvent.UpdateProductsInfoEvent(
                totalProductCount = products.size,
                firstProductName = products.firstOrNull()?.product?.name ?: "",
                outOfStockList = outOfStockProducts
            )
        )

        // The store details are read again from storeProvider on every product update, not only
        // when storeFlow emits.
        viewStateStore
            .updateState { oldState ->
                oldState.copy(
                    storeDetails = storeProvider.selectedStore,
                    products = products.map { product ->
                        ProductDecorator(
                            product = product.product,
                            shoppingListItem = product.shoppingListItem,
                            cartEntry = product.cartEntry,
                            isStepperExpanded = product.code == productInQtyStepperInteraction?.resourceId,
                            shouldResetStepper = resetStepperState == product.code
                        )
                    }
                ).withComputedFields()
            }
    }

    /**
     * Copies the query into the view state without products so title and no-result text follow it.
     * Only a pending state starts a network fetch, and a Search state also bubbles its facets to
     * the filter screen.
     */
    private fun onProductQueryChanged(productQueryState: SearchResult2) {
        viewStateStore.updateState { it.copy(productQuery = productQueryState.withoutProducts()).withComputedFields() }

        if (productQueryState.isPending) {
            fetchQueryPage(productQueryState)
        }

        // Search queries send their facets to the filter screen here. Department and
        // BrowseCollection instead open it on request through emitFilterAndSortEvent.
        if (productQueryState is SearchResult2.Search) {
            eventsChannel.postValue(ProductEvent.BubbleFacetsToFilterAndSort(productQueryState))
        }
    }

    /**
     * Stores the loaded result, advances pagination, updates the view state and hands the result
     * to the product list store, which re-emits product states. It then marks the "Products"
     * loading entry finished.
     */
    private fun onQueryPageLoaded(items: SearchResult2) {
        productsViewModelStore.updateState { items }

        // The page recorded is that of the following page when one exists, else the loaded page.
        // For example, a loaded page 2 with a page 3 after it stores 3, and the last page stores
        // its own number. The third argument clears the in-flight flag so loadNextPage can run
        // again.
        pagination = pagination.copy(
            items.toNextPage()?.page ?: items.page,
            items.totalPages,
            false
        )

        viewStateStore.updateState { it.copy(productQuery = items.withoutProducts()).withComputedFields() }

        productStateRepository.replaceQuery(items)
        loadingStateHolder.post(LoadingStateEvent.LoadingFinished("Products"))
    }

    /**
     * Receives the query state that was requested, not the current one, so the store is rolled
     * back to what was asked for.
     */
    private fun onQueryPageFailed(previousQueryState: SearchResult2, throwable: Throwable) {
        eventsChannel.postValue(
            ProductEvent.ShowError(
                title = FormattedString.format(R.string.internal_server_error_title),
                message = FormattedString.format(R.string.internal_server_error_message),
                positiveButtonText = FormattedString.format(R.string.alert_dialog_ok)
            )
        )

        // Clears the in-flight flag so that a later LoadNextPageAction can retry.
        pagination = pagination.copy(isPaginating = false)

        // The restored state is marked not pending. onProductQueryChanged therefore does not start
        // the same fetch again right away.
        productsViewModelStore.updateState { previousQueryState.withPending(false) }
        loadingStateHolder.post(LoadingStateEvent.LoadingError("Products"))
        Timber.e(throwable)
    }

    /**
     * Every event sent through this helper is reported with page and section both set to "menu".
     */
    private fun trackEvent(action: String) {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction(action),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
    }

    private fun emitDismissEvent() {
        eventsChannel.postValue(ProductEvent.DismissEvent)
    }

    /**
     * Re-applies the stepper flags to the existing decorators without new product data. Sponsored
     * decorators are rebuilt from the current cart, and the new wrapper carries only
     * sponsoredProducts, so its other fields return to their defaults.
     */
    private fun refreshStepperStates() {
        viewStateStore.updateState { oldState ->
            val sponsoredProducts = oldState.sponsoredProductsWrapper.sponsoredProducts.map { product ->
                var cartItem = CartItem2(product = product.product)
                // When several cart entries share the product id, the last match wins because each
                // match overwrites cartItem. With no match, the decorator gets a bare CartItem2
                // for the product.
                oldState.shoppingCart?.entries?.forEach { entry ->
                    if (entry.product.productId == product.product.productId) {
                        cartItem = entry
                    }
                }

                ProductDecorator(
                    product = product.product,
                    cartEntry = fromDigitalEntry(cartItem),
                    isStepperExpanded = product.resourceId == productInQtyStepperInteraction?.resourceId,
                    secondaryStatus = Availability.Default,
                    shouldResetStepper = resetStepperState == product.resourceId
                )
            }
            val sponsoredProductsWrapper = SponsoredProductsWrapper(sponsoredProducts = sponsoredProducts)

            oldState.copy(
                products = oldState.products.map { product ->
                    product.copy(
                        isStepperExpanded = product.resourceId == productInQtyStepperInteraction?.resourceId,
                        shouldResetStepper = resetStepperState == product.resourceId
                    )
                },
                sponsoredProductsWrapper = sponsoredProductsWrapper
            ).withComputedFields()
        }
    }

    /**
     * Only a changed term or an explicit invalidate applies a new search. Facets, sort and
     * products are cleared, and paging is reset. If the current query is not a Search, a fresh
     * Search for the term is applied instead.
     */
    fun applySearchTerm(query: String, invalidate: Boolean = false) {
        val currentState = productsViewModelStore.getState() as? SearchResult2.Search

        if (invalidate || query != currentState?.term) {
            val updatedState = currentState
                ?.resetPaging()
                ?.copy(
                    term = query,
                    originalQuery = query,
                    products = emptyList(),
                    facets = emptyList(),
                    selectedFacets = null,
                    selectedSort = null
                )
            // applyQuery runs without the override here. A new term makes the reset query differ
            // from the stored one, which takes the full reset path.
            applyQuery(updatedState ?: SearchResult2.Search(query))
        }
    }

    /**
     * A reset query reports LoadingStarted, and any other query reports LoadingMore, so the screen
     * can tell a first load from a page append. The result returns through onQueryPageLoaded or
     * onQueryPageFailed.
     */
    private fun fetchQueryPage(queryState: SearchResult2) {
        loadingStateHolder.post(
            when (queryState.isReset) {
                true -> LoadingStateEvent.LoadingStarted("Products")
                false -> LoadingStateEvent.LoadingMore("Products")
            }
        )

        productQueryPagingDataSource
            .fetch(queryState)
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onQueryPageLoaded,
                { throwable -> onQueryPageFailed(queryState, throwable) }
            )
            .disposeWith(disposables)
    }

    private fun onCriteoBeaconSent(response: Response<*>) {
        // no-op
    }

    /**
     * Only Department and BrowseCollection queries open the filter and sort screen from this
     * action. Every other query type does nothing here.
     */
    private fun emitFilterAndSortEvent() {
        when (val queryState = productsViewModelStore.getState()) {
            is SearchResult2.Department,
            is SearchResult2.BrowseCollection -> eventsChannel.postValue(ProductEvent.LaunchFilterAndSortEvent(queryState))
            else -> Unit
        }
    }

    /**
     * Applies facets and sort from the filter screen only when the stored query has the same type
     * as the returned one and sort or facets actually differ. The new query starts from a reset
     * page and forces the full applyQuery path.
     */
    private fun applyFilterAndSort(updatedQueryState: SearchResult2) {
        when (updatedQueryState) {
            is SearchResult2.Department -> {
                (productsViewModelStore.getState() as? SearchResult2.Department)?.let {
                    if (it.selectedSort != updatedQueryState.selectedSort ||
                        it.selectedFacets != updatedQueryState.selectedFacets
                    ) {
                        applyQuery(
                            it.resetPaging().copy(
                                selectedFacets = updatedQueryState.selectedFacets,
                                selectedSort = updatedQueryState.selectedSort
                            ),
                            true
                        )
                    }
                }
            }
            is SearchResult2.Search -> {
                (productsViewModelStore.getState() as? SearchResult2.Search)?.let {
                    if (it.selectedSort != updatedQueryState.selectedSort ||
                        it.selectedFacets != updatedQueryState.selectedFacets
                    ) {
                        applyQuery(
                            it.resetPaging().copy(
                                selectedFacets = updatedQueryState.selectedFacets,
                                selectedSort = updatedQueryState.selectedSort
                            ),
                            true
                        )
                    }
                }
            }
            is SearchResult2.BrowseCollection -> {
                (productsViewModelStore.getState() as? SearchResult2.BrowseCollection)?.let {
                    if (it.selectedSort != updatedQueryState.selectedSort ||
                        it.selectedFacets != updatedQueryState.selectedFacets
                    ) {
                        applyQuery(
                            it.resetPaging().copy(
                                selectedFacets = updatedQueryState.selectedFacets,
                                selectedSort = updatedQueryState.selectedSort
                            ),
                            true
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Quantity changes go through the queued interactor. Its result comes back asynchronously to
     * CartCallback.processedRequest.
     */
    private fun updateCartQuantity(productFullDetails: ProductFullDetails, quantityToUpdate: Double) {
        cartInteractor.addToCart(productFullDetails, quantityToUpdate)
    }

    /**
     * The interactor reports cart state, request results and challenges to a CartCallback, which
     * shares this ViewModel's disposables.
     */
    private fun bindCart() {
        if (userManager.isLoggedIn() && !isCartBound) {
            isCartBound = true
            cartInteractor.start(listener = CartCallback())
            observeCartId()
        }
    }

    /**
     * Puts the new store into the view state and re-runs the current query from its first page.
     * The override sends the query to the product list store even though its content is unchanged.
     */
    private fun onStoreChanged(store: StoreSummary) {
        viewStateStore.updateState {
            it.copy(storeDetails = store).withComputedFields()
        }
        applyQuery(productsViewModelStore.getState().resetPaging(), true)
    }

    /**
     * Maps the current query to the page name used in cart analytics. BrowseCollection uses the
     * title from SendTitle, and types not listed here fall back to the search page name.
     */
    private fun resolvePageName(): String {
        return when (val state = productsViewModelStore.getState()) {
            is SearchResult2.Search -> SEARCH_PAGE
            is SearchResult2.Department -> COLLECTION_PAGE
            is SearchResult2.PersonalizedLegacy -> {
                when (state.category) {
                    ProductListType.FAVORITES_ON_SALE -> FAVORITES_ON_SALE_PAGE
                    ProductListType.DISCOVERY -> DISCOVERY_PAGE
                    ProductListType.SHOPPING_LIST -> SHOPPING_LIST_PAGE
                }
            }
            is SearchResult2.Personalized -> {
                when (state.category) {
                    ProductListType.FAVORITES_ON_SALE -> FAVORITES_ON_SALE_PAGE
                    ProductListType.DISCOVERY -> DISCOVERY_PAGE
                    ProductListType.SHOPPING_LIST -> SHOPPING_LIST_PAGE
                }
            }
            is SearchResult2.Favorites -> FAVORITES_PAGE
            is SearchResult2.BrowseCollection -> pageName
            else -> SEARCH_PAGE
        }
    }

    /**
     * Sends a shopping list view event that depends on the query type and category. Shopping list
     * categories report their own page and section, and the other categories report "menu". A
     * NoOpEvent is then set on the events channel.
     */
    private fun trackShoppingListViewed(action: ProductAction) {
        when (val state = productsViewModelStore.getState()) {
            is SearchResult2.PersonalizedLegacy ->
                when (state.category) {
                    ProductListType.FAVORITES_ON_SALE ->
                        analyticsEngine.trackEventWithItems(
                            TrackingFactory.createAction(EVENT_FAVORITES_ON_SALE_VIEW_SHOPPING_LIST),
                            TrackingFactory.createPage("menu"),
                            TrackingFactory.createSection("menu")
                        )
                    ProductListType.DISCOVERY ->
                        analyticsEngine.trackEventWithItems(
                            TrackingFactory.createAction(EVENT_DISCOVERY_VIEW_SHOPPING_LIST),
                            TrackingFactory.createPage("menu"),
                            TrackingFactory.createSection("menu")
                        )
                    ProductListType.SHOPPING_LIST ->
                        analyticsEngine.trackEventWithItems(
                            TrackingFactory.createAction(EVENT_VIEW_SHOPPING_LIST),
                            TrackingFactory.createPage("Shopping list"),
                            TrackingFactory.createSection("shopping list")
                        )
                }
            is SearchResult2.Favorites ->
                analyticsEngine.trackEventWithItems(
                    TrackingFactory.createAction(EVENT_FAVORITES_VIEW_SHOPPING_LIST),
                    TrackingFactory.createPage("menu"),
                    TrackingFactory.createSection("menu")
                )
            is SearchResult2.Personalized ->
                when (state.category) {
                    ProductListType.FAVORITES_ON_SALE ->
                        analyticsEngine.trackEventWithItems(
                            TrackingFactory.createAction(EVENT_FAVORITES_ON_SALE_VIEW_SHOPPING_LIST),
                            TrackingFactory.createPage("menu"),
                            TrackingFactory.createSection("menu")
                        )
                    ProductListType.DISCOVERY ->
                        analyticsEngine.trackEventWithItems(
                            TrackingFactory.createAction(EVENT_DISCOVERY_VIEW_SHOPPING_LIST),
                            TrackingFactory.createPage("menu"),
                            TrackingFactory.createSection("menu")
                        )
                    ProductListType.SHOPPING_LIST ->
                        analyticsEngine.trackEventWithItems(
                            TrackingFactory.createAction(EVENT_VIEW_SHOPPING_LIST),
                            TrackingFactory.createPage("Shopping list"),
                            TrackingFactory.createSection("shopping list")
                        )
                }
            else -> Unit
        }
        // setValue, unlike postValue, must be called on the main thread, so this runs on the
        // thread that delivers onAction.
        eventsChannel.setValue(ProductEvent.NoOpEvent)
    }

    /**
     * Guarded so at most one page request is in flight. The next page is stored through applyQuery
     * without the override, and reaches fetchQueryPage through onProductQueryChanged when the
     * stored state is pending.
     */
    private fun loadNextPage() {
        if (pagination.hasNextPage() && !pagination.isPaginating) {
            pagination = pagination.copy(isPaginating = true)
            productsViewModelStore.getState().toNextPage()?.let {
                applyQuery(it)
            }
        }
    }

    /**
     * Category events are sent only for favorites and personalized lists, but productAnalytics is
     * notified and the details event is posted for every query type.
     */
    private fun trackProductDetailView(productListDecorator: ProductDecorator, position: Int) {
        when (val state = productsViewModelStore.getState()) {
            is SearchResult2.PersonalizedLegacy ->
                when (state.category) {
                    ProductListType.FAVORITES_ON_SALE ->
                        trackEvent(EVENT_FAVORITES_ON_SALE_VIEW_PRODUCT_DETAILS)
                    ProductListType.DISCOVERY ->
                        trackEvent(EVENT_DISCOVERY_VIEW_PRODUCT_DETAILS)
                    ProductListType.SHOPPING_LIST ->
                        trackEvent(EVENT_SHOPPING_LIST_VIEW_PRODUCT_DETAILS)
                }
            is SearchResult2.Personalized ->
                when (state.category) {
                    ProductListType.FAVORITES_ON_SALE ->
                        trackEvent(EVENT_FAVORITES_ON_SALE_VIEW_PRODUCT_DETAILS)
                    ProductListType.DISCOVERY ->
                        trackEvent(EVENT_DISCOVERY_VIEW_PRODUCT_DETAILS)
                    ProductListType.SHOPPING_LIST ->
                        trackEvent(EVENT_SHOPPING_LIST_VIEW_PRODUCT_DETAILS)
                }
            is SearchResult2.Favorites ->
                trackEvent(EVENT_FAVORITES_VIEW_PRODUCT_DETAILS)
            else -> Unit
        }
        productAnalytics.trackProductSelected(productListDecorator.analyticsSource, productListDecorator.product, position)
        eventsChannel.postValue(ProductEvent.ViewProductDetailsEvent(productListDecorator))
    }

    /**
     * Requests the beacon URL on the io scheduler. The response is ignored, and a failure is only
     * logged at debug level.
     */
    private fun sendCriteoBeacon(criteoBeacon: String) {
        criteoClient
            .fetchByUrl(criteoBeacon)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response -> onCriteoBeaconSent(response) },
                { throwable -> Timber.d("Error sending Criteo beacon $throwable") }
            ).disposeWith(disposables)
    }

    /**
     * Several loading ids may be tracked. Only the "Products" entry sets loadingState, and the
     * previous value is kept when that entry is absent.
     */
    private fun onLoadingStates(loadingStates: List<LoadingStateEvent>) {
        viewStateStore.updateState { state ->
            // Use the loading state of the products as the current loading state
            state.copy(
                loadingState = loadingStates.firstOrNull { it.id == "Products" } ?: state.loadingState
            ).withComputedFields()
        }
    }

    /**
     * Clearing disposables also ends the subscriptions that CartCallback added through
     * getDisposable, as well as the cart count stream.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * onCreate and onResume come from DefaultLifecycleObserver and run only if the host registers
     * this ViewModel as an observer.
     */
    override fun onCreate(owner: LifecycleOwner) {
        initCart()
    }

    override fun onResume(owner: LifecycleOwner) {
        bindCart()
    }

    /**
     * Single entry point for user input. Each action is either handled here or routed to one
     * private handler. Stepper actions assign the observable fields, which then refresh the
     * decorators.
     */
    fun onAction(action: ProductAction) {
        when (action) {
            is ProductAction.ViewShoppingListAction -> trackShoppingListViewed(action)
            is ProductAction.DismissAction -> emitDismissEvent()
            is ProductAction.ViewProductDetailsAction -> trackProductDetailView(action.productDecorator, action.position)
            is ProductAction.LoadNextPageAction -> loadNextPage()
            is ProductAction.UpdateEntryAction -> updateCartQuantity(action.product, action.quantityToUpdate)
            is ProductAction.UserAcceptAddToCartAction ->
                cartInteractor.dispatchRequest(ContentAction.Accept(action.cartUpdateRequest, null))
            is ProductAction.CollapseQuantityStepperAction -> productInQtyStepperInteraction?.let {
                // Android Rect.contains includes the left and top edges and excludes the right and
                // bottom ones. A touch on the stepper's right edge therefore counts as outside and
                // collapses it.
                if (!it.stepperHitRect.contains(action.touchX, action.touchY)) {
                    productInQtyStepperInteraction = null
                }
            }
            is ProductAction.StepperStateChangedAction -> {
                // Expanding a stepper replaces any earlier interaction, so only one stepper is
                // expanded at a time. Clearing the reset flag afterwards causes a second refresh.
                productInQtyStepperInteraction = EntryInQtyStepperInteraction(
                    resourceId = action.product.productId,
                    stepperHitRect = action.stepperHitRect,
                    loadingState = false
                )
                resetStepperState = null
            }
            is ProductAction.ResetActiveStepper -> resetStepperState = action.resourceId
            is ProductAction.SetFilterAndSortOptions -> applyFilterAndSort(action.query)
            is ProductAction.RefreshAction.FilterAndSort -> emitFilterAndSortEvent()
            is ProductAction.SendTitle -> pageName = action.title
            is ProductAction.SendCriteoBeacon -> sendCriteoBeacon(action.beacon)
        }
    }

    /**
     * Expose observable wrapper for current [ProductsViewModel] view state.
     *
     * @return An observable wrapper for current [ProductsViewModel.ViewState] view state
     */
    fun getViewState(): LiveData<ViewState> = viewStateLiveData

    /**
     * Expose observable wrapper for one-shot events
     *
     * @return An observable wrapper for one-shot events
     */
    fun getEvents(): LiveData<ProductEvent> = eventsChannel

    /**
     * Does nothing for a logged out user. Otherwise the interactor's cart is cleared with the
     * false argument, and the cart count stream is resubscribed.
     */
    fun initCart() {
        if (userManager.isLoggedIn()) {
            // Each call replaces the previous cart count subscription in the shared disposables.
            cartInteractor.clearCart(false)
            // CompositeDisposable.remove also disposes the removed subscription, so the old count
            // stream stops before the new one starts.
            cartCountDisposable?.let { disposables.remove(it) }
            cartCountDisposable = cartRepository
                .streamCartCount()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ::onCartCountChanged,
                    Timber::e
                )
                .disposeWith(disposables)
        }
    }

    /**
     * The login status is read again on each count, so the cart icon reflects a logout even if the
     * count is unchanged.
     */
    private fun onCartCountChanged(itemCount: Int) {
        viewStateStore.updateState {
            it.copy(cartDecorator = CartDecorator(userManager.isLoggedIn(), itemCount)).withComputedFields()
        }
    }

    /**
     * Keeps cartId in step with the streamed cart, with "-1" whenever the cart has no data.
     */
    private fun observeCartId() {
        cartRepository.streamCartState().map { it.data?.id ?: "-1" }
            .subscribeOn(Schedulers.io())
            .subscribe { cartId = it }
            .disposeWith(disposables)
    }

    /**
     * Runs only when the SponsoredProducts flag is on and the term differs from the last one. The
     * term is recorded before the request, so a failed request for that term is not retried by
     * calling again with it.
     */
    fun fetchSponsoredProducts(searchTerm: String) {
        if (featureManager.isEnabled(Feature.SponsoredProducts) && lastSearchTerm != searchTerm) {
            lastSearchTerm = searchTerm
            // The ids callback can deliver null, which is passed on as an empty string. The
            // request and its result handling run inside this callback.
            Identity.getExperienceCloudId { id: String? ->
                sponsoredProductsDataSource.getSponsoredProducts(id ?: "", searchTerm)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { products: List<ProductFullDetails> ->
                            viewStateStore.updateState { oldState ->
                                oldState.copy(
                                    sponsoredProductsWrapper = SponsoredProductsWrapper(
                                        sponsoredProducts = products.map { product ->
                                            var cartItem = CartItem2(product = product)
                                            // Pairs each sponsored product with the last matching
                                            // cart entry, as in refreshStepperStates. Stepper
                                            // flags keep their defaults until the next
                                            // refreshStepperStates.
                                            oldState.shoppingCart?.entries?.forEach { entry ->
                                                if (entry.product.productId == product.productId) {
                                                    cartItem = entry
                                                }
                                            }
                                            ProductDecorator(
                                                product = product,
                                                cartEntry = fromDigitalEntry(cartItem),
                                                secondaryStatus = Availability.Default
                                            )
                                        }
                                    )
                                ).withComputedFields()
                            }
                        },
                        { throwable: Throwable ->
                            Timber.d(throwable.message)
                            // On failure the sponsored section is replaced by an empty wrapper, so
                            // stale sponsored products are not kept.
                            viewStateStore.updateState {
                                it.copy(sponsoredProductsWrapper = SponsoredProductsWrapper()).withComputedFields()
                            }
                        }
                    ).disposeWith(disposables)
            }
        }
    }

    /**
     * Identifies the expanded stepper by product id and keeps its on-screen bounds for the
     * collapse check. Where it is created here, loadingState is always false.
     */
    data class EntryInQtyStepperInteraction(
        val resourceId: String,
        val stepperHitRect: Rect,
        val loadingState: Boolean
    )

    /**
     * When the new query equals the stored one apart from paging, and no override is given (for
     * example a next page request), it is only stored. Otherwise pagination restarts with the
     * positional values 0, 1 and false, in the same order used in onQueryPageLoaded, and the
     * product list store gets the new query before it is stored.
     */
    fun applyQuery(updatedQueryState: SearchResult2, overridePendingWithoutDiff: Boolean = false) {
        if (!overridePendingWithoutDiff &&
            updatedQueryState.resetPaging() == productsViewModelStore.getState().resetPaging()
        ) {
            productsViewModelStore.updateState { updatedQueryState }
        } else {
            pagination = pagination.copy(0, 1, false)
            productStateRepository.updateQuery(updatedQueryState)
            productsViewModelStore.updateState { updatedQueryState }
        }
    }

    /**
     * Sealed class representing all actions handled by a [ProductsViewModel]
     */
    sealed class ProductAction {

        /**
         * Reports a shopping list view for the current list type.
         */
        object ViewShoppingListAction : ProductAction()

        /**
         * Asks the screen to close through a DismissEvent.
         */
        object DismissAction : ProductAction()

        /**
         * Requests the following page, which is ignored while a page is in flight or when none
         * remains.
         */
        object LoadNextPageAction : ProductAction()

        /**
         * Carries the title used as the page name for BrowseCollection analytics.
         */
        data class SendTitle(var title: String) : ProductAction()

        /**
         * Position is the list index passed to productAnalytics.trackProductSelected.
         */
        data class ViewProductDetailsAction(
            val productDecorator: ProductDecorator,
            val position: Int
        ) : ProductAction()

        /**
         * Only product and quantityToUpdate are used, and they are forwarded to the cart
         * interactor.
         */
        data class UpdateEntryAction(
            val product: ProductFullDetails,
            val quantityToUpdate: Double,
            val stepperHitRect: Rect
        ) : ProductAction()

        /**
         * Expands the stepper for this product and keeps stepperHitRect for later collapse checks.
         * The quantity is not read here.
         */
        data class StepperStateChangedAction(
            val product: ProductFullDetails,
            val quantityToUpdate: Double,
            val stepperHitRect: Rect
        ) : ProductAction()

        /**
         * Sent after the user accepts a choking hazard dialog, and forwarded to the interactor as
         * an Accept of the original request.
         */
        data class UserAcceptAddToCartAction(val cartUpdateRequest: CartRequest) : ProductAction()

        /**
         * Carries the query returned by the filter screen, whose sort and facets are compared with
         * the stored query.
         */
        data class SetFilterAndSortOptions(val query: SearchResult2) : ProductAction()

        /**
         * Carries touch coordinates, which collapse the stepper only when they fall outside its
         * hit rect.
         */
        data class CollapseQuantityStepperAction(val touchX: Int, val touchY: Int) : ProductAction()

        /**
         * Marks the decorator with this resourceId to reset its stepper.
         */
        data class ResetActiveStepper(val resourceId: String) : ProductAction()

        /**
         * Refresh requests. Only FilterAndSort exists, and it opens the filter screen for
         * Department and BrowseCollection queries.
         */
        sealed class RefreshAction : ProductAction() {
            object FilterAndSort : RefreshAction()
        }

        /**
         * Carries a beacon URL that is requested and whose response is ignored.
         */
        data class SendCriteoBeacon(val beacon: String) : ProductAction()
    }

    /**
     * Sealed class representing all events fired from a [ProductsViewModel]
     */
    sealed class ProductEvent {

        /**
         * One-shot event for emitting an event to the user for when loading products has failed
         *
         * @param retrofitException The [RetrofitException] associated with the failure
         */
        data class ProductListErrorEvent(val retrofitException: RetrofitException) : ProductEvent()

        /**
         * One-shot event for emitting an event to the user for when loading products succeeded
         *
         * @param messageResId The message to be shown to the user
         */
        data class ProductListSuccess(@StringRes val messageResId: Int) : ProductEvent()

        /**
         * Set after shopping list tracking.
         */
        object NoOpEvent : ProductEvent()

        /**
         * Event for dismissing the current view
         */
        object DismissEvent : ProductEvent()

        /**
         * One-shot event for emitting an event to the user when the request to update products (e.g. from shopping list) is failed
         *
         * @param messageResId The error message for update failure
         * @param titleResId The title text to be displayed
         */
        data class ShoppingListUpdateFailedEvent(@StringRes val messageResId: Int, @StringRes val titleResId: Int) :
            ProductEvent()

        /**
         * One-shot event for emitting an event to the user after the request add to shopping list is completed
         *
         * @param product The product added to the shopping list
         * @param messageResId The success message to be shown to the user after product added to shopping list
         * @param actionResId The view action for shopping list
         */
        data class AddToShoppingListSuccessEvent(
            val product: NamedProduct,
            @StringRes val messageResId: Int,
            @StringRes val actionResId: Int
        ) : ProductEvent()

        /**
         * One-shot event for emitting an event to the user for when adding a product to the cart is successful
         *
         * @param messageResId The success message
         * @param actionResId The view action text
         */
        data class AddToCartSuccessEvent(@StringRes val messageResId: Int, @StringRes val actionResId: Int) :
            ProductEvent()

        /**
         * Carries the identity of the product to view in the shopping list.
         */
        data class ViewItemInShoppingListEvent(val product: ProductIdentity) : ProductEvent()

        /**
         * One-shot event for emitting an event when the user requests to view a specific product from favorites/shopping list views
         *
         * @param productListDecorator The selected [ProductDecorator]
         */
        data class ViewProductDetailsEvent(val productListDecorator: ProductDecorator) : ProductEvent()

        /**
         * One-shot event for emitting events containing information about the current search category
         *
         * @param totalProductCount number of products returned from search criteria
         * @param firstProductName name of the first product in the list
         * @param outOfStockList the products which are out of stock, joined by commas
         */
        data class UpdateProductsInfoEvent(
            val totalProductCount: Int,
            val firstProductName: String,
            val outOfStockList: String
        ) : ProductEvent()

        /**
         * One-shot event for emitting an event to the user for when the request to update the cart has failed
         *
         * @param messageResId The error message for update failure
         */
        data class UpdateToCartFailedEvent(@StringRes val messageResId: Int) : ProductEvent()

        /**
         * Posted by CartCallback.throwChallenge when the interactor raises a choking hazard
         * challenge. Accepting it sends a UserAcceptAddToCartAction.
         */
        data class ShowChokingWarningDialogEvent(
            val dialogInfo: UserActionDialogInfo<CartRequest>
        ) : ProductEvent()

        /**
         * One-shot event for emitting an error event to [ProductsViewModel.eventsChannel] observers
         *
         * @param title The title text to be displayed
         * @param message The message text to be displayed
         * @param positiveButtonText The text to be displayed on the positive button
         */
        data class ShowError(
            val title: FormattedString,
            val message: FormattedString,
            val positiveButtonText: FormattedString
        ) : ProductEvent()

        /**
         * One-shot event for launching the filter and sort screen
         *
         * @param query The current query of products
         */
        data class LaunchFilterAndSortEvent(
            val query: SearchResult2
        ) : ProductEvent()

        /**
         * Posted for every Search query change that passes the query filter in init, so the filter
         * screen gets the latest facets.
         */
        data class BubbleFacetsToFilterAndSort(
            val query: SearchResult2.Search
        ) : ProductEvent()
    }

    /**
     * View state of the [ProductsViewModel]
     *
     * @param storeDetails The current [Store] display in the drop down header
     * @param productQuery The current [SearchResult2] which corresponds to the query of products displayed
     * @param title A [FormattedString] with the page title for the current products being displayed
     * @param loadingState A [LoadingStateEvent] for the current state of loading products
     * @param products Sequence of [ProductDecorator]s to display in the list
     * @param sponsoredProductsWrapper The sponsored products to display
     * @param errorMessage A [FormattedString] with the error message text
     * @param noProductResult A [NoResultDecorator] with the No result for search page page message
     * @param shoppingCart shopping cart items at specific store
     * @param nextFulfillmentSlot A [ReservableTimeSlot?] with the date/time for the store next expected fulfillment date/time
     * @param cartDecorator A [CartDecorator] for the cart icon
     */
    data class ViewState(
        val storeDetails: StoreSummary,
        val productQuery: SearchResult2,
        val title: FormattedString? = null,
        val loadingState: LoadingStateEvent = LoadingStateEvent.LoadingStarted("Products"),
        val products: List<ProductDecorator> = emptyList(),
        val sponsoredProductsWrapper: SponsoredProductsWrapper = SponsoredProductsWrapper(),
        val errorMessage: FormattedString? = null,
        val noProductResult: NoResultDecorator = NoResultDecorator(),
        val shoppingCart: Cart2? = null,
        val nextFulfillmentSlot: ReservableTimeSlot? = null,
        val cartDecorator: CartDecorator = CartDecorator()
    ) {

        /**
         * Search, BrowseCollection and Coupon queries have no title. Department shows its name as
         * plain text, and favorites and personalized lists use string resources for their
         * category.
         */
        private fun computeTitle(query: SearchResult2?): FormattedString? = when (query) {
            is SearchResult2.Search, is SearchResult2.BrowseCollection -> null
            is SearchResult2.Favorites -> FormattedString.format(R.string.your_favorites)
            is SearchResult2.PersonalizedLegacy -> FormattedString.format(
                when (query.category) {
                    ProductListType.FAVORITES_ON_SALE -> R.string.favorites_on_sale_modal_title
                    ProductListType.DISCOVERY -> R.string.discover_new_items_modal_title
                    ProductListType.SHOPPING_LIST -> R.string.buy_again_title
                }
            )
            is SearchResult2.Department -> FormattedString.fromText(query.department.name)
            is SearchResult2.Coupon -> null
            is SearchResult2.Personalized -> FormattedString.format(
                when (query.category) {
                    ProductListType.FAVORITES_ON_SALE -> R.string.favorites_on_sale_modal_title
                    ProductListType.DISCOVERY -> R.string.discover_new_items_modal_title
                    ProductListType.SHOPPING_LIST -> R.string.buy_again_title
                }
            )
            // Kept for the nullable parameter, although productQuery in ViewState is never null.
            null -> null
        }

        /**
         * Recomputes the title and the no-result decoration from the current query, loading state and products
         */
        fun withComputedFields(): ViewState {
            // The no-result block is hidden while loading has just started or when any product is
            // shown. For example, LoadingFinished with no products and a non-blank spelling
            // suggestion makes both the message and the suggestion VISIBLE.
            val hideNoResult = loadingState is LoadingStateEvent.LoadingStarted || products.isNotEmpty()
            // Only Search queries have a term and spelling suggestion. Other types get an empty
            // term and no suggestion.
            val searchTerm = (productQuery as? SearchResult2.Search)?.term ?: ""
            val spellSuggestion = (productQuery as? SearchResult2.Search)?.spellingSuggestion
            val noResultVisibility = if (hideNoResult) View.INVISIBLE else View.VISIBLE
            val suggestionVisibility =
                if (!hideNoResult && !spellSuggestion.isNullOrBlank() && products.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

            return copy(
                title = computeTitle(productQuery),
                noProductResult = NoResultDecorator(searchTerm, spellSuggestion, noResultVisibility, suggestionVisibility)
            )
        }

        /**
         * The decorator is built from the cart when there is one, and from null otherwise, with
         * the same next fulfillment slot in both cases.
         */
        fun getFulfillmentBarDecorator(): FulfillmentBarDecorator =
            shoppingCart?.let { FulfillmentBarDecorator.decorate(it, nextFulfillmentSlot) }
                ?: FulfillmentBarDecorator.decorate(null, nextFulfillmentSlot)

        /**
         * Calculates the total available results for the state. Current strategy uses the [productQuery] count value
         * if set, otherwise it calculates based on the current paginated count of [products]
         */
        fun getTotalResults(): Int = productQuery.totalCount ?: products.size
    }

    /**
     * Built only in withComputedFields, so its visibilities always follow the loading state and
     * products of the view state that holds it.
     */
    data class NoResultDecorator(
        private val searchTerm: String = "",
        val spellSuggestionTerm: String? = null,
        val noResultVisibility: Int = View.INVISIBLE,
        val suggestionVisibility: Int = View.INVISIBLE
    ) {
        /**
         * Inserts the search term into the no-result string resource.
         */
        fun getNoResultMessage(): FormattedString =
            FormattedString.format(R.string.product_search_no_result_for, searchTerm)
    }

    /**
     * Only sponsoredProducts is filled by the code here, both in fetchSponsoredProducts and in
     * refreshStepperStates.
     */
    data class SponsoredProductsWrapper(
        val placementPositions: List<Int> = emptyList(),
        val itemList: MutableMap<Int, ProductDecorator> = mutableMapOf(),
        val sponsoredProducts: List<ProductDecorator> = emptyList()
    )

    /**
     * Receives cart state, request results and challenges from the queued cart interactor. It
     * reads and writes the outer ViewModel's stores, events channel and selectedIds.
     */
    private inner class CartCallback : CartInteractor {

        /**
         * Returning the outer disposables ties the interactor's subscriptions to this ViewModel's
         * lifetime.
         */
        override fun getDisposable(): CompositeDisposable {
            return disposables
        }

        /**
         * Ignored while logged out. A resource with cart data also triggers a lookup of cached
         * fulfillment slots, and the shopping cart in the view state is set to the resource's data
         * even when that data is null.
         */
        override fun observeCart(entryState: Resource<Cart2>?) {
            if (!userManager.isLoggedIn()) return

            entryState?.let { resource ->
                resource.data?.let { cart ->
                    timeSlotRepository.getCachedFulfillmentSlots(cart)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { timeSlots ->
                                viewStateStore.updateState { oldState ->
                                    oldState.copy(
                                        nextFulfillmentSlot = timeSlots.data?.findFirstAvailableSlot()
                                    ).withComputedFields()
                                }
                            },
                            { error -> Timber.e(error) }
                        ).disposeWith(getDisposable())
                }

                // Publish updates to main view state
                viewStateStore.updateState { oldState ->
                    oldState.copy(shoppingCart = resource.data).withComputedFields()
                }
            }
        }

        /**
         * Routes each processed request to the handler for its kind. The when expression is
         * exhaustive over the request types shown.
         */
        override fun processedRequest(processedRequest: CartRequest, entryChange: Resource<CartEntry>) {
            when (processedRequest) {
                is CartRequest.AddRequest -> onAddToCartResult(entryChange)
                is CartRequest.UpdateRequest -> onUpdateEntryResult(entryChange)
                is CartRequest.RemoveRequest -> onRemoveFromCartResult(entryChange)
                CartRequest.NoOpRequest -> Unit
            }
        }

        /**
         * Only choking hazard challenges reach the user. Any other challenge is dropped here.
         */
        override fun <T> throwChallenge(challenge: ContentAction<CartChallenge, T>) {
            val reason = challenge.inputData
            if (reason is CartChallenge.ChokingHazardChallenge) {
                eventsChannel.postValue(
                    ProductEvent.ShowChokingWarningDialogEvent(
                        dialogInfo = reason.chokingDialogInfo
                    )
                )
            }
        }

        /**
         * Processes the result of an add-to-entry request.
         *
         * @param entryChange - result of the entry change
         */
        private fun onAddToCartResult(entryChange: Resource<CartEntry>) {
            // A failure shows an out of stock message, a server error dialog for HTTP 503, or a
            // generic update error, and then always clears the interactor's cart.
            if (entryChange is Resource.Failure) {
                if (entryChange.data?.status == CartEntry.Code2.NO_STOCK) {
                    eventsChannel.postValue(
                        ProductEvent.UpdateToCartFailedEvent(
                            messageResId = R.string.the_product_is_out_of_stock
                        )
                    )
                } else {
                    if ((entryChange.error as? HttpException)?.code() == 503) {
                        eventsChannel.postValue(
                            ProductEvent.ShowError(
                                FormattedString.format(R.string.internal_server_error_title),
                                FormattedString.format(R.string.internal_server_error_message),
                                FormattedString.format(R.string.alert_dialog_ok)
                            )
                        )
                    } else {
                        Timber.e(entryChange.error, "Resource.Failure<EntryChange>")
                        eventsChannel.postValue(
                            ProductEvent.UpdateToCartFailedEvent(
                                messageResId = R.string.update_cart_error
                            )
                        )
                    }
                }

                cartInteractor.clearCart()
            } else if (entryChange is Resource.Success) {
                // Analytics get the page name and whether the added product counts as sponsored.
                // That check can also update selectedIds.
                val pageName = resolvePageName()
                analyticsEngine.trackAction(TrackingFactory.createAction(EVENT_ADD_TO_CART)) {
                    mapOf(
                        "pageName" to pageName,
                        "isSponsored" to isSponsoredEntry(entryChange, false)
                    )
                }

                eventsChannel.postValue(
                    ProductEvent.AddToCartSuccessEvent(
                        messageResId = R.string.added_to_cart,
                        actionResId = R.string.view_cart
                    )
                )
            }
        }

        /**
         * Keeps [selectedIds] in line with the sponsored products in the cart and reports whether
         * the changed entry counts as sponsored.
         */
        private fun isSponsoredEntry(entryChange: Resource<CartEntry>, isRemoval: Boolean): Boolean? {
            // Starts from the product's own sponsored flag, or null when there is no sponsored
            // info. Without sponsored info, selectedIds is left unchanged and null is returned.
            var isSponsored: Boolean? = entryChange.data?.cartItem?.product?.sponsoredProduct?.isSponsoredProduct

            entryChange.data?.cartItem?.product?.sponsoredProduct?.let { sponsoredProduct ->
                if (selectedIds.isNotEmpty()) {
                    // Loops over a snapshot of selectedIds while it may add to it or remove from
                    // it; each pass overwrites isSponsored, so only the last id's outcome is
                    // returned. Because of the add, a sponsored product that does not match the
                    // current id is appended once per non-matching id, which can leave duplicates.
                    selectedIds.toList().forEach { id ->
                        entryChange.data?.cartItem?.product?.let { product ->
                            isSponsored = if (sponsoredProduct.isSponsoredProduct && product.productId != id) {
                                // Example: with selectedIds ["A"] and a sponsored product "B"
                                // added, B is appended to give ["A", "B"], and the result is true.
                                selectedIds.add(product.productId)
                                true
                            } else if (id == product.productId && !isRemoval) {
                                true
                            } else if (product.productId == id && isRemoval) {
                                // Example: removing product "A" with selectedIds ["A"] skips the
                                // first two branches because the ids match and this is a removal,
                                // drops "A" here and reports true.
                                selectedIds.remove(id)
                                true
                            } else {
                                false
                            }
                        }
                    }
                } else if (sponsoredProduct.isSponsoredProduct) {
                    // With no ids yet, a sponsored product starts the list.
                    entryChange.data?.cartItem?.product?.let { product ->
                        selectedIds.add(product.productId)
                    }
                }
            }
            return isSponsored
        }

        /**
         * Processes the result of an update-to-entry request.
         *
         * @param entryChange - result of the entry change
         */
        private fun onUpdateEntryResult(entryChange: Resource<CartEntry>) {
            // A failure posts an error, but any data it carries is still checked below, so a
            // failed result with NO_STOCK data posts a second event.
            if (entryChange is Resource.Failure) {
                eventsChannel.postValue(
                    ProductEvent.UpdateToCartFailedEvent(
                        messageResId = R.string.update_cart_error
                    )
                )
            }

            entryChange.data?.let { entry ->
                when (entry.status) {
                    CartEntry.Code2.SUCCESS,
                    CartEntry.Code2.LOW_STOCK -> {
                        // The sign of quantityDelta picks the event. For example, -1.0 is tracked
                        // as a removal and 2.0 as an addition, while 0.0 tracks nothing.
                        if (entry.quantityDelta < 0.0) {
                            val pageName = resolvePageName()
                            analyticsEngine.trackAction(TrackingFactory.createAction("event: cart removal")) {
                                mapOf(
                                    "pageName" to pageName,
                                    "quantity" to entry.quantityDelta,
                                    "isSponsored" to isSponsoredEntry(entryChange, true)
                                )
                            }
                        } else if (entry.quantityDelta > 0.0) {
                            val pageName = resolvePageName()
                            analyticsEngine.trackAction(TrackingFactory.createAction(EVENT_ADD_TO_CART)) {
                                mapOf(
                                    "pageName" to pageName,
                                    "quantity" to entry.quantityDelta,
                                    "isSponsored" to isSponsoredEntry(entryChange, false)
                                )
                            }
                        }
                    }
                    // Out of stock shows its own message. Other statuses send no event.
                    CartEntry.Code2.NO_STOCK -> {
                        eventsChannel.postValue(
                            ProductEvent.UpdateToCartFailedEvent(
                                messageResId = R.string.the_product_is_out_of_stock
                            )
                        )
                    }
                    else -> Unit
                }
            }
        }

        /**
         * Processes the result of a remove-from-entry request.
         *
         * @param entryChange - result of the entry change
         */
        private fun onRemoveFromCartResult(entryChange: Resource<CartEntry>) {
            // For collection pages the removal is reported with the product id, and
            // isSponsoredEntry is not called there, so selectedIds is not updated. Other pages
            // report the sponsored flag.
            if (entryChange is Resource.Success) {
                val pageName = resolvePageName()

                if (productsViewModelStore.getState() is SearchResult2.BrowseCollection) {
                    analyticsEngine.trackAction(TrackingFactory.createAction(EVENT_CART_REMOVAL)) {
                        mapOf(
                            "pageName" to pageName,
                            "productId" to entryChange.data?.cartItem?.product?.productId
                        )
                    }
                } else {
                    analyticsEngine.trackAction(TrackingFactory.createAction(EVENT_CART_REMOVAL)) {
                        mapOf(
                            "pageName" to resolvePageName(),
                            "isSponsored" to isSponsoredEntry(entryChange, true)
                        )
                    }
                }
            } else if (entryChange is Resource.Failure) {
                // A failure shows the server error dialog only for HTTP 503, and the generic
                // update error for anything else.
                Timber.e(entryChange.error, "Resource.Failure<EntryChange>")
                if (entryChange.error is HttpException && (entryChange.error as HttpException).code() == 503) {
                    eventsChannel.postValue(
                        ProductEvent.ShowError(
                            FormattedString.format(R.string.internal_server_error_title),
                            FormattedString.format(R.string.internal_server_error_message),
                            FormattedString.format(R.string.alert_dialog_ok)
                        )
                    )
                } else {
                    eventsChannel.postValue(
                        ProductEvent.UpdateToCartFailedEvent(
                            messageResId = R.string.update_cart_error
                        )
                    )
                }
            }
        }
    }

    companion object Companion {

        /**
         * Page names sent as the "pageName" value in cart analytics, chosen by resolvePageName.
         */
        private const val SEARCH_PAGE = "product search page"
        private const val COLLECTION_PAGE = "collection page"
        private const val DISCOVERY_PAGE = "discover new items-homescreen"
        private const val SHOPPING_LIST_PAGE = "buy again-homescreen"
        private const val FAVORITES_ON_SALE_PAGE = "favorites on sale-homescreen"
        private const val FAVORITES_PAGE = "favorite products page"

        /**
         * Action names for cart changes, plus shopping list and product detail view events chosen
         * by query type and category.
         */
        private const val EVENT_ADD_TO_CART = "Cart Addition"
        private const val EVENT_CART_REMOVAL = "Cart Removal"
        private const val EVENT_VIEW_SHOPPING_LIST = "event: shopping list: view shopping list"
        private const val EVENT_FAVORITES_VIEW_SHOPPING_LIST = "event: favorites modal: view shopping list"
        private const val EVENT_FAVORITES_ON_SALE_VIEW_SHOPPING_LIST = "event: favorites on sale modal: shopping list icon"
        private const val EVENT_DISCOVERY_VIEW_SHOPPING_LIST = "event: home discover new items modal: view shopping list"
        private const val EVENT_SHOPPING_LIST_VIEW_PRODUCT_DETAILS =
            "event: shopping list: product detail view"
        private const val EVENT_FAVORITES_ON_SALE_VIEW_PRODUCT_DETAILS =
            "event: favorites on sale modal: product detail view"
        private const val EVENT_FAVORITES_VIEW_PRODUCT_DETAILS = "event: favorites modal: product detail view"
        private const val EVENT_DISCOVERY_VIEW_PRODUCT_DETAILS = "event: discover new items modal: view detail"
    }
}
