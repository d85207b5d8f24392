/*
 * Backs a product search screen by turning SearchAction inputs into updates of one ViewState held
 * in a BehaviorModelStore, whose changes are posted to LiveData, plus one-shot ViewEvents sent
 * through a LiveEvent. At construction it subscribes on the io scheduler to type-ahead suggestions
 * and, only for a logged-in user, to the cart count and cart streams, and it registers every Rx
 * subscription in disposables so that onCleared can drop them. A separate replay-one shared flow
 * holds the latest filter and sort query pushed by a child view. OpenFilterAndSortAction reads
 * that query, and at most one collector, registered through FilterAndSortCollectorForSharedFlow,
 * receives it.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.CartService
import com.selrinex.mobile.digitalshopping.api.timeslots.FulfillmentSlotRepository
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.findFirstAvailableSlot
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.selrinex.activity.home.legacy.decorators.FulfillmentBarDecorator
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductAnalytics
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.query.SearchResult2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Also a lifecycle observer, but only onCreate is overridden, and it fires only if some owner
 * registers this instance.
 */
class SearchProductViewModel(
    private val productsRepository: ProductRepository,
    private val timeSlotRepository: FulfillmentSlotRepository,
    private val userManager: UserManager,
    private val productAnalytics: ProductAnalytics,
    featureManager: FeatureFlagRepository,
    cartRepository: CartService,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Holds the Rx subscriptions made in init and in handleCartResource;
     * CompositeDisposable.clear() disposes them but leaves the container usable.
     */
    val disposables = CompositeDisposable()

    // Replay buffer is used so we can store one filter and sort query from the child view
    // This way the child view will always get the most current filter query state
    private val filterAndSortState: MutableSharedFlow<SearchResult2.Search> = MutableSharedFlow(replay = 1)
    private val filterAndSortFlow: SharedFlow<SearchResult2.Search> = filterAndSortState.asSharedFlow()

    /**
     * Recent searches and login status are read once here, so the initial state reflects the user
     * as of construction.
     */
    private val viewStateStore =
        BehaviorModelStore(
            ViewState(
                recentSearches = RecentSearches(userManager.getRecentSearches()),
                searchSuggestions = SearchSuggestions(emptyList()),
                cartDecorator = CartDecorator(
                    isAuthenticated = userManager.isLoggedIn()
                ),
            ),
        )

    /**
     * Fed through postValue because store emissions are subscribed on an io thread, and postValue
     * accepts values from any thread.
     */
    private val viewStateData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateData

    /**
     * LiveEvent delivers each value once, and assigning value must happen on the main thread, so
     * onAction and onCreate need to be called from it.
     */
    private val eventsSource = LiveEvent<ViewEvent>()
    val events: LiveData<ViewEvent>
        get() = eventsSource

    init {
        // Login is checked only once, so a user who is logged out at construction never gets cart
        // quantity or fulfillment bar updates and keeps the ViewState defaults.
        if (userManager.isLoggedIn()) {
            // distinctUntilChanged keeps repeated identical counts from triggering another state
            // update.
            cartRepository.cartCountStream
                .distinctUntilChanged()
                .subscribeOn(
                    Schedulers.io(),
                ).subscribe(
                    this::setCartQuantity,
                    { Timber.e(it) },
                ).disposeWith(disposables)

            cartRepository.shoppingCartStream
                .distinctUntilChanged()
                .subscribeOn(
                    Schedulers.io(),
                ).subscribe(
                    this::handleCartResource,
                    { Timber.e(it) },
                ).disposeWith(disposables)
        }
        // Subscribed whatever the login state is; setSuggestions drops results that arrive while
        // the search term is blank.
        productsRepository.typeAheadSuggestionsStream.map { SearchSuggestions(it.suggestions) }
            .subscribeOn(
                Schedulers.io(),
            ).subscribe(
                this::setSuggestions,
                { Timber.e(it) },
            ).disposeWith(disposables)
        // Every state change in the store is mirrored into viewStateData, which is what observers
        // of viewState see.
        viewStateStore.modelState()
            .subscribeOn(
                Schedulers.io(),
            ).subscribe(
                viewStateData::postValue,
                { Timber.e(it) },
            ).disposeWith(disposables)
    }

    private fun clearRecentSearches() {
        userManager.setRecentSearches(emptyList(), true)
        // Clears both the persisted list and the in-memory state, so the screen and storage agree
        // without a reload.
        viewStateStore.updateState { it.copy(recentSearches = RecentSearches()) }
    }

    private fun launchFilterAndSort() {
        // Reads the replay cache without suspending, so if no UpdateFacetBuffer has been emitted
        // yet the action does nothing.
        val filterAndSortQuery = filterAndSortState.replayCache.lastOrNull()
        if (filterAndSortQuery != null) {
            eventsSource.value = ViewEvent.LaunchFilterAndSort(filterAndSortQuery)
        }
    }

    private fun setCartQuantity(quantity: Int) {
        viewStateStore.updateState { state ->
            state.copy(cartDecorator = state.cartDecorator.copy(quantity = quantity))
        }
    }

    /**
     * For example, if the state holds "milk" with querySubmitted true, the term "milk" keeps it
     * true, while "milk " sets it false because the strings differ.
     */
    private fun updateSearchTerm(searchTerm: String) {
        if (searchTerm.isNotBlank()) {
            viewStateStore.updateState {
                // A submitted query stays submitted only while the term is unchanged; a new term
                // clears it, and the type-ahead query is still sent either way.
                it.copy(searchTerm = searchTerm, querySubmitted = it.querySubmitted && searchTerm == it.searchTerm)
            }
            productsRepository.submitTypeAheadQuery(searchTerm)
        } else {
            // A blank term sends no type-ahead query and empties suggestions right away, so
            // contentMode falls back to recent searches or the empty mode.
            viewStateStore.updateState {
                it.copy(searchSuggestions = SearchSuggestions(), searchTerm = searchTerm, querySubmitted = false)
            }
        }
    }

    /**
     * Ignores resources whose data is null. Each cart emission starts a new cached slot lookup,
     * and the fulfillment bar is built from the first available slot, or from null when the slot
     * resource has no data.
     */
    fun handleCartResource(shoppingCartResource: Resource<Cart2?>) {
        shoppingCartResource.data?.let { cart ->
            timeSlotRepository.getCachedFulfillmentSlots(cart).subscribeOn(Schedulers.io()).subscribe(
                { resource ->
                    viewStateStore.updateState { it.copy(fulfillmentBarDecorator = FulfillmentBarDecorator.decorate(cart, resource.data?.findFirstAvailableSlot())) }
                },
                {
                    Timber.e(it)
                },
            ).disposeWith(disposables)
        }
    }

    private fun setSuggestions(suggestions: SearchSuggestions) {
        // Checks the term at the time the result arrives, not when the query was sent. If the user
        // types "ap" and then clears the field, a late "ap" response leaves the suggestions empty.
        viewStateStore.updateState { oldState ->
            val suggestionsData = suggestions.takeIf { oldState.searchTerm.isNotBlank() }
            oldState.copy(searchSuggestions = suggestionsData ?: SearchSuggestions())
        }
    }

    private suspend fun emitFilterAndSortQuery(query: SearchResult2.Search) {
        filterAndSortState.emit(query)
    }

    fun onAction(action: SearchAction) {
        when (action) {
            // Same path as a blank SearchStartedAction, including clearing querySubmitted.
            SearchAction.ClearSearchAction -> updateSearchTerm("")
            is SearchAction.SearchStartedAction -> updateSearchTerm(action.searchTerm)
            // Focus is requested before the keyboard is shown; cancelling hides the keyboard
            // before dismissing.
            SearchAction.FocusSearchAction -> {
                eventsSource.value = ViewEvent.FocusSearchEvent
                eventsSource.value = ViewEvent.ToggleKeyboardEvent(true)
            }
            SearchAction.CancelSearchAction -> {
                eventsSource.value = ViewEvent.ToggleKeyboardEvent(false)
                eventsSource.value = ViewEvent.DismissSearchEvent
            }
            SearchAction.ScanUpcAction -> eventsSource.value = ViewEvent.ScanUpcEvent
            is SearchAction.CompleteSearchAction -> {
                eventsSource.value = ViewEvent.ToggleKeyboardEvent(false)
                (action.takeIf { it.isSuggestion })?.let {
                    productAnalytics.trackSearchSuggestion(it.searchTerm, it.originalTerm)
                }
                viewStateStore.updateState {
                    it.copy(
                        searchTerm = action.searchTerm,
                        querySubmitted = true,
                        isScannedUpc = action.isScannedUpc,
                    )
                }
            }
            is SearchAction.AutoFillSearchAction -> {
                productAnalytics.trackSearchSuggestion(
                    query = action.searchTerm,
                    originalQuery = action.originalQuery,
                )
                // Appends a space, so picking "apple" gives "apple ". Unlike updateSearchTerm, no
                // type-ahead query is sent and the current suggestions stay in place.
                viewStateStore.updateState { it.copy(searchTerm = "${action.searchTerm} ", querySubmitted = false) }
            }
            SearchAction.ClearRecentSearchesAction -> clearRecentSearches()
            // Re-reads persisted recent searches, for example after they change elsewhere.
            SearchAction.ReloadRecentSearchesAction -> viewStateStore.updateState {
                it.copy(
                    recentSearches = RecentSearches(
                        userManager.getRecentSearches(),
                    ),
                )
            }
            SearchAction.OpenFilterAndSortAction -> launchFilterAndSort()
            is SearchAction.UpdateFacetBuffer -> {
                // With replay 1 and no extra buffer, emit can suspend while a collector is still
                // busy, so it runs in viewModelScope. Only the newest query is kept for replay.
                viewModelScope.launch {
                    emitFilterAndSortQuery(action.query)
                }
            }
            is SearchAction.FilterAndSortCollectorForSharedFlow -> {
                // Registers only when no collector is active. The collector immediately receives
                // the replayed query, if there is one, then each later emission, until
                // viewModelScope is cancelled when the view model is cleared.
                if (filterAndSortState.subscriptionCount.value < 1) {
                    viewModelScope.launch {
                        filterAndSortState.collect {
                            action.collector(it)
                        }
                    }
                } else {
                    // This should never be hit if each call of SearchProductView uses a new searchProductViewModel
                    // Each filter and sort request will collect from the root searchProductViewModel replay buffer
                    // Allowing multiple collectors on the same buffer causes the last collector to be dropped
                    Timber.d(
                        "SearchProductViewModel attempted to register multiple collectors on the Filter and Sort" +
                            " replay buffer. This means the last collector was dropped!! Please only use one " +
                            "collector for the direct view child.",
                    )
                }
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes the Rx subscriptions. The framework cancels viewModelScope, which ends the
        // filter and sort collector.
        disposables.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Asks for the keyboard as soon as the observed owner is created.
        eventsSource.value = ViewEvent.ToggleKeyboardEvent(shouldShow = true)
    }

    sealed class SearchAction {
        object ClearSearchAction : SearchAction()
        data class SearchStartedAction(val searchTerm: String) : SearchAction()
        /**
         * searchTerm defaults to originalTerm, so the two differ only when a suggestion replaces
         * what the user typed. That pair is what gets tracked.
         */
        data class CompleteSearchAction(
            val originalTerm: String,
            val searchTerm: String = originalTerm,
            val isScannedUpc: Boolean = false,
            val isSuggestion: Boolean = false,
        ) : SearchAction()
        data class AutoFillSearchAction(val searchTerm: String, val originalQuery: String) : SearchAction()

        object FocusSearchAction : SearchAction()
        object CancelSearchAction : SearchAction()
        object ScanUpcAction : SearchAction()
        object ClearRecentSearchesAction : SearchAction()
        object ReloadRecentSearchesAction : SearchAction()
        object OpenFilterAndSortAction : SearchAction()
        data class UpdateFacetBuffer(val query: SearchResult2.Search) : SearchAction()
        data class FilterAndSortCollectorForSharedFlow(val collector: (SearchResult2.Search) -> Unit) :
            SearchAction()
    }

    /**
     * Immutable snapshot. contentMode is computed in the constructor, so each copy made in
     * updateState recomputes it.
     */
    data class ViewState(
        val recentSearches: RecentSearches = RecentSearches(emptyList()),
        val searchSuggestions: SearchSuggestions,
        val searchTerm: String = "",
        val querySubmitted: Boolean = false,
        val isScannedUpc: Boolean = false,
        val cartDecorator: CartDecorator = CartDecorator(),
        val fulfillmentBarDecorator: FulfillmentBarDecorator = FulfillmentBarDecorator(),
    ) {
        /**
         * Recents ["tea"] with no suggestions gives RecentSearches. Any non-empty suggestions list
         * gives SearchSuggestion, whether or not recents exist. Both empty gives NoRecentSearches.
         */
        val contentMode: ContentMode = when {
            recentSearches.recentsList.isNotEmpty() && searchSuggestions.suggestionsList.isEmpty() -> ContentMode.RecentSearches
            recentSearches.recentsList.isEmpty() && searchSuggestions.suggestionsList.isNotEmpty() -> ContentMode.SearchSuggestion
            searchSuggestions.suggestionsList.isNotEmpty() -> ContentMode.SearchSuggestion
            else -> ContentMode.NoRecentSearches
        }
    }

    sealed class ViewEvent {
        data class ToggleKeyboardEvent(val shouldShow: Boolean) : ViewEvent()

        object FocusSearchEvent : ViewEvent()

        object DismissSearchEvent : ViewEvent()

        object ScanUpcEvent : ViewEvent()

        /**
         * Carries the query read from the replay cache so the filter and sort screen opens with
         * the current selection.
         */
        data class LaunchFilterAndSort(val filterAndSortState: SearchResult2.Search) : ViewEvent()
    }

    /**
     * Decides which list the screen shows, as derived in ViewState.contentMode.
     */
    enum class ContentMode {
        SearchSuggestion,
        RecentSearches,
        NoRecentSearches,
    }
}
