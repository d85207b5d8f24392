/*
 * Fetches suggested substitutes for one cart item, filters them and publishes them as UI state,
 * then replaces the item in the cart with the product the user selects. Every state change goes
 * through viewStateStore, and a subscription made in init copies each state into liveViewState;
 * one-shot outcomes such as errors, success or "already in cart" go out through liveEvents
 * instead. startSubstitution must run before substituteSelected, because it sets the lateinit
 * itemToSubstitute that the filtering and the substitution both read. Cart callbacks arrive
 * through the CartInteractor interface, and all Rx subscriptions share one CompositeDisposable
 * that is cleared in onCleared.
 */
package com.selrinex.mobile.selrinex.activity.substitution

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.models.products.createProductQuantity
import com.selrinex.mobile.core.util.content.ContentAction
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.content.Resource.Failure
import com.selrinex.mobile.core.util.content.Resource.Success
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.digitalshopping.api.cart.CartApiImpl
import com.selrinex.mobile.digitalshopping.api.cart.ItemAlreadyInCartException
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.digitalshopping.domain.models.CartEntry
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.CartItem
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartChallenge
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartRequest
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.selrinex.mobile.products.models.SuggestedProduct
import com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Manages async operations for finding a product substitution for an item.
 */
class FindSubstitutionViewModel(
    private val repository: SuggestedProductsRepository,
    private val cartRepository: CartApiImpl,
    private val cartInteractor: QueuedCartInteractor,
) : ViewModel(), DefaultLifecycleObserver, CartInteractor {

    // item to substitute
    private lateinit var itemToSubstitute: CartItem

    // Combined observables to dispose later
    private val disposables = CompositeDisposable()
    /**
     * Single source of truth for the screen; each change is a copy of the current ViewState made
     * inside updateState.
     */
    private val viewStateStore = BehaviorModelStore(
        ViewState(),
    )

    /**
     * Events go here rather than into ViewState so that an error or completion is delivered as a
     * one-off, not kept as state.
     */
    private val liveEvents = LiveEvent<ViewEvent>()

    /** Events that the activity should consume */
    val events: LiveData<ViewEvent>
        get() = liveEvents

    /**
     * Written with postValue because store updates can come from io-scheduler threads.
     */
    private val liveViewState = MutableLiveData<ViewState>()

    /** All of the states to display of UI */
    val viewState: LiveData<ViewState>
        get() = liveViewState

    init {
        // Mirrors every store emission into the LiveData and logs stream errors; adding it to
        // disposables ties its lifetime to onCleared.
        viewStateStore.modelState()
            .subscribe(liveViewState::postValue, Timber::e)
            .disposeWith(disposables)

        // Register with the cart interactor and refresh the cart
        cartInteractor.run {
            // Registers this view model as the listener, so observeCart, processedRequest and
            // throwChallenge receive the interactor's callbacks.
            start(listener = this@FindSubstitutionViewModel)
            refreshCart()
            clearCart(true)
        }
    }

    /**
     * Starts the search for suggested substitutes
     */
    fun startSubstitution(
        item: CartItem,
        quantityToFetch: Int,
        substituteMode: SubstitutionTrigger,
    ) {
        // Loading is cleared later by handleSuggestions on Success or by showError on any failure
        // path.
        setLoading(true)

        // Kept for the filters in handleSuggestions and for building both products in
        // substituteSelected.
        this.itemToSubstitute = item

        // Runs on the io scheduler, so both handlers run off the main thread.
        repository.getSuggestedProducts(
            item.product.productId,
            quantityToFetch,
        )
            .subscribeOn(Schedulers.io())
            .subscribe(::handleSuggestions, ::onSuggestionsError)
            .disposeWith(disposables)
    }

    private fun onSuggestionsError(throwable: Throwable) {
        Timber.e(throwable)
        showError(
            R.string.substitution_error_title,
            R.string.substitution_error_retrieving_body,
        )
    }

    /**
     * Only Success and Failure are handled; each suggestion must pass every filter, and the first
     * four that pass are kept in repository order.
     */
    private fun handleSuggestions(result: Resource<List<SuggestedProduct>>) {
        if (result is Success) {
            val selectedItemIsPound = "pound".equals(
                this.itemToSubstitute.product.itemUnitOfMeasure,
                true,
            )
            // Base filters: not out of stock, and not the very product being replaced (ids
            // compared ignoring case).
            val filters = mutableListOf(InStockFilter, { item: SuggestedProduct? ->
                !item?.id
                    .equals(
                        this.itemToSubstitute.product.productId,
                        true,
                    )
            })

            // Availability is required of suggestions only when the original product is
            // purchasable.
            if (this.itemToSubstitute.product.purchasable) {
                filters.add(AvailableFilter)
            }

            // Unit match, e.g. an original with unit "Pound" keeps only suggestions whose unit is
            // "lb" or "LB", and an original in "each" keeps every suggestion not in "lb".
            if (selectedItemIsPound) {
                filters.add(PoundFilter)
            } else {
                filters.add(NonPoundFilter)
            }

            // Ensure the suggested item is not out of stock and that the suggestion is the same
            //  unit type.
            val list = result.data?.filter { item: SuggestedProduct? ->
                filters.all { predicate -> predicate(item) }
            }?.take(4)
                ?.map { product: SuggestedProduct ->
                    SuggestedItemDecorator.fromSuggestedProduct(product)
                } ?: emptyList()

            // Suggestions and the end of loading are set in one copy, so the UI never sees the new
            // list while still loading.
            viewStateStore.updateState {
                it.copy(
                    productSuggestions = list,
                    loadingState = LoadingState(false),
                )
            }
        } else if (result is Failure) {
            showError(
                R.string.substitution_error_title,
                R.string.substitution_error_retrieving_body,
            )
        }
    }

    private fun stopLoading() {
        setLoading(false)
    }

    /**
     * Any result other than Success counts as a failed substitution.
     */
    private fun onSubstituteResult(result: Resource<*>) {
        if (result is Success) {
            liveEvents.postValue(ViewEvent.Substituted)
        } else {
            showError(
                R.string.substitution_error_title,
                R.string.substitution_error_substituting_body,
            )
        }
    }

    /**
     * A null resource is ignored, and a Failure is only logged.
     */
    override fun observeCart(updatedCartResource: Resource<Cart2>?) {
        if (updatedCartResource == null) {
            return
        }
        if (updatedCartResource is Failure) {
            Timber.e(updatedCartResource.error, "Resource.Failure<Cart>")
        } else if (updatedCartResource is Success) {
            val cart = updatedCartResource.data
        } else {
            Timber.d("What else can it be?")
        }
    }

    override fun processedRequest(
        processedRequest: CartRequest,
        entryChange: Resource<CartEntry>,
    ) {
        // Do nothing for now at the vm level
    }

    override fun <T> throwChallenge(challenge: ContentAction<CartChallenge, T>) {
        // Do nothing for now at the vm level
    }

    /**
     * A duplicate item gets its own event instead of the generic error; the rest fall back to
     * showError.
     */
    private fun onSubstituteError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable is ItemAlreadyInCartException) {
            liveEvents.postValue(ViewEvent.AlreadyInCart)
        } else {
            showError(
                R.string.substitution_error_title,
                R.string.substitution_error_substituting_body,
            )
        }
    }

    /**
     * Marks exactly the suggestions whose id equals the tapped one; toMutableList copies only the
     * list, so isSelected changes on the same decorator objects the previous state holds.
     */
    fun selectProduct(item: SuggestedItemDecorator) {
        viewStateStore.updateState { viewState ->

            // Update the list to reflect the selected item.
            val suggestions = viewState.productSuggestions.toMutableList()
            suggestions.forEach { product ->
                product.isSelected = product.id == item.id
            }

            viewState.copy(
                productSuggestions = suggestions.toList(),
                itemSelected = true,
            )
        }
    }

    /**
     * Every early return below clears the loading flag set here; the state is read from
     * liveViewState, the last posted value.
     */
    fun substituteSelected(isSuggestedPurchased: Boolean) {
        setLoading(true)

        val viewState = liveViewState.value ?: return stopLoading()

        val selectedItem = viewState.productSuggestions.firstOrNull { item: SuggestedItemDecorator ->
            item.isSelected
        } ?: return stopLoading()

        // Now perform the substitution with the selected item.

        val originalProduct = ProductModelFactory.createIdentity(
            selectedItem.id,
        )

        val replacementProduct = createProductQuantity(
            originalProduct,
            itemToSubstitute.quantity,
        ) ?: return stopLoading()

        // The original item is passed with quantity 0.0 as the product to remove.
        val productToRemove = createProductQuantity(
            ProductModelFactory.createIdentity(itemToSubstitute.product.productId),
            0.0,
        )

        // doFinally clears loading after either outcome, on top of any clearing done by showError.
        cartRepository.substituteProduct(
            productToRemove,
            replacementProduct,
            isSuggestedPurchased,
        ).subscribeOn(Schedulers.io())
            .doFinally(::stopLoading)
            .subscribe(::onSubstituteResult, ::onSubstituteError)
            .disposeWith(disposables)
    }

    /**
     * Loading is cleared first, so the UI is no longer busy when the error event arrives.
     */
    private fun showError(title: Int, body: Int) {
        setLoading(false)
        liveEvents.postValue(ViewEvent.ShowErrorMessageEvent(title, body))
    }

    private fun setLoading(isLoading: Boolean) {
        viewStateStore.updateState {
            it.copy(
                loadingState = LoadingState(isLoading),
            )
        }
    }

    /**
     * Exposes the same composite used for every subscription here.
     */
    override fun getDisposable(): CompositeDisposable = disposables

    /**
     * Registers this view model as the listener again each time the owner resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        cartInteractor.start(listener = this)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription, including the state mirror set up in init.
        disposables.clear()
    }

    /**
     * Defaults mean an empty list, not loading and nothing selected until selectProduct runs.
     */
    data class ViewState(
        val productSuggestions: List<SuggestedItemDecorator> = emptyList(),
        val loadingState: LoadingState = LoadingState(false),
        val itemSelected: Boolean = false,
    )

    data class LoadingState(val isLoading: Boolean)

    /**
     * Title and body in ShowErrorMessageEvent are string resource ids.
     */
    sealed class ViewEvent {
        data class ShowErrorMessageEvent(val title: Int, val body: Int) : ViewEvent()
        object Substituted : ViewEvent()
        object AlreadyInCart : ViewEvent()
    }

    /**
     * A null product fails this check, because null?.isAvailable is not equal to true.
     */
    private object AvailableFilter : (SuggestedProduct?) -> Boolean {
        override fun invoke(itemToInvoke: SuggestedProduct?): Boolean = itemToInvoke?.isAvailable == true
    }

    /**
     * A null product or unit fails, because "lb".equals(null) is false.
     */
    private object PoundFilter : (SuggestedProduct?) -> Boolean {
        override fun invoke(itemToInvoke: SuggestedProduct?): Boolean = "lb".equals(
            itemToInvoke?.unit,
            ignoreCase = true,
        )
    }

    /**
     * A null product or unit passes, the reverse of PoundFilter.
     */
    private object NonPoundFilter : (SuggestedProduct?) -> Boolean {
        override fun invoke(itemToInvoke: SuggestedProduct?): Boolean = !"lb".equals(
            itemToInvoke?.unit,
            ignoreCase = true,
        )
    }

    /**
     * A null product or stock status passes; only a case-insensitive "outOfStock" is rejected.
     */
    private object InStockFilter : (SuggestedProduct?) -> Boolean {
        override fun invoke(itemToInvoke: SuggestedProduct?): Boolean = !"outOfStock".equals(
            itemToInvoke?.stockStatus,
            ignoreCase = true,
        )
    }
}
