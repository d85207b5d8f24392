/*
 * Drives a product detail screen: it loads one product's details, follows the user's cart,
 * favorites, shopping list and pickup/delivery eligibility, and publishes the result as a state
 * LiveData plus a stream of one-shot events. A call to loadProductIdentity creates two
 * BehaviorModelStore instances on its first run, pipes the view store into stateLiveData, fetches
 * the details and, for a logged-in user, starts the cart, list and eligibility streams. The
 * eligibility store is kept apart and copied into the view state on each change, while cart
 * updates arrive through a listener that the queued cart interactor calls. Because the stores are
 * lateinit, loadProductIdentity must run before any user action that reads or updates the state.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.createAction
import com.selrinex.mobile.core.analytics.tracking.createExtra
import com.selrinex.mobile.core.analytics.tracking.createPage
import com.selrinex.mobile.core.analytics.tracking.createSection
import com.selrinex.mobile.core.analytics.tracking.createState
import com.selrinex.mobile.core.models.managedlists.ManagedListAction
import com.selrinex.mobile.core.models.managedlists.ManagedListRequest
import com.selrinex.mobile.core.models.products.NamedProduct
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.cart.model.CartItem2
import com.selrinex.mobile.digitalshopping.api.cart.model.findByCode
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.digitalshopping.domain.models.EligibilityState
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartChallenge
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.selrinex.repositories.favoriteslist.FavoriteListRepository
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository
import com.selrinex.mobile.models.FavoriteListItem
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.network.hybris.CriteoModule
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * As a DefaultLifecycleObserver it does work only in onResume, which restarts the cart session.
 * The other lifecycle overrides just call super, so the owner must register this object for that
 * resume hook to fire.
 */
class ProductDetailViewModel(
    private val productsRepository: ProductRepository,
    private val cartRepository: CartApiImpl,
    private val storeProvider: StoreService2,
    private val userManager: UserManager,
    private val favoritesListRepository: FavoriteListRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val cartInteractor: QueuedCartInteractor,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val featureManager: FeatureFlagRepository,
    private val analyticsEngine: AnalyticsTracker,
    private val criteoClient: CriteoModule.CriteoApiDelegate,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Written only through setStoreIdValue; trackProductView picks the store-less tracking call
     * whenever this is null or empty.
     */
    private var storeId: String? = null
    private val pendingIds = mutableListOf<String>()

    /**
     * One-shot events such as errors, confirmations and login prompts; every post uses postValue
     * because most callers run on io threads.
     */
    private val eventChannel: LiveEvent<FindViewState> =
        LiveEvent<FindViewState>()
    /**
     * Filled only from the view store's stream, deduplicated there and again when read through
     * state.
     */
    private val stateLiveData =
        MutableLiveData<ProductDetailState>()

    /**
     * Built by the first loadProduct call; any method that touches it earlier, such as
     * setSelectedVariantIndex or onAction, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewStateStore: BehaviorModelStore<ProductDetailState>

    /**
     * Holds product, selected store and cart eligibility together; observeEligibilityState copies
     * its quantities and flags into the view state on every change.
     */
    private lateinit var eligibilityStore: BehaviorModelStore<EligibilityState>

    /**
     * Starts as "-1" and is replaced by each value from the cart id stream; it is passed as the
     * second argument of every product-view tracking call.
     */
    private var lastProductId = "-1"
    /**
     * Owns every subscription here and is also handed to the cart interactor through
     * getDisposable, so onCleared ends both sets at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * The cart session's listener: each cart brings the product's line into the state (the stepper
     * shows its quantity) and ends the loading; an add to the cart is confirmed, a failed change told.
     */
    private val cartListener = object : CartInteractor {
        override fun observeCart(data: Resource<Cart2>?) {
            // The session starts in init, before any product has created the store, so an early
            // cart would otherwise hit the lateinit.
            if (::viewStateStore.isInitialized) {
                // findByCode falls back to a new CartItem2 for the current product when the cart
                // is null, has no entries, or has no line with this product id.
                viewStateStore.updateState { state ->
                    state.copy(cartItem = data?.data?.entries?.findByCode(state.product.productId) ?: CartItem2(product = state.product))
                }
            }
            // The loading flag raised by addToCart is lowered here, even when the store does not
            // exist yet.
            eventChannel.postValue(FindViewState.Loading(false))
        }

        override fun processedRequest(request: CartRequest, data: Resource<CartEntry>) {
            // A failure of any request kind posts the error; only a successful add posts a
            // confirmation, so a successful update or removal posts nothing.
            if (data is Resource.Failure) {
                eventChannel.postValue(FindViewState.UpdateToCartFailedEvent(R.string.update_cart_error))
            } else if (request is CartRequest.AddRequest && data is Resource.Success) {
                eventChannel.postValue(FindViewState.AddToCartSuccessEvent(R.string.added_to_cart, R.string.view_cart))
            }
        }

        // The screen asks nothing more: a choking hazard's add is sent as it stands (its page shows the warning).
        override fun <T> throwChallenge(data: ContentAction<CartChallenge, T>) {
            (data.inputData as? CartChallenge.ChokingHazardChallenge)?.let {
                // Any other challenge type fails the safe cast and is dropped without a reply to
                // the interactor.
                cartInteractor.dispatchRequest(ContentAction.Accept(it.chokingDialogInfo.data, null))
            }
        }

        // Sharing this composite ties the interactor's subscriptions to this ViewModel's lifetime.
        override fun getDisposable(): CompositeDisposable = disposables
    }

    init {
        // Runs at construction, so a logged-in user's cart session is live before
        // loadProductIdentity is called.
        loadSession()
    }

    /**
     * Logs the throwable before posting, so the failure is recorded even when no observer takes
     * the event.
     */
    private fun postErrorEvent(throwable: Throwable, event: FindViewState) {
        Timber.e(throwable)
        eventChannel.postValue(event)
    }

    /**
     * Removes the product's current favorite and then looks for it in the list returned by the
     * repository. The predicate admits only a state with favoriteItem set, which the !! below
     * depends on.
     */
    private fun loadFavoriteForProduct(product: NamedProduct) {
        viewStateStore.takeState(predicate = { it.favoriteItem != null })
            .flatMapSingle { state ->
                favoritesListRepository.removeItem(state.favoriteItem!!)
                    .map { list ->
                        var itemToReturn: FavoriteListItem? = null
                        // The first match wins; when the removed product is no longer in the
                        // returned list, null is stored and the state shows it as not a favorite.
                        for (item in list) {
                            if (item.isSameItem(product)) {
                                itemToReturn = item
                                break
                            }
                        }

                        return@map Pair(product, itemToReturn)
                    }
                    .subscribeOn(Schedulers.io())
            }.subscribe(
                { (_, favoriteItem) ->
                    viewStateStore.updateState {
                        it.copy(
                            favoriteItem = favoriteItem,
                        )
                    }
                },
                { error ->
                    Timber.e(error)

                    // Uses the remove-from-favorites message with the shared list-removal title.
                    eventChannel.postValue(
                        FindViewState.UpdateShoppingOrFavoriteListFailed(
                            R.string.remove_from_favorites_error_message,
                            R.string.remove_from_list_error_title,
                        )
                    )
                },
            )
            .disposeWith(disposables)
    }

    /**
     * doOnSubscribe and doFinally wrap the call, so the loading state is cleared on success, on
     * error and on disposal alike.
     */
    private fun removeFromShoppingList(item: ProductIdentity) {
        shoppingListRepository.removeProduct(item)
            .doOnSubscribe {
                viewStateStore.updateState { state ->
                    LoadingStartReducer(state)
                }
            }
            .doFinally {
                viewStateStore.updateState { state ->
                    LoadingStopReducer(state)
                }
            }
            .map { list ->
                var itemToReturn: ShoppingListItem? = null
                // The product is matched against the list returned after the removal; a null
                // result clears shoppingListItem in the state.
                for (removedItem in list) {
                    if (removedItem.isSameItem(item)) {
                        itemToReturn = removedItem
                        break
                    }
                }

                return@map Pair(item, itemToReturn)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { (_, removedItem) ->
                    viewStateStore.updateState {
                        it.copy(
                            shoppingListItem = removedItem,
                        )
                    }
                },
                { error ->
                    Timber.e(error)
                    eventChannel.postValue(
                        FindViewState.UpdateShoppingOrFavoriteListFailed(
                            R.string.remove_from_list_error_message,
                            R.string.remove_from_list_error_title,
                        )
                    )
                }
            )
            .disposeWith(disposables)
    }

    /**
     * Loading(true) goes out first and is cleared by cartListener.observeCart once the interactor
     * delivers the next cart.
     */
    private fun addToCart(quantity: Double) {
        eventChannel.postValue(FindViewState.Loading(true))

        // Reads the current state so the add uses the loaded product and its isLoading flag rather
        // than values captured earlier.
        viewStateStore.takeState().subscribe(
            { state ->
                cartInteractor.addToCart(state.product, quantity, state.isLoading)
            },
            { error ->
                Timber.e(error)
            }
        ).disposeWith(disposables)
    }

    /**
     * The returned list is searched for the new entry, so the state holds the repository's own
     * item and not the one built here.
     */
    private fun addToFavorites(product: NamedProduct) {
        favoritesListRepository.addItem(FavoriteListItem(product))
            .map { list ->
                var itemToReturn: FavoriteListItem? = null
                // If the repository's list lacks the product, favoriteItem becomes null even
                // though the add reported success.
                for (item in list) {
                    if (item.isSameItem(product)) {
                        itemToReturn = item
                        break
                    }
                }

                return@map Pair(product, itemToReturn)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { (namedProduct, favoriteItem) ->
                    viewStateStore.updateState {
                        it.copy(favoriteItem = favoriteItem)
                    }
                    // Posted after the state update, so an observer reacting to the event already
                    // sees the item in the state.
                    eventChannel.postValue(FindViewState.FavoriteListItemAdded(namedProduct))
                },
                { error ->
                    Timber.e(error)
                    eventChannel.postValue(
                        FindViewState.UpdateShoppingOrFavoriteListFailed(
                            R.string.add_to_favorites_error_message,
                            R.string.add_to_list_error_title,
                        )
                    )
                },
            )
            .disposeWith(disposables)
    }

    /**
     * A favorites View action only asks the screen to navigate; no repository is called.
     */
    private fun emitProductEvent(product: NamedProduct) {
        eventChannel.postValue(FindViewState.ViewOnFavoriteList(product))
    }

    /**
     * Same shape as removeFromShoppingList but uses the Show/Hide loading reducers instead of
     * LoadingStart/LoadingStop.
     */
    private fun addToShoppingList(product: NamedProduct) {
        shoppingListRepository.addItems(listOf(ShoppingListItem(product)))
            .doOnSubscribe {
                viewStateStore.updateState { state ->
                    ShowLoadingReducer(state)
                }
            }
            .doFinally {
                viewStateStore.updateState { state ->
                    HideLoadingReducer(state)
                }
            }
            .map { list ->
                var itemToReturn: ShoppingListItem? = null
                for (item in list) {
                    if (item.isSameItem(product)) {
                        itemToReturn = item
                        break
                    }
                }
                return@map Pair(product, itemToReturn)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { (namedProduct, listItem) ->
                    viewStateStore.updateState {
                        it.copy(shoppingListItem = listItem)
                    }
                    eventChannel.postValue(FindViewState.ShoppingListItemAdded(namedProduct))
                    // Success reports the add-to-shopping-list action for this page and section.
                    analyticsEngine.trackEventWithItems(
                        createAction("event: products: add to shopping list"),
                        createPage("product detail page"),
                        createSection("mperks"),
                    )
                },
                { error ->
                    Timber.e(error)
                    // On failure the state passes through ResetProductReducer before the error
                    // event is posted.
                    viewStateStore.updateState {
                        ResetProductReducer(it)
                    }
                    eventChannel.postValue(
                        FindViewState.UpdateShoppingOrFavoriteListFailed(
                            R.string.add_to_list_error_message,
                            R.string.add_to_list_error_title,
                        )
                    )
                    // Failure reports the same action as success, followed by a separate state
                    // event that carries an error message extra.
                    analyticsEngine.trackEventWithItems(
                        createAction("event: products: add to shopping list"),
                        createPage("product detail page"),
                        createSection("mperks"),
                    )
                    analyticsEngine.trackEventWithItems(
                        createState("Selrinex:ShoppingList:PDP"),
                        createExtra(
                            "errorMessage",
                            "add to shopping list error",
                        ),
                    )
                },
            )
            .disposeWith(disposables)
    }

    /**
     * Posts the navigation event and tracks the view action; the state is not changed.
     */
    private fun onViewOnShoppingList(product: NamedProduct) {
        eventChannel.postValue(FindViewState.ViewOnShoppingList(product))
        analyticsEngine.trackEventWithItems(
            createAction("event: products: view on shopping list"),
            createPage("product detail page"),
            createSection("mperks"),
        )
    }

    /**
     * Every value from the cart id stream is passed to setStoreId for the rest of this ViewModel's
     * life.
     */
    private fun observeSelectedStore() {
        cartRepository.cartIdStream
            .subscribeOn(Schedulers.io())
            .subscribe { setStoreId(it) }
            .disposeWith(disposables)
    }

    private fun setStoreId(store: String) {
        // The value lands in lastProductId, not in storeId, and is what trackProductView later
        // forwards.
        lastProductId = store
    }

    private fun loadProduct(
        nameProduct: ProductIdentity,
        productFullDetails: ProductFullDetails,
    ) {
        // On success the product, selected store, nutrition label and cart line are all replaced
        // in one state update.
        productsRepository.loadProductDetails(
            nameProduct.productId
        ).subscribeOn(Schedulers.io()).subscribe(
            { details ->
                viewStateStore.updateState { state ->
                    state.copy(
                        product = details,
                        selectedStore = storeProvider.getSelectedStore(),
                        nutritionLabel =
                            details.nutritionLabel?.let { if (it.isEmpty()) null else it }
                                ?.let {
                                    // A null or empty label becomes null; any other label is
                                    // wrapped, so an empty label leaves the state with no
                                    // nutrition section.
                                    ProductNutritionLabelDecorator(it)
                                },
                        cartItem = state.cartItem.let {
                            // A line with entryNumber -1, such as the placeholder from the initial
                            // state, is swapped for a fresh CartItem2 of the loaded details; a
                            // real cart line is kept.
                            if (it.entryNumber != -1) it else null
                        } ?: CartItem2(product = details)
                    )
                }
                // The cart already held by the eligibility store is kept while product and store
                // are refreshed.
                eligibilityStore.updateState {
                    EligibilityState(
                        details,
                        storeProvider.getSelectedStore(),
                        it.cart,
                    )
                }

                // Tracked only after the details arrive; a failed load posts ProductLoadError and
                // tracks nothing.
                trackProductView(details)
            },
            { error ->
                postErrorEvent(
                    error,
                    FindViewState.ProductLoadError(
                        nameProduct,
                        R.string.products_loading_failed,
                    )
                )
            },
        ).disposeWith(disposables)
    }

    /**
     * Both branches run the same product-view call inside the tracker's callback; they differ only
     * in whether a store id is present.
     */
    private fun trackProductView(details: ProductFullDetails) {
        if (storeId.isNullOrEmpty()) {
            analyticsEngine.trackStateWithoutStore(createState("Product Details Analytics")) {
                criteoClient.trackProductView(details, lastProductId)
            }
        } else {
            analyticsEngine.trackState(createState("Product Details Analytics")) {
                criteoClient.trackProductView(details, lastProductId)
            }
        }
    }

    private fun loadEligibility() {
        // A cart state with null data is skipped, so the eligibility store keeps the last cart it
        // received.
        cartRepository.streamCartState()
            .subscribeOn(Schedulers.io())
            .subscribe { content ->
                val storeEligibility = content.data
                if (storeEligibility != null) {
                    eligibilityStore.updateState {
                        EligibilityState(it.product, storeProvider.getSelectedStore(), storeEligibility)
                    }
                }
            }
            .disposeWith(disposables)
    }

    /**
     * Creates the state stores on first use, then loads the product and, for a logged-in user, the lists.
     */
    private fun loadProduct(nameProduct: ProductIdentity) {
        // An identity that is already ProductFullDetails is used as is; otherwise a bare instance
        // carrying only the id seeds the state until the network details arrive.
        val fullDetails = nameProduct as? ProductFullDetails ?: ProductFullDetails(productId = nameProduct.productId)

        // Only the first call creates the store; later calls reuse it, so loading another product
        // updates the same state and stream.
        if (!::viewStateStore.isInitialized) {
            viewStateStore =
                BehaviorModelStore(
                    ProductDetailState(
                        product = fullDetails,
                        selectedStore = storeProvider.getSelectedStore(),
                        cartItem = CartItem2(product = fullDetails),
                        isSpecialBuyFeatureOn = featureManager.isEnabled(Feature.SpecialBuy),
                    )
                )
            // initialize live data
            val subscribe =
                viewStateStore.modelState().distinctUntilChanged().subscribeOn(Schedulers.io()).subscribe({
                    // postValue is needed because this subscription runs on an io thread.
                    stateLiveData.postValue(it)
                }, { Timber.e(it) })
            subscribe.disposeWith(disposables)
        }

        // Created once, seeded with the identity and the selected store and without a cart.
        if (!::eligibilityStore.isInitialized) {
            eligibilityStore =
                BehaviorModelStore(
                    EligibilityState(nameProduct, storeProvider.getSelectedStore())
                )
        }

        loadProduct(nameProduct, fullDetails)

        // Started only after both stores exist, because each eligibility change writes into the
        // view state.
        observeEligibilityState()

        // Logged-out users get only the product; the cart, lists and eligibility streams are not
        // started.
        if (userManager.isLoggedIn()) {
            loadLists()
        }
    }

    /**
     * A logged-out user gets an empty list, which leaves favoriteItem null in onFavoritesLoaded.
     */
    fun loadFavoritesList() {
        (if (userManager.isLoggedIn())
            favoritesListRepository.getList() else Single.just(
            emptyList(),
        ))
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onFavoritesLoaded(it) },
                { onFavoritesError(it) },
            )
            .disposeWith(disposables)
    }

    /**
     * The first favorite matching the current product is stored, or null when none matches.
     */
    private fun onFavoritesLoaded(lists: List<FavoriteListItem>) {
        viewStateStore.updateState { currentState ->
            var favoriteItem: FavoriteListItem? = null

            for (item in lists) {
                if (item.isSameItem(currentState.product)) {
                    favoriteItem = item
                    break
                }
            }

            currentState.copy(
                favoriteItem = favoriteItem,
            )
        }
    }

    /**
     * Clears the cart message in the state and posts the unavailable message with 0 in place of a
     * title resource.
     */
    private fun onFavoritesError(throwable: Throwable) {
        Timber.e(throwable)
        viewStateStore.updateState {
            ClearCartMessageReducer(it)
        }
        eventChannel.postValue(
            FindViewState.UpdateShoppingOrFavoriteListFailed(
                R.string.selrinex_favorite_list_service_unavailable,
                0,
            )
        )
    }

    fun loadShoppingListItems() {
        loadShoppingList()
    }

    /**
     * A logged-out user gets an empty list, which clears shoppingListItem, and the loading
     * reducers wrap this load too.
     */
    private fun loadShoppingList() {
        (
            if (userManager.isLoggedIn()) shoppingListRepository.loadItems() else Single.just(
                    emptyList()
                )
            )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                viewStateStore.updateState { state ->
                    LoadingStartReducer(state)
                }
            }
            .doFinally {
                viewStateStore.updateState { state ->
                    LoadingStopReducer(state)
                }
            }
            .subscribe(
                { onShoppingListLoaded(it) },
                { onShoppingListError(it) },
            )
            .disposeWith(disposables)
    }

    /**
     * Same handling as onFavoritesError, using the shopping list unavailable message and 0 for the
     * title.
     */
    private fun onShoppingListError(throwable: Throwable) {
        Timber.e(throwable)
        viewStateStore.updateState {
            ClearCartMessageReducer(it)
        }
        eventChannel.postValue(
            FindViewState.UpdateShoppingOrFavoriteListFailed(
                R.string.selrinex_shopping_list_service_unavailable,
                0,
            )
        )
    }

    /**
     * The first shopping list entry matching the current product is stored, or null when none
     * matches.
     */
    private fun onShoppingListLoaded(it: List<ShoppingListItem>) {
        viewStateStore.updateState { currentState ->
            var shoppingListItem: ShoppingListItem? = null

            for (item in it) {
                if (item.isSameItem(currentState.product)) {
                    shoppingListItem = item
                    break
                }
            }

            currentState.copy(
                shoppingListItem = shoppingListItem,
            )
        }
    }

    /**
     * Asks the interactor to refresh the cart, then starts the count, cart id, favorites, shopping
     * list and cart eligibility streams.
     */
    private fun loadLists() {
        cartInteractor.refreshCart()
        observeCartCount()
        observeSelectedStore()
        loadFavoritesList()
        loadShoppingList()
        loadEligibility()
    }

    private fun observeEligibilityState() {
        eligibilityStore.modelState()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    updateEligibilityState(it)
                },
                {
                    Timber.e(it)
                }
            )
            .disposeWith(disposables)
    }

    /**
     * Only the two quantities and two eligibility flags are copied; the rest of the view state is
     * left as it was.
     */
    private fun updateEligibilityState(eligibility: EligibilityState) {
        viewStateStore.updateState {
            it.copy(
                pickupQuantity = eligibility.pickupQuantity,
                deliveryQuantity = eligibility.deliveryQuantity,
                isPickupEligible = eligibility.isPickupEligible,
                isDeliveryEligible = eligibility.isDeliveryEligible,
            )
        }
    }

    /**
     * Each count from the cart repository replaces itemCount in the view state.
     */
    private fun observeCartCount() {
        cartRepository.streamCartCount().subscribeOn(Schedulers.io())
            .subscribe(
                {
                    viewStateStore.updateState { state ->
                        state.copy(itemCount = it)
                    }
                },
                {
                    Timber.e(it)
                },
            )
            .disposeWith(disposables)
    }

    /**
     * A resume after logout does nothing, because loadSession checks login first.
     */
    override fun onResume(owner: LifecycleOwner) {
        loadSession()
    }

    private fun loadSession() {
        if (!userManager.isLoggedIn()) return
        // Registers cartListener, so the cart, request results and challenges for this session
        // come back through it.
        cartInteractor.start(false, cartListener)
    }

    fun loadProductIdentity(
        productId: ProductIdentity,
    ) {
        // Records the product id and the provider's storeCount as crash report keys before loading
        // begins.
        firebaseCrashlytics.setCustomKey("PRODUCT_ID", productId.productId)
        firebaseCrashlytics.setCustomKey("STORE_ID", storeProvider.storeCount)

        loadProduct(productId)
    }

    /**
     * The index goes to QuantityReducer, which produces the new state from the current one.
     */
    fun setSelectedVariantIndex(index: Int) {
        viewStateStore.updateState { state ->
            QuantityReducer(index)(state)
        }
    }

    fun getStoreId() = storeId

    fun setStoreIdValue(value: String?) {
        storeId = value
    }

    fun getPendingIds(): List<String> = pendingIds

    /**
     * Disposes every subscription, including those the cart interactor added through
     * getDisposable.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    val events: LiveData<FindViewState>
        get() = eventChannel

    /**
     * Each read wraps stateLiveData in a new deduplicating LiveData, so an observer should get it
     * once and keep it.
     */
    val state: LiveData<ProductDetailState>
        get() = stateLiveData.distinctUntilChanged()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Only Add needs a login; Remove and View run for anyone, and any other request type throws
     * NotImplementedError.
     */
    fun onManagedListRequest(action: ManagedListRequest) {
        when (action) {
            is ManagedListRequest.Add -> {
                if (checkLoginRequired(R.string.add_to_list_requires_login)) {
                    addToShoppingList(action.product)
                }
            }

            is ManagedListRequest.Remove -> {
                removeFromShoppingList(action.product)
            }

            is ManagedListRequest.View -> {
                onViewOnShoppingList(action.product)
            }

            else -> throw kotlin.NotImplementedError("${ProductDetailViewModel::class.simpleName} does not handle ${action::class.simpleName}")
        }
    }

    /**
     * Only Add needs a login; Remove goes through loadFavoriteForProduct, and View posts a
     * navigation event.
     */
    fun onManagedListAction(action: ManagedListAction) {
        when (action) {
            is ManagedListAction.Add -> {
                if (checkLoginRequired(R.string.add_to_list_requires_login)) {
                    addToFavorites(action.product)
                }
            }
            is ManagedListAction.Remove -> {
                loadFavoriteForProduct(action.product)
            }
            is ManagedListAction.View -> {
                emitProductEvent(action.product)
            }
        }
    }

    /**
     * Reset reloads the shopping list, UpdateEntry adds to the cart, and IsFromCLP writes a state
     * field through StateFieldReducer.
     */
    fun onAction(action: SearchEvent) {
        when (action) {
            is SearchEvent.Reset -> {
                loadShoppingList()
            }

            is SearchEvent.UpdateEntry -> {
                if (checkLoginRequired(R.string.add_to_cart_requires_login)) {
                    // Reads the last value posted to stateLiveData; when the cart holds a
                    // special-buy item, a delivery notice is posted and nothing is added.
                    if (stateLiveData.value?.isCartSpecialBuy == true) {
                        eventChannel.postValue(
                            FindViewState.SpecialBuyDeliveryMessage(
                                R.string.special_buy_delivery_title,
                                R.string.special_buy_delivery_message,
                                R.string.alert_dialog_ok,
                            )
                        )
                    } else {
                        addToCart(action.quantityRequested)
                    }
                }
            }

            is SearchEvent.IsFromCLP -> {
                viewStateStore.updateState { state ->
                    StateFieldReducer(action)(state)
                }
            }
        }
    }

    /**
     * Returns true for a logged-in user; otherwise it posts RequireLogin with the given message
     * and returns false, so callers just skip their action.
     */
    private fun checkLoginRequired(@StringRes message: Int): Boolean {
        if (userManager.isLoggedIn()) {
            return true
        }

        eventChannel.postValue(FindViewState.RequireLogin(message))
        return false
    }

    companion object
}
